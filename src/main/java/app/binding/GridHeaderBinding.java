/*
 * Binds a header view tree with a ConstraintLayout root. bind fetches a background image, two
 * guidelines, six images h21 through h26 and a title image, then hands them with the root to the
 * private constructor. Each lookup must succeed: the first absent id aborts with a
 * NullPointerException carrying that id's resource name, so every field of a returned binding is
 * non-null. Instances are immutable, and only bind creates them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

/**
 * {@link ViewBinding}，为对应的布局文件提供视图访问。
 */
public final class GridHeaderBinding implements ViewBinding {

  /**
   * 此视图绑定对应的根视图。
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * XML 文件中的 {@code @+id/bg} 注册的字段。
   */
  @NonNull
  public final ImageView bgImage;

  /**
   * XML 文件中的 {@code @+id/guideline1} 注册的字段。
   */
  @NonNull
  public final Guideline firstGuideline;

  /**
   * XML 文件中的 {@code @+id/guideline2} 注册的字段。
   */
  @NonNull
  public final Guideline secondGuideline;

  /**
   * XML 文件中的 {@code @+id/h21} 注册的字段。
   */
  @NonNull
  public final ImageView h21Image;

  /**
   * XML 文件中的 {@code @+id/h22} 注册的字段。
   */
  @NonNull
  public final ImageView h22Image;

  /**
   * XML 文件中的 {@code @+id/h23} 注册的字段。
   */
  @NonNull
  public final ImageView h23Image;

  /**
   * XML 文件中的 {@code @+id/h24} 注册的字段。
   */
  @NonNull
  public final ImageView h24Image;

  /**
   * XML 文件中的 {@code @+id/h25} 注册的字段。
   */
  @NonNull
  public final ImageView h25Image;

  /**
   * XML 文件中的 {@code @+id/h26} 注册的字段。
   */
  @NonNull
  public final ImageView h26Image;

  /**
   * XML 文件中的 {@code @+id/title} 注册的字段。
   */
  @NonNull
  public final ImageView titleImage;

  /**
   * Takes the views in the same order bind finds them. That order must match bind's return call
   * exactly, because h21Image through h26Image share one type and a swapped argument would still
   * compile.
   */
  private GridHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull Guideline firstGuideline,
      @NonNull Guideline secondGuideline, @NonNull ImageView h21Image,
      @NonNull ImageView h22Image, @NonNull ImageView h23Image, @NonNull ImageView h24Image,
      @NonNull ImageView h25Image, @NonNull ImageView h26Image, @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.h21Image = h21Image;
    this.h22Image = h22Image;
    this.h23Image = h23Image;
    this.h24Image = h24Image;
    this.h25Image = h25Image;
    this.h26Image = h26Image;
    this.titleImage = titleImage;
  }

  /**
   * Returns the root passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridHeaderBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图；缺少任何一个时跳出代码块，并以其资源名抛出异常。
    int id;
    // After any break, id still holds the value of the failed lookup, and the code after the block
    // turns it into the exception message.
    missingId:
    {
      id = R.id.bg;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      // The six h2x lookups run in numeric order, so if h23 and h25 are both missing, the error
      // names h23.
      id = R.id.h21;
      ImageView h21Image = ViewBindings.findChildViewById(rootView, id);
      if (h21Image == null) {
        break missingId;
      }

      id = R.id.h22;
      ImageView h22Image = ViewBindings.findChildViewById(rootView, id);
      if (h22Image == null) {
        break missingId;
      }

      id = R.id.h23;
      ImageView h23Image = ViewBindings.findChildViewById(rootView, id);
      if (h23Image == null) {
        break missingId;
      }

      id = R.id.h24;
      ImageView h24Image = ViewBindings.findChildViewById(rootView, id);
      if (h24Image == null) {
        break missingId;
      }

      id = R.id.h25;
      ImageView h25Image = ViewBindings.findChildViewById(rootView, id);
      if (h25Image == null) {
        break missingId;
      }

      id = R.id.h26;
      ImageView h26Image = ViewBindings.findChildViewById(rootView, id);
      if (h26Image == null) {
        break missingId;
      }

      // AnswerPageBinding reads the same R.id.title as a TextView, but here the view under it must
      // be an ImageView. Otherwise the implicit cast from the generic lookup throws
      // ClassCastException.
      id = R.id.title;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes every lookup
      // and then fails with ClassCastException.
      return new GridHeaderBinding((ConstraintLayout) rootView, bgImage, firstGuideline,
          secondGuideline, h21Image, h22Image, h23Image, h24Image, h25Image, h26Image, titleImage);
    }
    // For example, a missing h24 yields a message ending in ":id/h24".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
