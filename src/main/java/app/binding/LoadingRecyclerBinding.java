/*
 * Binds a ConstraintLayout root that must contain a TextView, a RecyclerView and a plain View,
 * which bind finds in that order and keeps in final fields. No inflate method is present, so
 * callers pass a root they inflated.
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

public final class LoadingRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingTx;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed only as View, so bind accepts any view class that carries the top_status_view id.
   */
  @NonNull
  public final View topStatusView;

  private LoadingRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingTx, @NonNull RecyclerView rv, @NonNull View topStatusView) {
    this.rootView = rootView;
    this.loadingTx = loadingTx;
    this.rv = rv;
    this.topStatusView = topStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If loading_tx is present but rv is not, id holds R.id.rv when the labeled block is left, and
   * the NullPointerException names that resource. top_status_view is then never looked up.
   */
  @NonNull
  public static LoadingRecyclerBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.loading_tx;
      TextView loadingTx = ViewBindings.findChildViewById(rootView, id);
      if (loadingTx == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.top_status_view;
      View topStatusView = ViewBindings.findChildViewById(rootView, id);
      if (topStatusView == null) {
        break missingId;
      }

      return new LoadingRecyclerBinding((ConstraintLayout) rootView, loadingTx, rv, topStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
