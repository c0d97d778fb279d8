/*
 * Binds the activity_start layout, whose ConstraintLayout root holds a progress container, a
 * constraint Group, plain and shapeable images, texts, a description LinearLayout and a plain
 * animated View. inflate builds the tree and passes the root to bind. bind resolves twelve child
 * ids in a fixed order, uses the root itself for contentLayout, and throws a NullPointerException
 * naming the first id it cannot find. A returned binding therefore exposes thirteen non-null
 * views, and contentLayout and the private rootView are the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * {@link ViewBinding} 为名为 {@code activity_start.xml} 的布局文件提供视图访问。
 */
public final class StartActivityBinding implements ViewBinding {

  /**
   * 此视图绑定对应的根视图。
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * XML 文件中的 {@code @+id/fl_progress_container} 注册的字段。
   */
  @NonNull
  public final FrameLayout progressContainer;

  /**
   * XML 文件中的 {@code @+id/g_start} 注册的字段。
   */
  @NonNull
  public final Group startGroup;

  /**
   * XML 文件中的 {@code @+id/iv_1} 注册的字段。
   */
  @NonNull
  public final ImageView firstImage;

  /**
   * XML 文件中的 {@code @+id/iv_2} 注册的字段。
   */
  @NonNull
  public final ImageView secondImage;

  /**
   * XML 文件中的 {@code @+id/iv_logo} 注册的字段。
   */
  @NonNull
  public final ShapeableImageView logoImage;

  /**
   * XML 文件中的 {@code @+id/iv_policy_agree} 注册的字段。
   */
  @NonNull
  public final ImageView policyAgreeImage;

  /**
   * 根视图本身。
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * XML 文件中的 {@code @+id/siv_wechat_login} 注册的字段。
   */
  @NonNull
  public final ShapeableImageView wechatLoginImage;

  /**
   * XML 文件中的 {@code @+id/tv_1} 注册的字段。
   */
  @NonNull
  public final TextView firstText;

  /**
   * XML 文件中的 {@code @+id/tv_desc} 注册的字段。
   */
  @NonNull
  public final LinearLayout descLayout;

  /**
   * XML 文件中的 {@code @+id/v_animated} 注册的字段。
   */
  @NonNull
  public final View animatedView;

  /**
   * XML 文件中的 {@code @+id/yh_wc_tx} 注册的字段。
   */
  @NonNull
  public final TextView yhWcText;

  /**
   * XML 文件中的 {@code @+id/ys_wc_tx} 注册的字段。
   */
  @NonNull
  public final TextView ysWcText;

  /**
   * Takes the root twice, as rootView and contentLayout. bind passes the same instance for both,
   * so getRoot and contentLayout always return one object.
   */
  private StartActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout progressContainer, @NonNull Group startGroup,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ShapeableImageView logoImage, @NonNull ImageView policyAgreeImage,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeableImageView wechatLoginImage,
      @NonNull TextView firstText, @NonNull LinearLayout descLayout, @NonNull View animatedView,
      @NonNull TextView yhWcText, @NonNull TextView ysWcText) {
    this.rootView = rootView;
    this.progressContainer = progressContainer;
    this.startGroup = startGroup;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.logoImage = logoImage;
    this.policyAgreeImage = policyAgreeImage;
    this.contentLayout = contentLayout;
    this.wechatLoginImage = wechatLoginImage;
    this.firstText = firstText;
    this.descLayout = descLayout;
    this.animatedView = animatedView;
    this.yhWcText = yhWcText;
    this.ysWcText = ysWcText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Needs an inflated activity_start tree whose root is a ConstraintLayout.
   */
  @NonNull
  public static StartActivityBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图；缺少任何一个时跳出代码块，并以其资源名抛出异常。
    int id;
    missingId:
    {
      id = R.id.fl_progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // The Group is fetched like any other view; the implicit cast on assignment requires an
      // androidx.constraintlayout Group at this id.
      id = R.id.g_start;
      Group startGroup = ViewBindings.findChildViewById(rootView, id);
      if (startGroup == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // logoImage and wechatLoginImage are typed ShapeableImageView. A plain ImageView at these
      // ids would be found but would throw ClassCastException on assignment.
      id = R.id.iv_logo;
      ShapeableImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.iv_policy_agree;
      ImageView policyAgreeImage = ViewBindings.findChildViewById(rootView, id);
      if (policyAgreeImage == null) {
        break missingId;
      }

      // This casts the root instead of looking it up. Because it comes after iv_policy_agree, a
      // root of another type fails with ClassCastException only after the first six children were
      // found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.siv_wechat_login;
      ShapeableImageView wechatLoginImage = ViewBindings.findChildViewById(rootView, id);
      if (wechatLoginImage == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      // animatedView is typed as plain View, so any view type at v_animated is accepted and only
      // its absence fails.
      id = R.id.v_animated;
      View animatedView = ViewBindings.findChildViewById(rootView, id);
      if (animatedView == null) {
        break missingId;
      }

      id = R.id.yh_wc_tx;
      TextView yhWcText = ViewBindings.findChildViewById(rootView, id);
      if (yhWcText == null) {
        break missingId;
      }

      // ys_wc_tx is the last check; passing it means all twelve child ids were found.
      id = R.id.ys_wc_tx;
      TextView ysWcText = ViewBindings.findChildViewById(rootView, id);
      if (ysWcText == null) {
        break missingId;
      }

      // The root appears twice here: cast once as rootView, and passed again as the already cast
      // contentLayout.
      return new StartActivityBinding((ConstraintLayout) rootView, progressContainer, startGroup,
          firstImage, secondImage, logoImage, policyAgreeImage, contentLayout, wechatLoginImage,
          firstText, descLayout, animatedView, yhWcText, ysWcText);
    }
    // For instance, a missing iv_logo produces a message ending in ":id/iv_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With a null parent the inflater builds no LayoutParams for the root, and the view is returned
   * unattached.
   */
  @NonNull
  public static StartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the explicit addView below, while a non-null parent still shapes
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the id checks; inflate adds only creation and optional attachment.
    return bind(root);
  }
}
