/*
 * Gives typed access to the ten required views of the interested_frag_mine_black layout, whose
 * root is a ConstraintLayout. A caller either inflates the layout through inflate, which creates
 * the view tree and then delegates to bind, or passes an existing root straight to bind. bind
 * resolves each child by id in declaration order and fails with a NullPointerException naming the
 * first missing one, so a binding exists only when all ten views were found. The binding holds no
 * state beyond these final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MineBlackFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivContactUsMore;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivUsrTerms;

  @NonNull
  public final ImageView ivUsrTerms1;

  @NonNull
  public final RelativeLayout ly3;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlUsrTerms;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusHolder;

  private MineBlackFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivContactUsMore,
      @NonNull ImageView ivPrivacy, @NonNull ImageView ivUsrTerms, @NonNull ImageView ivUsrTerms1,
      @NonNull RelativeLayout ly3, @NonNull RelativeLayout rlPrivacy,
      @NonNull RelativeLayout rlUsrTerms, @NonNull TextView tvTitle, @NonNull View vStatusHolder) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivContactUsMore = ivContactUsMore;
    this.ivPrivacy = ivPrivacy;
    this.ivUsrTerms = ivUsrTerms;
    this.ivUsrTerms1 = ivUsrTerms1;
    this.ly3 = ly3;
    this.rlPrivacy = rlPrivacy;
    this.rlUsrTerms = rlUsrTerms;
    this.tvTitle = tvTitle;
    this.vStatusHolder = vStatusHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineBlackFragBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. Reordering them changes which id is reported when several are
      // missing, but not whether bind succeeds.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_contact_us_more;
      ImageView ivContactUsMore = ViewBindings.findChildViewById(rootView, id);
      if (ivContactUsMore == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_usr_terms;
      ImageView ivUsrTerms = ViewBindings.findChildViewById(rootView, id);
      if (ivUsrTerms == null) {
        break missingId;
      }

      id = R.id.iv_usr_terms1;
      ImageView ivUsrTerms1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUsrTerms1 == null) {
        break missingId;
      }

      id = R.id.ly3;
      RelativeLayout ly3 = ViewBindings.findChildViewById(rootView, id);
      if (ly3 == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status_holder;
      // Declared as plain View, so the generic lookup accepts any view class under this id; this
      // check can fail only on absence, never on type.
      View vStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (vStatusHolder == null) {
        break missingId;
      }

      return new MineBlackFragBinding((ConstraintLayout) rootView, ivAvatar, ivContactUsMore,
          ivPrivacy, ivUsrTerms, ivUsrTerms1, ly3, rlPrivacy, rlUsrTerms, tvTitle, vStatusHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with parent, so the root gets layout params built for that parent, but with attach
   * set to false so that adding is done explicitly. When attachToParent is true, parent must be
   * non-null because addView is called on it directly.
   */
  @NonNull
  public static MineBlackFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.interested_frag_mine_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a child is missing, it throws only after the root is already
    // inside parent, whenever attaching was requested.
    return bind(root);
  }
}
