/*
 * Gives typed access to the styel_1_frag_tab1 layout: a back image, a RecyclerView, a title text
 * and a status-holder view under a ConstraintLayout root. The only inflate overload takes a parent
 * and an attach flag. It creates the tree, optionally adds it to the parent, and hands it to bind.
 * bind checks the four ids in order and fails with a NullPointerException naming the first one
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

/**
 * {@link ViewBinding} 为名为 {@code styel_1_frag_tab1.xml} 的布局文件提供视图访问。
 */
public final class Tab1FragmentBinding implements ViewBinding {

  /**
   * 此视图绑定对应的根视图。
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * XML 文件中的 {@code @+id/iv_back} 注册的字段。
   */
  @NonNull
  public final ImageView backImage;

  /**
   * XML 文件中的 {@code @+id/rv} 注册的字段。
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * XML 文件中的 {@code @+id/tv_title} 注册的字段。
   */
  @NonNull
  public final TextView titleText;

  /**
   * XML 文件中的 {@code @+id/v_status_holder} 注册的字段。
   */
  @NonNull
  public final View statusHolderView;

  /**
   * Private and reached only from bind, after all four views were found.
   */
  private Tab1FragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull View statusHolderView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.statusHolderView = statusHolderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a ConstraintLayout holding
   * these ids.
   */
  @NonNull
  public static Tab1FragmentBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图；缺少任何一个时跳出代码块，并以其资源名抛出异常。
    int id;
    missingId:
    {
      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.rv;
      // The implicit cast requires a view assignable to androidx RecyclerView at rv; any other
      // type throws ClassCastException here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // statusHolderView is typed as plain View, so only its presence is checked.
      id = R.id.v_status_holder;
      View statusHolderView = ViewBindings.findChildViewById(rootView, id);
      if (statusHolderView == null) {
        break missingId;
      }

      return new Tab1FragmentBinding((ConstraintLayout) rootView, backImage, recyclerView,
          titleText, statusHolderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static Tab1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while a non-null parent still provides the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.styel_1_frag_tab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was attached above stays in parent.
    return bind(root);
  }
}
