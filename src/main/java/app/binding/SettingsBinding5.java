/*
 * Binds layout my4 to eight typed view fields. Compared with the two privacy bindings it adds an
 * avatar image, and its feedback, privacy and terms rows are ConstraintLayouts instead of
 * RelativeLayouts. inflate creates the tree, attaches it only when attachToParent is true, and
 * delegates to bind. bind finds each required child in a fixed order, starting with the avatar. It
 * returns a binding holding all of them or throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class SettingsBinding5 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final LinearLayout ly;

  /**
   * Bound from id ly3 and expected to be a ConstraintLayout in this layout.
   */
  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final LinearLayout ly4;

  @NonNull
  public final ConstraintLayout privacyLayout;

  @NonNull
  public final ConstraintLayout userTermsLayout;

  @NonNull
  public final SwitchCompat recommendSwitch;

  @NonNull
  public final ImageView statusHolder;

  /**
   * Private, so an instance exists only after bind has confirmed all eight views are present.
   */
  private SettingsBinding5(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull LinearLayout ly,
      @NonNull ConstraintLayout feedbackLayout, @NonNull LinearLayout ly4,
      @NonNull ConstraintLayout privacyLayout, @NonNull ConstraintLayout userTermsLayout,
      @NonNull SwitchCompat recommendSwitch, @NonNull ImageView statusHolder) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ly = ly;
    this.feedbackLayout = feedbackLayout;
    this.ly4 = ly4;
    this.privacyLayout = privacyLayout;
    this.userTermsLayout = userTermsLayout;
    this.recommendSwitch = recommendSwitch;
    this.statusHolder = statusHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and false stops the inflater from attaching so
    // addView runs only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.my4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding5 bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Control leaves this block either by the return at its end or by a break carrying the failed
    // id into the error path below.
    missingId: {
      // Checked first, so a layout lacking iv_avatar fails before any other view is looked up, and
      // the message names iv_avatar even if later views are also missing.
      id = R.id.iv_avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.ly3;
      // findChildViewById is generic, so the view found under ly3 is returned as a
      // ConstraintLayout; it must actually be one in my4.
      ConstraintLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.ly4;
      LinearLayout ly4 = ViewBindings.findChildViewById(rootView, id);
      if (ly4 == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      ConstraintLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.rl_usr_terms;
      ConstraintLayout userTermsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userTermsLayout == null) {
        break missingId;
      }

      id = R.id.sc_recommend;
      SwitchCompat recommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recommendSwitch == null) {
        break missingId;
      }

      id = R.id.v_status_holder;
      ImageView statusHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusHolder == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException after all lookups succeed.
      return new SettingsBinding5((ConstraintLayout) rootView, avatar, ly, feedbackLayout,
          ly4, privacyLayout, userTermsLayout, recommendSwitch, statusHolder);
    }
    // The numeric id left by the break becomes its package:id/name form, e.g. ending in
    // id/sc_recommend when the switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
