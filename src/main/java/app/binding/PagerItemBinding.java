/*
 * Collects five child views of a ConstraintLayout root, two images and three text views, into
 * public final fields. bind looks them up in the order bg, next, one, title, two. It writes each
 * id into a shared local before the lookup so the failure path can turn it into a resource name.
 * Only a full set of five reaches the private constructor; otherwise a NullPointerException is
 * thrown with that name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class PagerItemBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * DetailBinding accepts any View under bg, but here bg must be an ImageView or the assignment
   * from the lookup throws ClassCastException.
   */
  public final ImageView background;

  public final ImageView nextImage;

  public final TextView oneText;

  public final TextView titleText;

  public final TextView twoText;

  private PagerItemBinding(ConstraintLayout root, ImageView background,
      ImageView nextImage, TextView oneText, TextView titleText,
      TextView twoText) {
    this.root = root;
    this.background = background;
    this.nextImage = nextImage;
    this.oneText = oneText;
    this.titleText = titleText;
    this.twoText = twoText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static PagerItemBinding bind(View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.one;
      TextView oneText = ViewBindings.findChildViewById(rootView, id);
      if (oneText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.two;
      TextView twoText = ViewBindings.findChildViewById(rootView, id);
      if (twoText == null) {
        break missingId;
      }

      // Example: with one and two both absent, the block exits at one, so the message names one
      // and two is never looked up.
      return new PagerItemBinding((ConstraintLayout) rootView, background, nextImage, oneText,
          titleText, twoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
