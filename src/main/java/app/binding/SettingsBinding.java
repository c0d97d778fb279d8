/*
 * Binds seventeen views found below a ConstraintLayout root into public final fields. They are
 * copyTx, ly1 to ly8, settingRl, two text views named title and title4, four ConstraintLayouts
 * named title2, title3, title5 and title6, and tx1. bind searches for them in declaration order
 * and breaks out at the first one that is absent, throwing a NullPointerException with its
 * resource name. When all are present, the private constructor stores them, and getRoot returns
 * the root given to bind. An instance holds no state beyond these references.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView despite its name; bind casts whatever view has the copy_tx id to ImageView.
   */
  @NonNull
  public final ImageView copyTx;

  @NonNull
  public final ImageView ly1;

  @NonNull
  public final ImageView ly2;

  @NonNull
  public final ImageView ly3;

  @NonNull
  public final ImageView ly4;

  @NonNull
  public final ImageView ly5;

  @NonNull
  public final ImageView ly6;

  @NonNull
  public final ImageView ly7;

  @NonNull
  public final ImageView ly8;

  @NonNull
  public final ImageView settingRl;

  @NonNull
  public final TextView title;

  /**
   * title2, title3, title5 and title6 are ConstraintLayouts, while title and title4 are TextViews.
   * The type comes from the layout, not from the name.
   */
  @NonNull
  public final ConstraintLayout title2;

  @NonNull
  public final ConstraintLayout title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final ConstraintLayout title5;

  @NonNull
  public final ConstraintLayout title6;

  @NonNull
  public final TextView tx1;

  /**
   * Private, so instances come only from bind. The long list of same-typed parameters means
   * argument order alone decides which view lands in which field.
   */
  private SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView copyTx,
      @NonNull ImageView ly1, @NonNull ImageView ly2, @NonNull ImageView ly3,
      @NonNull ImageView ly4, @NonNull ImageView ly5, @NonNull ImageView ly6,
      @NonNull ImageView ly7, @NonNull ImageView ly8, @NonNull ImageView settingRl,
      @NonNull TextView title, @NonNull ConstraintLayout title2, @NonNull ConstraintLayout title3,
      @NonNull TextView title4, @NonNull ConstraintLayout title5, @NonNull ConstraintLayout title6,
      @NonNull TextView tx1) {
    this.rootView = rootView;
    this.copyTx = copyTx;
    this.ly1 = ly1;
    this.ly2 = ly2;
    this.ly3 = ly3;
    this.ly4 = ly4;
    this.ly5 = ly5;
    this.ly6 = ly6;
    this.ly7 = ly7;
    this.ly8 = ly8;
    this.settingRl = settingRl;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.tx1 = tx1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.copy_tx;
      ImageView copyTx = ViewBindings.findChildViewById(rootView, id);
      if (copyTx == null) {
        break missingId;
      }

      id = R.id.ly1;
      ImageView ly1 = ViewBindings.findChildViewById(rootView, id);
      if (ly1 == null) {
        break missingId;
      }

      id = R.id.ly2;
      ImageView ly2 = ViewBindings.findChildViewById(rootView, id);
      if (ly2 == null) {
        break missingId;
      }

      id = R.id.ly3;
      ImageView ly3 = ViewBindings.findChildViewById(rootView, id);
      if (ly3 == null) {
        break missingId;
      }

      id = R.id.ly4;
      ImageView ly4 = ViewBindings.findChildViewById(rootView, id);
      if (ly4 == null) {
        break missingId;
      }

      id = R.id.ly5;
      ImageView ly5 = ViewBindings.findChildViewById(rootView, id);
      if (ly5 == null) {
        break missingId;
      }

      id = R.id.ly6;
      ImageView ly6 = ViewBindings.findChildViewById(rootView, id);
      if (ly6 == null) {
        break missingId;
      }

      id = R.id.ly7;
      ImageView ly7 = ViewBindings.findChildViewById(rootView, id);
      if (ly7 == null) {
        break missingId;
      }

      id = R.id.ly8;
      ImageView ly8 = ViewBindings.findChildViewById(rootView, id);
      if (ly8 == null) {
        break missingId;
      }

      id = R.id.setting_rl;
      ImageView settingRl = ViewBindings.findChildViewById(rootView, id);
      if (settingRl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      // A title2 view that is not a ConstraintLayout, for example a TextView, fails here with
      // ClassCastException rather than being reported as missing.
      ConstraintLayout title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      ConstraintLayout title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      ConstraintLayout title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title6;
      ConstraintLayout title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.tx1;
      TextView tx1 = ViewBindings.findChildViewById(rootView, id);
      if (tx1 == null) {
        break missingId;
      }

      // The eight ly views and settingRl are passed in the same order the constructor declares
      // them. Reordering them would still compile but would bind the wrong images.
      return new SettingsBinding((ConstraintLayout) rootView, copyTx, ly1, ly2, ly3, ly4, ly5, ly6,
          ly7, ly8, settingRl, title, title2, title3, title4, title5, title6, tx1);
    }
    // Example: if copy_tx and ly1 to ly4 exist but ly5 does not, id was last set to R.id.ly5. The
    // message names ly5, and nothing after it is searched. Views later in the order are therefore
    // reported only once everything before them exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
