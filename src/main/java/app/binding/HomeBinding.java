/*
 * Holds typed references to six required views under a ConstraintLayout root: four ImageViews and
 * two RecyclerViews. No inflate method exists here, so the caller passes an already-inflated root
 * to bind. bind looks the views up in field order and passes them, with the cast root, to the
 * private constructor, and getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final RecyclerView prv;

  @NonNull
  public final RecyclerView rvAssort;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ImageView title;

  @NonNull
  public final ImageView title2;

  private HomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull RecyclerView prv, @NonNull RecyclerView rvAssort, @NonNull ImageView search,
      @NonNull ImageView title, @NonNull ImageView title2) {
    this.rootView = rootView;
    this.banner = banner;
    this.prv = prv;
    this.rvAssort = rvAssort;
    this.search = search;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Stops at the first view it cannot find. Example: with banner and prv present but rv_assort
   * absent, the block is left with id set to R.id.rv_assort. search, title and title2 are never
   * looked up, and the exception names rv_assort.
   */
  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.prv;
      RecyclerView prv = ViewBindings.findChildViewById(rootView, id);
      if (prv == null) {
        break missingId;
      }

      id = R.id.rv_assort;
      RecyclerView rvAssort = ViewBindings.findChildViewById(rootView, id);
      if (rvAssort == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      ImageView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrong root type shows up as ClassCastException
      // only when every view is present.
      return new HomeBinding((ConstraintLayout) rootView, banner, prv, rvAssort, search, title,
          title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
