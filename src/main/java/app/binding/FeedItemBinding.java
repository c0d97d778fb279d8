/*
 * Binds ten child views of a ConstraintLayout root into public final fields. They mix plain
 * images, layout containers, a Guideline, a ShapeableImageView and a SwitchCompat. bind resolves
 * each id in turn and records the id being tried. It exits the labeled block on the first null,
 * after which the id's resource name goes into a NullPointerException message. Only when all ten
 * are found does it cast rootView and call the private constructor, so a binding either has every
 * field set or is never created. No method here changes the fields after construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FeedItemBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final TextView fnumText;

  /**
   * The Guideline is still required: a layout lacking guideline1 fails bind even though a
   * Guideline only positions other views.
   */
  public final Guideline guideline;

  public final ShapeableImageView avatarImage;

  public final LinearLayout likeContainer;

  /**
   * item1 to item3 are ImageView while item4 is a LinearLayout, matching the types the ly1 to ly4
   * lookups below must satisfy.
   */
  public final ImageView item1;

  public final ImageView item2;

  public final ImageView item3;

  public final LinearLayout item4;

  public final SwitchCompat switchRecommend;

  public final View statusHolder;

  private FeedItemBinding(ConstraintLayout root, TextView fnumText,
      Guideline guideline, ShapeableImageView avatarImage, LinearLayout likeContainer,
      ImageView item1, ImageView item2, ImageView item3,
      LinearLayout item4, SwitchCompat switchRecommend, View statusHolder) {
    this.root = root;
    this.fnumText = fnumText;
    this.guideline = guideline;
    this.avatarImage = avatarImage;
    this.likeContainer = likeContainer;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.switchRecommend = switchRecommend;
    this.statusHolder = statusHolder;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Example: with both ly2 and sc_recommend absent, the block breaks at ly2, so only ly2 is
   * reported and sc_recommend is never checked.
   */
  public static FeedItemBinding bind(View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.fnum;
      TextView fnumText = ViewBindings.findChildViewById(rootView, id);
      if (fnumText == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.like_if;
      LinearLayout likeContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.ly1;
      ImageView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.ly2;
      ImageView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.ly3;
      // ly3 must be an ImageView here, while PrivacySettingsBinding reads the same id as a
      // RelativeLayout and SettingsBinding2 as a LinearLayout, so each layout decides which of
      // these bindings it can satisfy.
      ImageView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.ly4;
      LinearLayout item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.sc_recommend;
      SwitchCompat switchRecommend = ViewBindings.findChildViewById(rootView, id);
      if (switchRecommend == null) {
        break missingId;
      }

      id = R.id.v_status_holder;
      // Typed as plain View, so only absence can make this lookup fail.
      View statusHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusHolder == null) {
        break missingId;
      }

      // The cast happens last, after all lookups, so a root that is not a ConstraintLayout raises
      // ClassCastException here only if every child was found.
      return new FeedItemBinding((ConstraintLayout) rootView, fnumText, guideline, avatarImage,
          likeContainer, item1, item2, item3, item4, switchRecommend, statusHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
