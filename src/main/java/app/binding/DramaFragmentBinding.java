/*
 * Gives typed access to the views of the fragment_drama layout, whose root is a FrameLayout.
 * inflate creates the tree and passes it to bind, which can also take a tree inflated elsewhere.
 * bind looks up seven required children in order and builds the binding through the private
 * constructor. The root is stored twice, as the private rootView returned by getRoot and as the
 * public root field, and both hold the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;
import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.androidx.XBanner;

public final class DramaFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout ablDrama;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final LinearLayout iconLy;

  @NonNull
  public final TextView mycoin;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvAssort;

  @NonNull
  public final RecyclerView rvDramaDetail;

  @NonNull
  public final XBanner xbanner;

  private DramaFragmentBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout ablDrama,
      @NonNull CoordinatorLayout cl, @NonNull LinearLayout iconLy, @NonNull TextView mycoin,
      @NonNull FrameLayout root, @NonNull RecyclerView rvAssort,
      @NonNull RecyclerView rvDramaDetail, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.ablDrama = ablDrama;
    this.cl = cl;
    this.iconLy = iconLy;
    this.mycoin = mycoin;
    this.root = root;
    this.rvAssort = rvAssort;
    this.rvDramaDetail = rvDramaDetail;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only supplies layout parameters. Attaching is
    // done separately below, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_drama, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing view is reported. Example: if abl_drama, cl and icon_ly exist but
   * mycoin does not, the block is left with id set to R.id.mycoin, and the message names that
   * resource.
   */
  @NonNull
  public static DramaFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.abl_drama;
      AppBarLayout ablDrama = ViewBindings.findChildViewById(rootView, id);
      if (ablDrama == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.icon_ly;
      LinearLayout iconLy = ViewBindings.findChildViewById(rootView, id);
      if (iconLy == null) {
        break missingId;
      }

      id = R.id.mycoin;
      TextView mycoin = ViewBindings.findChildViewById(rootView, id);
      if (mycoin == null) {
        break missingId;
      }

      // The FrameLayout cast happens here, between lookups. A root of another type throws
      // ClassCastException once the first four views are found, before rv_assort, rv_drama_detail
      // and xbanner are checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.rv_assort;
      RecyclerView rvAssort = ViewBindings.findChildViewById(rootView, id);
      if (rvAssort == null) {
        break missingId;
      }

      id = R.id.rv_drama_detail;
      RecyclerView rvDramaDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDramaDetail == null) {
        break missingId;
      }

      id = R.id.xbanner;
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      return new DramaFragmentBinding(root, ablDrama, cl, iconLy, mycoin, root, rvAssort,
          rvDramaDetail, xbanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
