/*
 * Holds typed references to ten descendants of a header view tree under a ConstraintLayout root:
 * seven ImageViews and three TextViews. bind resolves them one by one in the order written and
 * stops at the first absent one with a NullPointerException that names it. Otherwise it builds an
 * immutable binding through the private constructor, so reads of the fields never need null
 * checks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

/**
 * {@link ViewBinding}，为对应的布局文件提供视图访问。
 */
public final class HomeHeaderBinding implements ViewBinding {

  /**
   * 此视图绑定对应的根视图。
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * XML 文件中的 {@code @+id/bg} 注册的字段。
   */
  @NonNull
  public final ImageView backgroundImage;

  /**
   * XML 文件中的 {@code @+id/fu} 注册的字段。
   */
  @NonNull
  public final ImageView fuImage;

  /**
   * XML 文件中的 {@code @+id/hpt} 注册的字段。
   */
  @NonNull
  public final TextView hptText;

  /**
   * XML 文件中的 {@code @+id/l1} 注册的字段。
   */
  @NonNull
  public final ImageView l1Image;

  /**
   * XML 文件中的 {@code @+id/ltx} 注册的字段。
   */
  @NonNull
  public final TextView ltxText;

  /**
   * XML 文件中的 {@code @+id/next} 注册的字段。
   */
  @NonNull
  public final ImageView nextImage;

  /**
   * XML 文件中的 {@code @+id/r2} 注册的字段。
   */
  @NonNull
  public final ImageView r2Image;

  /**
   * XML 文件中的 {@code @+id/rtx} 注册的字段。
   */
  @NonNull
  public final TextView rtxText;

  /**
   * XML 文件中的 {@code @+id/title} 注册的字段。
   */
  @NonNull
  public final ImageView titleImage;

  /**
   * XML 文件中的 {@code @+id/titlel} 注册的字段。
   */
  @NonNull
  public final ImageView titleLeftImage;

  /**
   * Stores the checked views unchanged. backgroundImage, fuImage, l1Image and the other ImageView
   * parameters are interchangeable by type, so the argument order must match bind's call exactly.
   */
  private HomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView fuImage, @NonNull TextView hptText,
      @NonNull ImageView l1Image, @NonNull TextView ltxText, @NonNull ImageView nextImage,
      @NonNull ImageView r2Image, @NonNull TextView rtxText, @NonNull ImageView titleImage,
      @NonNull ImageView titleLeftImage) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.fuImage = fuImage;
    this.hptText = hptText;
    this.l1Image = l1Image;
    this.ltxText = ltxText;
    this.nextImage = nextImage;
    this.r2Image = r2Image;
    this.rtxText = rtxText;
    this.titleImage = titleImage;
    this.titleLeftImage = titleLeftImage;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the ConstraintLayout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Works on any already inflated view whose subtree carries these ten ids and whose root is a
   * ConstraintLayout.
   */
  @NonNull
  public static HomeHeaderBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图；缺少任何一个时跳出代码块，并以其资源名抛出异常。
    int id;
    missingId:
    {
      // bg is looked up first, so it is the id reported when a view without any of these ids is
      // passed in.
      id = R.id.bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.fu;
      ImageView fuImage = ViewBindings.findChildViewById(rootView, id);
      if (fuImage == null) {
        break missingId;
      }

      id = R.id.hpt;
      TextView hptText = ViewBindings.findChildViewById(rootView, id);
      if (hptText == null) {
        break missingId;
      }

      id = R.id.l1;
      ImageView l1Image = ViewBindings.findChildViewById(rootView, id);
      if (l1Image == null) {
        break missingId;
      }

      id = R.id.ltx;
      TextView ltxText = ViewBindings.findChildViewById(rootView, id);
      if (ltxText == null) {
        break missingId;
      }

      // As with the other lookups, the found view's type is checked only by the implicit cast on
      // assignment. A next view that is not an ImageView throws ClassCastException instead of
      // breaking out.
      id = R.id.next;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.r2;
      ImageView r2Image = ViewBindings.findChildViewById(rootView, id);
      if (r2Image == null) {
        break missingId;
      }

      id = R.id.rtx;
      TextView rtxText = ViewBindings.findChildViewById(rootView, id);
      if (rtxText == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // titlel is the last check, so reaching the constructor call below means all ten ids were
      // found.
      id = R.id.titlel;
      ImageView titleLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftImage == null) {
        break missingId;
      }

      return new HomeHeaderBinding((ConstraintLayout) rootView, backgroundImage, fuImage, hptText,
          l1Image, ltxText, nextImage, r2Image, rtxText, titleImage, titleLeftImage);
    }
    // Runs only after a break; the id captured at that break becomes, for example, ":id/titlel" at
    // the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
