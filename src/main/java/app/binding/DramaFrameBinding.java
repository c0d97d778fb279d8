/*
 * Gives typed access to the frag_drama layout: a ConstraintLayout root holding a FrameLayout
 * container and a ProgressBar. inflate builds the tree and passes its root to bind, which requires
 * both children before it builds the binding. rootView and the public root field end up holding
 * the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class DramaFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDramaContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ConstraintLayout root;

  private DramaFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDramaContainer, @NonNull ProgressBar pbLoading,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.flDramaContainer = flDramaContainer;
    this.pbLoading = pbLoading;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without attaching keeps the returned view as the layout's root, which bind needs.
   * When attachToParent is true the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static DramaFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramaFrameBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.fl_drama_container;
      FrameLayout flDramaContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDramaContainer == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Both casts here apply to the same object, so root and the value returned by getRoot are
      // identical. A root that is not a ConstraintLayout throws ClassCastException only after both
      // lookups succeed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new DramaFrameBinding((ConstraintLayout) rootView, flDramaContainer, pbLoading, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
