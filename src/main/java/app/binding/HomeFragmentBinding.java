/*
 * Holds typed references to a layout's views: an XBanner, ImageViews d11 to d13, a ViewPager2, two
 * Guidelines, a search ImageView and a TabLayout, all under a ConstraintLayout root. The static
 * bind resolves these nine ids against a root view the caller passes in. It throws at the first id
 * it cannot find, and otherwise builds the instance through the private constructor. getRoot
 * returns that same root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvaria.quan.videowzproject.R;
import com.google.android.material.tabs.TabLayout;
import com.stx.xhb.androidx.XBanner;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ImageView d11;

  @NonNull
  public final ImageView d12;

  @NonNull
  public final ImageView d13;

  @NonNull
  public final ViewPager2 dramaPager;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * d11, d12, d13 and searchIcon are all ImageViews, and guideline1 and guideline3 are both
   * Guidelines. Those positions can be swapped without a compile error, so keep the call matching
   * this signature.
   */
  private HomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull XBanner banner,
      @NonNull ImageView d11, @NonNull ImageView d12, @NonNull ImageView d13,
      @NonNull ViewPager2 dramaPager, @NonNull Guideline guideline1,
      @NonNull Guideline guideline3, @NonNull ImageView searchIcon,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.d11 = d11;
    this.d12 = d12;
    this.d13 = d13;
    this.dramaPager = dramaPager;
    this.guideline1 = guideline1;
    this.guideline3 = guideline3;
    this.searchIcon = searchIcon;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate here, so the caller must supply an already inflated ConstraintLayout that
   * contains every id looked up below.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it by name.
    int id;
    missingId: {
      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.d11;
      ImageView d11 = ViewBindings.findChildViewById(rootView, id);
      if (d11 == null) {
        break missingId;
      }

      id = R.id.d12;
      ImageView d12 = ViewBindings.findChildViewById(rootView, id);
      if (d12 == null) {
        break missingId;
      }

      id = R.id.d13;
      ImageView d13 = ViewBindings.findChildViewById(rootView, id);
      if (d13 == null) {
        break missingId;
      }

      // Guidelines are looked up like any other child, so removing one from the layout makes bind
      // throw even though it draws nothing.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.tl_title;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // vp_drama_content is checked last, so it is reported only when all eight earlier ids were
      // found.
      id = R.id.vp_drama_content;
      ViewPager2 dramaPager = ViewBindings.findChildViewById(rootView, id);
      if (dramaPager == null) {
        break missingId;
      }

      // The arguments follow the constructor, with dramaPager fifth, not the lookup order above,
      // where the pager comes last.
      return new HomeFragmentBinding((ConstraintLayout) rootView, banner, d11, d12, d13, dramaPager,
          guideline1, guideline3, searchIcon, tabLayout);
    }
    // id still holds the lookup that failed, and getResourceName gives its readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
