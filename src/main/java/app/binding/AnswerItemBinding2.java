/*
 * Holds typed references to the views of an inflated layout whose root is a ConstraintLayout. No
 * inflate method exists here, so the caller inflates the layout and passes its root to bind. bind
 * looks up seven required children in field order and hands them to the private constructor. The
 * fields are final, so the binding keeps the views found at bind time, and getRoot returns that
 * same root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class AnswerItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView answer;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView top;

  @NonNull
  public final TextView ttt;

  @NonNull
  public final ImageView update;

  private AnswerItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView answer,
      @NonNull ImageView bg, @NonNull TextView content, @NonNull TextView title,
      @NonNull ImageView top, @NonNull TextView ttt, @NonNull ImageView update) {
    this.rootView = rootView;
    this.answer = answer;
    this.bg = bg;
    this.content = content;
    this.title = title;
    this.top = top;
    this.ttt = ttt;
    this.update = update;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Stops at the first lookup that returns null, so later views are never searched. Example: if
   * answer and bg are found but content is absent, id still holds R.id.content when the block is
   * left, and the exception names that resource.
   */
  @NonNull
  public static AnswerItemBinding2 bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.answer;
      ImageView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.ttt;
      TextView ttt = ViewBindings.findChildViewById(rootView, id);
      if (ttt == null) {
        break missingId;
      }

      id = R.id.update;
      ImageView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups pass, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new AnswerItemBinding2((ConstraintLayout) rootView, answer, bg, content, title, top,
          ttt, update);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
