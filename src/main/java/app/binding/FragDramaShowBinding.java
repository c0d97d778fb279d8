/*
 * Binds a layout with a FrameLayout root and three required children: a plain View, a FrameLayout
 * and an ImageView. inflate builds the tree from R.layout.frag_drama_show and passes it to bind.
 * bind checks each child in order and calls the private constructor only when all three exist;
 * otherwise it throws NullPointerException with the missing resource's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

/**
 * {@link ViewBinding} 为名为 {@code frag_drama_show.xml} 的布局文件提供视图访问。
 */
public final class FragDramaShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * XML 文件中的 {@code @+id/top_status_view} 注册的字段。
   */
  @NonNull
  public final View topStatusView;

  /**
   * XML 文件中的 {@code @+id/fl_frag_sub_container} 注册的字段。
   */
  @NonNull
  public final FrameLayout flFragSubContainer;

  /**
   * XML 文件中的 {@code @+id/iv_follow} 注册的字段。
   */
  @NonNull
  public final ImageView ivFollow;

  private FragDramaShowBinding(@NonNull FrameLayout rootView, @NonNull View topStatusView, @NonNull FrameLayout flFragSubContainer, @NonNull ImageView ivFollow) {
    this.rootView = rootView;
    this.topStatusView = topStatusView;
    this.flFragSubContainer = flFragSubContainer;
    this.ivFollow = ivFollow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDramaShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDramaShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, not by the inflater. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.frag_drama_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDramaShowBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图；缺少任何一个时跳出代码块，并以其资源名抛出异常。
    int id;
    missingId:
    {
      // top_status_view is typed as plain View, so any widget carrying that ID in the layout
      // satisfies this lookup.
      id = R.id.top_status_view;
      View topStatusView = ViewBindings.findChildViewById(rootView, id);
      if (topStatusView == null) {
        break missingId;
      }

      id = R.id.fl_frag_sub_container;
      // If this lookup fails, id already holds fl_frag_sub_container, and the thrown message names
      // it rather than top_status_view.
      FrameLayout flFragSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragSubContainer == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different root type makes this cast throw
      // ClassCastException.
      return new FragDramaShowBinding((FrameLayout) rootView, topStatusView, flFragSubContainer, ivFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
