/*
 * Binds nine child views of a ConstraintLayout root into public final fields for a caller to wire
 * up. They include four RelativeLayout entries, a TabLayout and a ViewPager2. bind looks each id
 * up in a fixed order and keeps the current id in a local so the exit path can name it. It exits
 * early at the first view not found and builds the instance only after every lookup succeeds.
 * Nothing here sets an adapter on dramaPager, adds tabs to tabTitle, or links the two.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvaria.quan.videowzproject.R;
import com.google.android.material.tabs.TabLayout;

public final class HomeBannerBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView bannerImage;

  public final RelativeLayout homeItem1;

  public final RelativeLayout homeItem2;

  public final RelativeLayout homeItem3;

  public final RelativeLayout homeItem4;

  public final ImageView phbImage;

  public final ImageView searchIcon;

  public final TabLayout tabTitle;

  public final ViewPager2 dramaPager;

  private HomeBannerBinding(ConstraintLayout root, ImageView bannerImage,
      RelativeLayout homeItem1, RelativeLayout homeItem2,
      RelativeLayout homeItem3, RelativeLayout homeItem4,
      ImageView phbImage, ImageView searchIcon, TabLayout tabTitle,
      ViewPager2 dramaPager) {
    this.root = root;
    this.bannerImage = bannerImage;
    this.homeItem1 = homeItem1;
    this.homeItem2 = homeItem2;
    this.homeItem3 = homeItem3;
    this.homeItem4 = homeItem4;
    this.phbImage = phbImage;
    this.searchIcon = searchIcon;
    this.tabTitle = tabTitle;
    this.dramaPager = dramaPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The root must be a ConstraintLayout, but the cast runs only at the return, after all nine
   * lookups.
   */
  public static HomeBannerBinding bind(View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The four homek ids are checked one after another. If homek3 is missing, homek1 and homek2
      // have already been found but are discarded, and the message names homek3.
      id = R.id.homek1;
      RelativeLayout homeItem1 = ViewBindings.findChildViewById(rootView, id);
      if (homeItem1 == null) {
        break missingId;
      }

      id = R.id.homek2;
      RelativeLayout homeItem2 = ViewBindings.findChildViewById(rootView, id);
      if (homeItem2 == null) {
        break missingId;
      }

      id = R.id.homek3;
      RelativeLayout homeItem3 = ViewBindings.findChildViewById(rootView, id);
      if (homeItem3 == null) {
        break missingId;
      }

      id = R.id.homek4;
      RelativeLayout homeItem4 = ViewBindings.findChildViewById(rootView, id);
      if (homeItem4 == null) {
        break missingId;
      }

      id = R.id.phb_img;
      ImageView phbImage = ViewBindings.findChildViewById(rootView, id);
      if (phbImage == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.tl_title;
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.vp_drama_content;
      // ViewPager2 is checked last, so a layout missing both search and vp_drama_content reports
      // search.
      ViewPager2 dramaPager = ViewBindings.findChildViewById(rootView, id);
      if (dramaPager == null) {
        break missingId;
      }

      return new HomeBannerBinding((ConstraintLayout) rootView, bannerImage, homeItem1, homeItem2,
          homeItem3, homeItem4, phbImage, searchIcon, tabTitle, dramaPager);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know,
    // and that exception would surface instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
