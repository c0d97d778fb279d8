/*
 * Binds a layout with a ConstraintLayout root and three required children: an ImageView, a
 * Material TabLayout and a ViewPager2. inflate builds the tree from R.layout.p2_fragment, adds it
 * to parent only when asked, and passes it to bind. bind checks the three IDs in order and calls
 * the private constructor only when all exist; otherwise it throws NullPointerException with the
 * missing resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;
import com.google.android.material.tabs.TabLayout;

/**
 * {@link ViewBinding} 为名为 {@code p2_fragment.xml} 的布局文件提供视图访问。
 */
public final class PagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * XML 文件中的 {@code @+id/iv_search} 注册的字段。
   */
  @NonNull
  public final ImageView searchImage;

  /**
   * XML 文件中的 {@code @+id/tl_title} 注册的字段。
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * XML 文件中的 {@code @+id/vp_drama_content} 注册的字段。
   */
  @NonNull
  public final ViewPager2 viewPager;

  private PagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView searchImage, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.searchImage = searchImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does so only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.p2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图；缺少任何一个时跳出代码块，并以其资源名抛出异常。
    int id;
    missingId:
    {
      // The field searchImage is found by the ID iv_search; the lookup follows the ID, not the
      // field name.
      id = R.id.iv_search;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.tl_title;
      // findChildViewById returns the view cast to TabLayout. A view with ID tl_title of an
      // unrelated type throws ClassCastException rather than returning null.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_drama_content;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PagerBinding((ConstraintLayout) rootView, searchImage, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
