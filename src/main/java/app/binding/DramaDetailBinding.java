/*
 * Holds typed references to views found below a ConstraintLayout root, so callers can reach them
 * without their own lookups. The static bind method looks up each required id in a fixed order.
 * Only when every view is present does it pass them to the private constructor; the first missing
 * one ends the search with an exception naming its id. The include_category child is wrapped in
 * its own CategoryFlowBinding. getRoot returns the same root view that was given to bind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;
import com.google.android.material.appbar.AppBarLayout;

public final class DramaDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablDrama;

  @NonNull
  public final CategoryFlowBinding includeCategory;

  @NonNull
  public final TextView loadingTx;

  /**
   * Refers to the same object as rootView, because bind fills it from the root itself rather than
   * from a search.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView rvDramaDetail;

  @NonNull
  public final View topStatusView;

  private DramaDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout ablDrama,
      @NonNull CategoryFlowBinding includeCategory, @NonNull TextView loadingTx,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView rvDramaDetail,
      @NonNull View topStatusView) {
    this.rootView = rootView;
    this.ablDrama = ablDrama;
    this.includeCategory = includeCategory;
    this.loadingTx = loadingTx;
    this.contentLayout = contentLayout;
    this.rvDramaDetail = rvDramaDetail;
    this.topStatusView = topStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.abl_drama;
      AppBarLayout ablDrama = ViewBindings.findChildViewById(rootView, id);
      if (ablDrama == null) {
        break missingId;
      }

      id = R.id.include_category;
      View includeCategory = ViewBindings.findChildViewById(rootView, id);
      if (includeCategory == null) {
        break missingId;
      }
      // The include is found as a plain View and then handed to CategoryFlowBinding.bind, so the
      // field holds that binding, not the view.
      CategoryFlowBinding binding_includeCategory = CategoryFlowBinding.bind(includeCategory);

      id = R.id.loading_tx;
      TextView loadingTx = ViewBindings.findChildViewById(rootView, id);
      if (loadingTx == null) {
        break missingId;
      }

      // Taken by cast, not by lookup: findChildViewById searches only below rootView, so it could
      // not return the root itself.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.rv_drama_detail;
      RecyclerView rvDramaDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDramaDetail == null) {
        break missingId;
      }

      id = R.id.top_status_view;
      View topStatusView = ViewBindings.findChildViewById(rootView, id);
      if (topStatusView == null) {
        break missingId;
      }

      return new DramaDetailBinding((ConstraintLayout) rootView, ablDrama, binding_includeCategory,
          loadingTx, contentLayout, rvDramaDetail, topStatusView);
    }
    // Reached only through a break, with id still holding the first absent view. For example, if
    // abl_drama, include_category and loading_tx are found but rv_drama_detail is not, the message
    // ends in id/rv_drama_detail and top_status_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
