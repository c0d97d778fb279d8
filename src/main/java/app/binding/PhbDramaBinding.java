/*
 * Bundles five required views of a ConstraintLayout-rooted layout into final fields: two
 * TextViews, a RecyclerView, a TabLayout and a ViewPager2. Construction goes only through bind,
 * which finds each view under the given root in a fixed order and either returns a complete
 * binding or throws naming the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvaria.quan.videowzproject.R;
import com.google.android.material.tabs.TabLayout;

public final class PhbDramaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view with id phb_img in this layout must be a TextView; a layout
   * using an ImageView under that id would make bind throw ClassCastException.
   */
  @NonNull
  public final TextView phbImg;

  @NonNull
  public final TextView phbImg2;

  @NonNull
  public final RecyclerView phbRv;

  @NonNull
  public final TabLayout tlTitle;

  @NonNull
  public final ViewPager2 vpDramaContent;

  private PhbDramaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView phbImg,
      @NonNull TextView phbImg2, @NonNull RecyclerView phbRv, @NonNull TabLayout tlTitle,
      @NonNull ViewPager2 vpDramaContent) {
    this.rootView = rootView;
    this.phbImg = phbImg;
    this.phbImg2 = phbImg2;
    this.phbRv = phbRv;
    this.tlTitle = tlTitle;
    this.vpDramaContent = vpDramaContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhbDramaBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.phb_img;
      TextView phbImg = ViewBindings.findChildViewById(rootView, id);
      if (phbImg == null) {
        break missingId;
      }

      id = R.id.phb_img2;
      TextView phbImg2 = ViewBindings.findChildViewById(rootView, id);
      if (phbImg2 == null) {
        break missingId;
      }

      id = R.id.phb_rv;
      RecyclerView phbRv = ViewBindings.findChildViewById(rootView, id);
      if (phbRv == null) {
        break missingId;
      }

      id = R.id.tl_title;
      TabLayout tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.vp_drama_content;
      ViewPager2 vpDramaContent = ViewBindings.findChildViewById(rootView, id);
      if (vpDramaContent == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views, which is what makes the @NonNull
      // annotations on the fields hold.
      return new PhbDramaBinding((ConstraintLayout) rootView, phbImg, phbImg2, phbRv, tlTitle,
          vpDramaContent);
    }
    // Computed only on the failure path, so a successful bind never consults the resources table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
