/*
 * Holds the views of a layout whose ConstraintLayout root holds two ImageViews, two LinearLayouts,
 * three RelativeLayouts and a SwitchCompat. bind resolves the eight ids in a fixed order and
 * throws at the first one missing, and otherwise builds the instance. getRoot returns the root
 * that was passed in. Six ids match ones ProfileFragmentBinding looks up, but here ly3, rl_privacy
 * and rl_usr_terms must be RelativeLayouts.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class SettingsBinding4 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final RelativeLayout privacyLayout;

  @NonNull
  public final RelativeLayout userTermsLayout;

  @NonNull
  public final SwitchCompat recommendSwitch;

  @NonNull
  public final ImageView topImage;

  /**
   * Three RelativeLayout, two LinearLayout and two ImageView parameters share types, so argument
   * order is checked only by position, not by the compiler.
   */
  private SettingsBinding4(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout layoutThree,
      @NonNull LinearLayout layoutFour, @NonNull RelativeLayout privacyLayout,
      @NonNull RelativeLayout userTermsLayout, @NonNull SwitchCompat recommendSwitch,
      @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.privacyLayout = privacyLayout;
    this.userTermsLayout = userTermsLayout;
    this.recommendSwitch = recommendSwitch;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate, so the caller supplies the inflated root, which must contain all eight
   * ids with the types declared here.
   */
  @NonNull
  public static SettingsBinding4 bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it by name.
    int id;
    missingId: {
      id = R.id.img;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ly3;
      // If the layout gives ly3 as a ConstraintLayout, as ProfileFragmentBinding expects, the
      // assignment throws ClassCastException rather than the missing-view error.
      RelativeLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.ly4;
      LinearLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.rl_usr_terms;
      RelativeLayout userTermsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userTermsLayout == null) {
        break missingId;
      }

      id = R.id.sc_recommend;
      SwitchCompat recommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recommendSwitch == null) {
        break missingId;
      }

      // top is checked last. For example, a layout with every id except top runs seven successful
      // lookups before failing on this one.
      id = R.id.top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new SettingsBinding4((ConstraintLayout) rootView, imageView, contentLayout,
          layoutThree, layoutFour, privacyLayout, userTermsLayout, recommendSwitch, topImage);
    }
    // Only a break reaches this line. id names the lookup that failed, and its resource name goes
    // into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
