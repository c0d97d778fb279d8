/*
 * Gathers the five required child views of a layout rooted in a ConstraintLayout into final
 * fields, so callers reach them without repeated id lookups. Callers hand an already inflated root
 * to bind. bind resolves the children in declaration order, returns a new binding when every
 * lookup succeeds, and otherwise throws naming the first absent id; getRoot then gives back that
 * same root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvaria.quan.videowzproject.R;
import com.google.android.material.tabs.TabLayout;
import com.stx.xhb.androidx.XBanner;

public final class BannerDramaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ImageView phbImg;

  @NonNull
  public final RecyclerView phbRv;

  @NonNull
  public final TabLayout tlTitle;

  @NonNull
  public final ViewPager2 vpDramaContent;

  private BannerDramaBinding(@NonNull ConstraintLayout rootView, @NonNull XBanner banner,
      @NonNull ImageView phbImg, @NonNull RecyclerView phbRv, @NonNull TabLayout tlTitle,
      @NonNull ViewPager2 vpDramaContent) {
    this.rootView = rootView;
    this.banner = banner;
    this.phbImg = phbImg;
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
  public static BannerDramaBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById is generic, so if a view with this id exists but is not an XBanner, the
      // implicit cast throws ClassCastException rather than returning null.
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.phb_img;
      ImageView phbImg = ViewBindings.findChildViewById(rootView, id);
      if (phbImg == null) {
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

      return new BannerDramaBinding((ConstraintLayout) rootView, banner, phbImg, phbRv, tlTitle,
          vpDramaContent);
    }
    // Reached only through a break, while id still holds the value of the lookup that failed; for
    // example, if phb_img is absent, the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
