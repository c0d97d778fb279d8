/*
 * Gathers eight child views of a ConstraintLayout root into final public fields, one lookup per
 * id, so a screen can read and update them directly. bind walks the ids in a fixed order and
 * stores the current id before each lookup so that a failure can report it. It builds the binding
 * only when all eight are found. The background field is typed as plain View, so any view class
 * under that id satisfies its lookup, while the other fields must match their declared widget
 * type.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class DetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout root;

  public final View background;

  public final TextView contentText;

  public final ImageView iconImage;

  public final ImageView image;

  public final ImageView navBack;

  public final ImageView nextImage;

  public final TextView titleText;

  public final ImageView titleImage;

  private DetailBinding(ConstraintLayout root, View background,
      TextView contentText, ImageView iconImage, ImageView image,
      ImageView navBack, ImageView nextImage, TextView titleText,
      ImageView titleImage) {
    this.root = root;
    this.background = background;
    this.contentText = contentText;
    this.iconImage = iconImage;
    this.image = image;
    this.navBack = navBack;
    this.nextImage = nextImage;
    this.titleText = titleText;
    this.titleImage = titleImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Every id is checked before rootView is cast, so a missing child is reported as
   * NullPointerException even when rootView is also not a ConstraintLayout.
   */
  public static DetailBinding bind(View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.bg;
      // Declared as View rather than a subclass, so this lookup can fail only on absence, never on
      // type.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // CaiHomeBinding reads the icon id as a TextView, but here it must resolve to an ImageView,
      // so whichever layout each binding serves must hold the matching widget type under that id.
      id = R.id.icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nav_back;
      ImageView navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      return new DetailBinding((ConstraintLayout) rootView, background, contentText, iconImage,
          image, navBack, nextImage, titleText, titleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only title_img is missing, every earlier lookup passes, id holds the title_img
    // id, and the message ends in ":id/title_img".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
