/*
 * Binds layout my_layout_3 to seven typed view fields, with the same children, ids and order as
 * the my_layout_5 binding. inflate creates the tree, adds it to the parent when attachToParent is
 * true, and passes the root to bind. bind checks each required child in turn and builds the
 * binding only when none is missing. Otherwise it throws with the resource name of the first
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class PrivacySettingsBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ly;

  /**
   * Looked up by id ly3 in bind.
   */
  @NonNull
  public final RelativeLayout feedbackLayout;

  @NonNull
  public final LinearLayout ly4;

  @NonNull
  public final RelativeLayout privacyLayout;

  @NonNull
  public final RelativeLayout userTermsLayout;

  @NonNull
  public final SwitchCompat recommendSwitch;

  @NonNull
  public final ImageView statusHolder;

  /**
   * Reachable only through bind, so every argument has already passed its null check.
   */
  private PrivacySettingsBinding3(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ly, @NonNull RelativeLayout feedbackLayout,
      @NonNull LinearLayout ly4, @NonNull RelativeLayout privacyLayout,
      @NonNull RelativeLayout userTermsLayout, @NonNull SwitchCompat recommendSwitch,
      @NonNull ImageView statusHolder) {
    this.rootView = rootView;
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
  public static PrivacySettingsBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching waits for the explicit addView
    // call so attachToParent alone controls it.
    View root = inflater.inflate(R.layout.my_layout_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacySettingsBinding3 bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // A break leaves this block with id naming the lookup that failed; reaching the end of the
    // block any other way is impossible because the last step returns.
    missingId: {
      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.ly3;
      RelativeLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.ly4;
      LinearLayout ly4 = ViewBindings.findChildViewById(rootView, id);
      if (ly4 == null) {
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

      // Last lookup: if only v_status_holder is missing, the six earlier views are found and
      // discarded before the throw.
      id = R.id.v_status_holder;
      ImageView statusHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusHolder == null) {
        break missingId;
      }

      // The cast assumes the inflated or supplied root is a ConstraintLayout; a different root
      // type throws ClassCastException.
      return new PrivacySettingsBinding3((ConstraintLayout) rootView, ly, feedbackLayout,
          ly4, privacyLayout, userTermsLayout, recommendSwitch, statusHolder);
    }
    // getResourceName turns the numeric id into package:id/name form, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
