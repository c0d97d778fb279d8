/*
 * Binds seven views below a ConstraintLayout root: two image views, a text view, a Guideline, two
 * more image views and two text views. bind finds them in declaration order and stops at the first
 * absent id with a NullPointerException that names it. When all are found, it passes them to the
 * private constructor, which only stores them. getRoot returns the same root that was given to
 * bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class ReaderPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView content;

  @NonNull
  public final TextView contentTx;

  /**
   * Guideline is a View subclass, so the same child search finds it. It is kept like the other
   * views even though it draws nothing.
   */
  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView lastBtn;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleElse;

  /**
   * Private, so an instance exists only after bind has found all seven views.
   */
  private ReaderPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView content,
      @NonNull TextView contentTx, @NonNull Guideline guidelineVertical,
      @NonNull ImageView lastBtn, @NonNull ImageView nextBtn, @NonNull TextView title,
      @NonNull TextView titleElse) {
    this.rootView = rootView;
    this.content = content;
    this.contentTx = contentTx;
    this.guidelineVertical = guidelineVertical;
    this.lastBtn = lastBtn;
    this.nextBtn = nextBtn;
    this.title = title;
    this.titleElse = titleElse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderPageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.content;
      ImageView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_tx;
      TextView contentTx = ViewBindings.findChildViewById(rootView, id);
      if (contentTx == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.last_btn;
      ImageView lastBtn = ViewBindings.findChildViewById(rootView, id);
      if (lastBtn == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_else;
      TextView titleElse = ViewBindings.findChildViewById(rootView, id);
      if (titleElse == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a wrong root type is reported
      // only when every child exists.
      return new ReaderPageBinding((ConstraintLayout) rootView, content, contentTx,
          guidelineVertical, lastBtn, nextBtn, title, titleElse);
    }
    // Example: if content and content_tx are found but guideline_vertical is not, id holds that
    // guideline's id. The message names it, and last_btn onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
