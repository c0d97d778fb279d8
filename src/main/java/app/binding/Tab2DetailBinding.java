/*
 * Binds frag_tab2_detail under a ConstraintLayout root that also serves as contentLayout. Its
 * views are a back control made of an image, a text and a placeholder view, plus a page-number
 * text and a ViewPager2. inflate creates the view and calls bind. bind looks up the children in
 * field order, throws on the first missing one, and otherwise returns a binding whose fields stay
 * fixed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvaria.quan.videowzproject.R;

public final class Tab2DetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The same object as the root view, not a separate child. bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvPagerNum;

  @NonNull
  public final View vBackHolder;

  @NonNull
  public final ViewPager2 vp2Tab2Detail;

  private Tab2DetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tvBack,
      @NonNull TextView tvPagerNum, @NonNull View vBackHolder,
      @NonNull ViewPager2 vp2Tab2Detail) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.contentLayout = contentLayout;
    this.tvBack = tvBack;
    this.tvPagerNum = tvPagerNum;
    this.vBackHolder = vBackHolder;
    this.vp2Tab2Detail = vp2Tab2Detail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the root's layout params are resolved.
    // Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_tab2_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab2DetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This cast runs after the iv_back lookup. A missing iv_back gives the missing-view
      // exception. A root that is not a ConstraintLayout but does contain iv_back fails here with
      // ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_pager_num;
      TextView tvPagerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPagerNum == null) {
        break missingId;
      }

      id = R.id.v_back_holder;
      View vBackHolder = ViewBindings.findChildViewById(rootView, id);
      if (vBackHolder == null) {
        break missingId;
      }

      id = R.id.vp2_tab2_detail;
      ViewPager2 vp2Tab2Detail = ViewBindings.findChildViewById(rootView, id);
      if (vp2Tab2Detail == null) {
        break missingId;
      }

      // rootView is passed twice, as rootView and as contentLayout. The cast above has already
      // confirmed it is a ConstraintLayout.
      return new Tab2DetailBinding((ConstraintLayout) rootView, ivBack, contentLayout, tvBack,
          tvPagerNum, vBackHolder, vp2Tab2Detail);
    }
    // Reached only after a break. Converts the failing id, for example R.id.tv_pager_num, into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
