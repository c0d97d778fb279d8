/*
 * Binds eight child views of a ConstraintLayout root into public final fields, among them
 * LinearLayout and RelativeLayout containers and a SwitchCompat. bind resolves img, ly, ly3, ly4,
 * rl_privacy, rl_usr_terms, sc_recommend and top in that order. It stops at the first id that
 * yields no view and reports that id's resource name in a NullPointerException. When all resolve,
 * the root is cast to ConstraintLayout and handed to the private constructor with the children.
 * The binding stores references only; it sets no listeners and reads no switch state.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class PrivacySettingsBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView image;

  public final LinearLayout container;

  /**
   * section3 is a RelativeLayout and section4 a LinearLayout, so the ly3 and ly4 ids must resolve
   * to those types in this layout even though FeedItemBinding reads ly3 as an ImageView.
   */
  public final RelativeLayout section3;

  public final LinearLayout section4;

  public final RelativeLayout rlPrivacy;

  public final RelativeLayout rlUsrTerms;

  public final SwitchCompat switchRecommend;

  public final ImageView topImage;

  private PrivacySettingsBinding(ConstraintLayout root, ImageView image,
      LinearLayout container, RelativeLayout section3,
      LinearLayout section4, RelativeLayout rlPrivacy,
      RelativeLayout rlUsrTerms, SwitchCompat switchRecommend,
      ImageView topImage) {
    this.root = root;
    this.image = image;
    this.container = container;
    this.section3 = section3;
    this.section4 = section4;
    this.rlPrivacy = rlPrivacy;
    this.rlUsrTerms = rlUsrTerms;
    this.switchRecommend = switchRecommend;
    this.topImage = topImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * No lookup uses the result of another, so reordering two checks changes only which id a
   * missing-view message names, not whether bind succeeds.
   */
  public static PrivacySettingsBinding bind(View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ly3;
      RelativeLayout section3 = ViewBindings.findChildViewById(rootView, id);
      if (section3 == null) {
        break missingId;
      }

      id = R.id.ly4;
      LinearLayout section4 = ViewBindings.findChildViewById(rootView, id);
      if (section4 == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_usr_terms;
      RelativeLayout rlUsrTerms = ViewBindings.findChildViewById(rootView, id);
      if (rlUsrTerms == null) {
        break missingId;
      }

      id = R.id.sc_recommend;
      SwitchCompat switchRecommend = ViewBindings.findChildViewById(rootView, id);
      if (switchRecommend == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      return new PrivacySettingsBinding((ConstraintLayout) rootView, image, container, section3,
          section4, rlPrivacy, rlUsrTerms, switchRecommend, topImage);
    }
    // If the id has no entry in these resources, getResourceName throws
    // Resources.NotFoundException before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
