/*
 * Binds a layout with a ConstraintLayout root and two required children, a plain View and a
 * RecyclerView. inflate builds the tree from R.layout.fragment_fl and passes it to bind. bind
 * reaches the private constructor only after both lookups succeed; otherwise it throws
 * NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

/**
 * {@link ViewBinding} 为名为 {@code fragment_fl.xml} 的布局文件提供视图访问。
 */
public final class FragFLBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * XML 文件中的 {@code @+id/top_status_view} 注册的字段。
   */
  @NonNull
  public final View topStatusView;

  /**
   * XML 文件中的 {@code @+id/rv_assort} 注册的字段。
   */
  @NonNull
  public final RecyclerView rvAssort;

  private FragFLBinding(@NonNull ConstraintLayout rootView, @NonNull View topStatusView, @NonNull RecyclerView rvAssort) {
    this.rootView = rootView;
    this.topStatusView = topStatusView;
    this.rvAssort = rvAssort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView below does that when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFLBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图；缺少任何一个时跳出代码块，并以其资源名抛出异常。
    int id;
    missingId:
    {
      // Typed as plain View, so any view with the top_status_view ID passes this check.
      id = R.id.top_status_view;
      View topStatusView = ViewBindings.findChildViewById(rootView, id);
      if (topStatusView == null) {
        break missingId;
      }

      id = R.id.rv_assort;
      RecyclerView rvAssort = ViewBindings.findChildViewById(rootView, id);
      if (rvAssort == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException at this cast.
      return new FragFLBinding((ConstraintLayout) rootView, topStatusView, rvAssort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
