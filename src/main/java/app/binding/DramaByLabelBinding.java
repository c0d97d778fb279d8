/*
 * Wraps a layout whose ConstraintLayout root holds one required RecyclerView, which bind finds and
 * keeps in a final field next to the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class DramaByLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDramaByLabel;

  private DramaByLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDramaByLabel) {
    this.rootView = rootView;
    this.rvDramaByLabel = rvDramaByLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds an existing root. If the RecyclerView is absent, the resource name of its id goes into a
   * NullPointerException. Otherwise the root is cast to ConstraintLayout, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static DramaByLabelBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.rv_drama_by_label;
      RecyclerView rvDramaByLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvDramaByLabel == null) {
        break missingId;
      }

      return new DramaByLabelBinding((ConstraintLayout) rootView, rvDramaByLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
