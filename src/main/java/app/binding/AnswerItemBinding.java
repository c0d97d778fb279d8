/*
 * Holds typed references to the nine views of a layout: a ConstraintLayout root with four TextView
 * and four ImageView children. The static bind looks up each child id under a root view the caller
 * passes in, in a fixed order. It throws at the first id it cannot find, and otherwise passes
 * every view to the private constructor. getRoot then hands the same root back, and callers read
 * the public final fields directly.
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

public final class AnswerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView answerText2;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final ImageView navBackIcon;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView shiTitleText;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final ImageView titleBackground;

  /**
   * The arguments are positional, and four TextViews and four ImageViews sit side by side.
   * Swapping two of the same type in the call below would still compile but point a field at the
   * wrong view.
   */
  private AnswerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerText,
      @NonNull TextView answerText2, @NonNull TextView authorText, @NonNull ImageView navBackIcon,
      @NonNull ImageView nextIcon, @NonNull TextView shiTitleText, @NonNull ImageView titleImage,
      @NonNull ImageView titleBackground) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.answerText2 = answerText2;
    this.authorText = authorText;
    this.navBackIcon = navBackIcon;
    this.nextIcon = nextIcon;
    this.shiTitleText = shiTitleText;
    this.titleImage = titleImage;
    this.titleBackground = titleBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The class offers no inflate, so the caller must already hold an inflated ConstraintLayout root
   * that contains all eight ids below.
   */
  @NonNull
  public static AnswerItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it by name.
    int id;
    missingId: {
      // Ids are checked in the order listed, so when several are absent only the first is
      // reported. For example, with both nav_back and title missing, the message names nav_back.
      id = R.id.answer_tx;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.answer_tx2;
      TextView answerText2 = ViewBindings.findChildViewById(rootView, id);
      if (answerText2 == null) {
        break missingId;
      }

      id = R.id.author_tx;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.nav_back;
      ImageView navBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (navBackIcon == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.shi_title;
      TextView shiTitleText = ViewBindings.findChildViewById(rootView, id);
      if (shiTitleText == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_bg;
      ImageView titleBackground = ViewBindings.findChildViewById(rootView, id);
      if (titleBackground == null) {
        break missingId;
      }

      // This cast runs only after every child was found, and throws ClassCastException if rootView
      // is any other view type.
      return new AnswerItemBinding((ConstraintLayout) rootView, answerText, answerText2, authorText,
          navBackIcon, nextIcon, shiTitleText, titleImage, titleBackground);
    }
    // This line is reached only through a break, with id still holding the failed lookup.
    // getResourceName turns that id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
