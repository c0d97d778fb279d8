/*
 * Wraps four required views of a ConstraintLayout-rooted layout in final fields: an ImageView, a
 * RelativeLayout, a TabLayout and a ViewPager2. bind is the sole factory. It resolves each id
 * under the given root in order, stops at the first one that is absent and throws with its
 * resource name, and builds the binding only when all four exist.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvaria.quan.videowzproject.R;
import com.google.android.material.tabs.TabLayout;

public final class SearchTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TabLayout tlTitle;

  @NonNull
  public final ViewPager2 vpDramaContent;

  private SearchTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout rlTitle, @NonNull TabLayout tlTitle,
      @NonNull ViewPager2 vpDramaContent) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.rlTitle = rlTitle;
    this.tlTitle = tlTitle;
    this.vpDramaContent = vpDramaContent;
  }

  /**
   * Returns the same root object that was passed to bind, so no view is created or looked up on
   * each call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTitleBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // iv_search is looked up first, so when it is absent the error names it regardless of the
      // other three.
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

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

      // Checked last, so a layout missing only vp_drama_content passes three lookups before bind
      // throws.
      id = R.id.vp_drama_content;
      ViewPager2 vpDramaContent = ViewBindings.findChildViewById(rootView, id);
      if (vpDramaContent == null) {
        break missingId;
      }

      return new SearchTitleBinding((ConstraintLayout) rootView, ivSearch, rlTitle, tlTitle,
          vpDramaContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
