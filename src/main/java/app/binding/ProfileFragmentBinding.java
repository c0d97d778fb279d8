/*
 * Binds a layout whose ConstraintLayout root holds a ShapeableImageView avatar, two LinearLayouts,
 * three nested ConstraintLayouts, a SwitchCompat and an ImageView. inflate builds the tree from
 * layout k4, optionally adds it to a parent, and hands it to bind. bind resolves the eight
 * children by id in a fixed sequence. It either returns an instance with every field set or
 * throws, naming the first missing id.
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

public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * This is a child ConstraintLayout, separate from the private rootView of the same type.
   */
  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final ConstraintLayout privacyLayout;

  @NonNull
  public final SwitchCompat recommendSwitch;

  @NonNull
  public final ImageView statusHolder;

  @NonNull
  public final ConstraintLayout userTermsLayout;

  /**
   * layoutThree, privacyLayout and userTermsLayout are all ConstraintLayouts, and contentLayout
   * and layoutFour are both LinearLayouts. Swapping any such pair in the call still compiles, so
   * keep the order exact.
   */
  private ProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull LinearLayout contentLayout,
      @NonNull ConstraintLayout layoutThree, @NonNull LinearLayout layoutFour,
      @NonNull ConstraintLayout privacyLayout, @NonNull ConstraintLayout userTermsLayout,
      @NonNull SwitchCompat recommendSwitch, @NonNull ImageView statusHolder) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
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
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the return value is the layout's own root. With
    // attach set to true the inflater would return parent, and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.k4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it by name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById casts to the assigned type, so if this id names a plain ImageView in the
      // layout, the assignment throws ClassCastException rather than breaking out.
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ly3;
      // A wrong type here gives the same result: if ly3 is some other ViewGroup, the lookup
      // succeeds but the assignment throws ClassCastException instead of the missing-view error.
      ConstraintLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.ly4;
      LinearLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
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

      // This is the last lookup. If only v_status_holder is missing, all seven earlier lookups
      // have run and the message names this id.
      id = R.id.v_status_holder;
      ImageView statusHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusHolder == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and the argument order must match the
      // constructor, not the order of the lookups.
      return new ProfileFragmentBinding((ConstraintLayout) rootView, avatarImage, contentLayout,
          layoutThree, layoutFour, privacyLayout, userTermsLayout, recommendSwitch, statusHolder);
    }
    // The failed id is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
