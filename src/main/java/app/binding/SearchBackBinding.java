/*
 * Holds five required children of a ConstraintLayout root as public final fields for a caller that
 * already has the inflated view: three ImageViews, a TabLayout and a ViewPager2. bind looks them
 * up one by one and throws naming the first missing id. Otherwise it returns a binding that wraps
 * the same root object it was given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvaria.quan.videowzproject.R;
import com.google.android.material.tabs.TabLayout;

public final class SearchBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView newImg;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TabLayout tlTitle;

  @NonNull
  public final ViewPager2 vpDramaContent;

  private SearchBackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView newImg, @NonNull ImageView search, @NonNull TabLayout tlTitle,
      @NonNull ViewPager2 vpDramaContent) {
    this.rootView = rootView;
    this.back = back;
    this.newImg = newImg;
    this.search = search;
    this.tlTitle = tlTitle;
    this.vpDramaContent = vpDramaContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBackBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the underscored ids around it, so the layout must
      // declare it as newImg exactly for the lookup to find it.
      id = R.id.newImg;
      ImageView newImg = ViewBindings.findChildViewById(rootView, id);
      if (newImg == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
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

      // Only here is the root cast; a root that is not a ConstraintLayout passes every lookup and
      // then fails with ClassCastException.
      return new SearchBackBinding((ConstraintLayout) rootView, back, newImg, search, tlTitle,
          vpDramaContent);
    }
    // id holds whichever lookup broke out; for example, it is search when back and newImg were
    // found but search was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
