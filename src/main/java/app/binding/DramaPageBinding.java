/*
 * Gives typed access to a layout whose FrameLayout root holds one required FrameLayout child,
 * fl_content. inflate builds the tree from R.layout.media_fragment_wrapper, optionally adds it to
 * parent, and passes it to bind. bind is the only caller of the private constructor, and it throws
 * NullPointerException naming fl_content when that child is not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

/**
 * {@link ViewBinding} 为名为 {@code media_fragment_wrapper.xml} 的布局文件提供视图访问。
 */
public final class DramaPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * XML 文件中的 {@code @+id/fl_content} 注册的字段。
   */
  @NonNull
  public final FrameLayout flContent;

  private DramaPageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. When attachToParent is true it is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.media_fragment_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramaPageBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图；缺少任何一个时跳出代码块，并以其资源名抛出异常。
    int id;
    missingId:
    {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new DramaPageBinding((FrameLayout) rootView, flContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
