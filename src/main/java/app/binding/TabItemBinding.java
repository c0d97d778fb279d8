/*
 * Binds the tl_interested layout, a LinearLayout root holding a tab icon and a tab label text.
 * inflate creates the view, optionally attaches it, and passes it to bind. bind requires both ids
 * and otherwise throws a NullPointerException naming the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

/**
 * {@link ViewBinding} 为名为 {@code tl_interested.xml} 的布局文件提供视图访问。
 */
public final class TabItemBinding implements ViewBinding {

  /**
   * 此视图绑定对应的根视图。
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * XML 文件中的 {@code @+id/iv_tab_home} 注册的字段。
   */
  @NonNull
  public final ImageView homeTabIcon;

  /**
   * XML 文件中的 {@code @+id/tv_tab_content} 注册的字段。
   */
  @NonNull
  public final TextView tabContentText;

  private TabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeTabIcon,
      @NonNull TextView tabContentText) {
    this.rootView = rootView;
    this.homeTabIcon = homeTabIcon;
    this.tabContentText = tabContentText;
  }

  /**
   * Here the root type is LinearLayout, and this override returns it with that type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图；缺少任何一个时跳出代码块，并以其资源名抛出异常。
    int id;
    missingId:
    {
      // iv_tab_home is checked before tv_tab_content, so when both are absent the message names
      // iv_tab_home.
      id = R.id.iv_tab_home;
      ImageView homeTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_content;
      TextView tabContentText = ViewBindings.findChildViewById(rootView, id);
      if (tabContentText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // both children were found.
      return new TabItemBinding((LinearLayout) rootView, homeTabIcon, tabContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so the returned root is unattached and has no parent-derived
   * LayoutParams.
   */
  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false leaves attaching to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tl_interested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
