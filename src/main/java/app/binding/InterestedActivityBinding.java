/*
 * Gives typed access to the activity_interested layout: a fragment container, a TabLayout, a
 * ViewPager2 and the ConstraintLayout root. The root is held privately as rootView and exposed
 * publicly as contentLayout. inflate builds the view tree from the layout resource, optionally
 * attaches it, and delegates to bind. bind checks the three child ids and fails with a
 * NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvaria.quan.videowzproject.R;
import com.google.android.material.tabs.TabLayout;

/**
 * {@link ViewBinding} 为名为 {@code activity_interested.xml} 的布局文件提供视图访问。
 */
public final class InterestedActivityBinding implements ViewBinding {

  /**
   * 此视图绑定对应的根视图。
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * XML 文件中的 {@code @+id/fl_frag_container} 注册的字段。
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * 根视图本身。
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * XML 文件中的 {@code @+id/tl_interested_home} 注册的字段。
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * XML 文件中的 {@code @+id/vp2_interested} 注册的字段。
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives the root twice; bind passes the same instance as rootView and contentLayout.
   */
  private InterestedActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestedActivityBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图；缺少任何一个时跳出代码块，并以其资源名抛出异常。
    int id;
    missingId:
    {
      id = R.id.fl_frag_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // contentLayout is the root itself, taken by cast rather than looked up, so it can never be
      // missing. Because this cast sits between two lookups, a root of another type fails here
      // with ClassCastException before tl_interested is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tl_interested_home;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp2_interested;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new InterestedActivityBinding((ConstraintLayout) rootView, fragmentContainer,
          contentLayout, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Overload with no parent: the inflated root gets no parent-derived LayoutParams and stays
   * detached.
   */
  @NonNull
  public static InterestedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. A non-null parent still supplies
    // LayoutParams for it, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_interested, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it. The root is
    // added before bind runs, so if a required child is missing, the root is already in parent
    // when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
