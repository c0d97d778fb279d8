/*
 * Binds a settings layout, rooted in a ConstraintLayout, to typed references for its images,
 * container layouts, privacy and terms rows, and one switch. Only bind builds an instance. bind
 * searches each ID in order, stops at the first absent one and throws with its name, and otherwise
 * returns every view together with the cast root.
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

public final class SettingsBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout ly;

  /**
   * ly3 is a RelativeLayout while ly4 is a LinearLayout. The view under each ID must be of the
   * declared class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout ly3;

  @NonNull
  public final LinearLayout ly4;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlUsrTerms;

  /**
   * This is the AppCompat SwitchCompat, which is not a parent class of the platform Switch. A
   * platform Switch under sc_recommend would therefore fail the cast in bind.
   */
  @NonNull
  public final SwitchCompat scRecommend;

  @NonNull
  public final ImageView top;

  private SettingsBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout ly, @NonNull RelativeLayout ly3, @NonNull LinearLayout ly4,
      @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlUsrTerms,
      @NonNull SwitchCompat scRecommend, @NonNull ImageView top) {
    this.rootView = rootView;
    this.img = img;
    this.ly = ly;
    this.ly3 = ly3;
    this.ly4 = ly4;
    this.rlPrivacy = rlPrivacy;
    this.rlUsrTerms = rlUsrTerms;
    this.scRecommend = scRecommend;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding3 bind(@NonNull View rootView) {
    // id holds the ID of the current lookup, so the error path after the labeled block can name
    // whichever one came back null.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.ly3;
      RelativeLayout ly3 = ViewBindings.findChildViewById(rootView, id);
      if (ly3 == null) {
        break missingId;
      }

      id = R.id.ly4;
      LinearLayout ly4 = ViewBindings.findChildViewById(rootView, id);
      if (ly4 == null) {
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
      SwitchCompat scRecommend = ViewBindings.findChildViewById(rootView, id);
      if (scRecommend == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root is cast after all eight lookups, so a root of another class fails with
      // ClassCastException, not the missing-view message.
      return new SettingsBinding3((ConstraintLayout) rootView, img, ly, ly3, ly4, rlPrivacy,
          rlUsrTerms, scRecommend, top);
    }
    // For example, if rl_usr_terms is missing, the break leaves id at that ID, and the thrown
    // message names it. Any later IDs, sc_recommend and top, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
