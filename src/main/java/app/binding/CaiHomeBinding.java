/*
 * Holds typed references to six child views of a ConstraintLayout root so callers can reach them
 * without repeated id lookups. The static bind method is the only way to create an instance. It
 * looks up each child by id in a fixed order. If every child is found, it passes all six into the
 * private constructor; otherwise it throws at the first id with no matching view. Every field is
 * final and assigned once, so a binding stays tied to the view tree it was built from.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class CaiHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same view object that was given to
   * bind, after its cast.
   */
  private final ConstraintLayout root;

  public final ImageView caihomeImage1;

  public final ImageView caihomeImage2;

  public final ImageView caihomeImage3;

  public final Guideline guideline;

  public final TextView iconText;

  public final ImageView topImage;

  private CaiHomeBinding(ConstraintLayout root, ImageView caihomeImage1,
      ImageView caihomeImage2, ImageView caihomeImage3,
      Guideline guideline, TextView iconText, ImageView topImage) {
    this.root = root;
    this.caihomeImage1 = caihomeImage1;
    this.caihomeImage2 = caihomeImage2;
    this.caihomeImage3 = caihomeImage3;
    this.guideline = guideline;
    this.iconText = iconText;
    this.topImage = topImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Requires rootView to be a ConstraintLayout. The cast at the return throws ClassCastException
   * otherwise, but only after all six lookups have succeeded.
   */
  public static CaiHomeBinding bind(View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookup order decides the error. If both caihome2 and top are absent, id still holds the
    // caihome2 id at the break, so the message names caihome2.
    missingId: {
      id = R.id.caihome1;
      ImageView caihomeImage1 = ViewBindings.findChildViewById(rootView, id);
      if (caihomeImage1 == null) {
        break missingId;
      }

      id = R.id.caihome2;
      ImageView caihomeImage2 = ViewBindings.findChildViewById(rootView, id);
      if (caihomeImage2 == null) {
        break missingId;
      }

      id = R.id.caihome3;
      ImageView caihomeImage3 = ViewBindings.findChildViewById(rootView, id);
      if (caihomeImage3 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // findChildViewById is generic, so a view with this id that is not a Guideline fails with
      // ClassCastException at this assignment rather than coming back as null.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      return new CaiHomeBinding((ConstraintLayout) rootView, caihomeImage1, caihomeImage2,
          caihomeImage3, guideline, iconText, topImage);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
