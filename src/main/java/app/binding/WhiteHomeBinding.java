/*
 * Either inflates the layout or takes an existing view tree, and exposes its card, tab bar and
 * pager children through public final fields. Both inflate overloads produce the root view and
 * pass it to bind. bind looks up the three children by id and throws a NullPointerException naming
 * the first one missing. A caller can therefore inflate through this class or bind a view it
 * already has.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvaria.quan.videowzproject.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for XML layout 'activity_white_home.xml'.
 */
public final class WhiteHomeBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final CardView cardView;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  private WhiteHomeBinding(ConstraintLayout root, CardView cardView,
      TabLayout tabLayout, ViewPager2 viewPager) {
    this.root = root;
    this.cardView = cardView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static WhiteHomeBinding inflate(LayoutInflater inflater) {
    // With a null parent, the layout root's layout_ attributes have no parent to build
    // LayoutParams from, and the new view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static WhiteHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that inflate returns the layout's own root rather than
    // parent, since bind needs that root. Attaching is then done by addView when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_white_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WhiteHomeBinding bind(View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tl_home;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp2_home;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // As in the other bindings, the cast runs only after all three children are found, so a
      // non-ConstraintLayout root fails with ClassCastException here.
      return new WhiteHomeBinding((ConstraintLayout) rootView, cardView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
