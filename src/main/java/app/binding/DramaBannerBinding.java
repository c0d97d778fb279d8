/*
 * Binds a layout made of a title bar, a TabLayout, a ViewPager2 for content and an XBanner, all
 * below a ConstraintLayout root. Only bind is offered, so the caller inflates the view and passes
 * its root. bind looks up the four children by id in order and builds the binding once all of them
 * are found.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvaria.quan.videowzproject.R;
import com.google.android.material.tabs.TabLayout;
import com.stx.xhb.androidx.XBanner;

public final class DramaBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TabLayout tlTitle;

  @NonNull
  public final ViewPager2 vpDramaContent;

  @NonNull
  public final XBanner xbanner;

  private DramaBannerBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout rlTitle,
      @NonNull TabLayout tlTitle, @NonNull ViewPager2 vpDramaContent, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tlTitle = tlTitle;
    this.vpDramaContent = vpDramaContent;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaBannerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out on the first missing child skips the constructor. id then names that child, for
    // example R.id.tl_title when the tab bar is absent.
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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

      id = R.id.xbanner;
      // The lookup result is cast to the declared type at the assignment. A view with this id but
      // a different class therefore throws ClassCastException here, not the missing-view
      // exception.
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      return new DramaBannerBinding((ConstraintLayout) rootView, rlTitle, tlTitle, vpDramaContent,
          xbanner);
    }
    // Reached only after a break. Resolves the numeric id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
