/*
 * Holds typed references to the views of a category layout whose root is a ConstraintLayout: a
 * Flow, a Group, a "more" row made of an image, a text and a linear layout, and ten
 * GradientTextView entries. The caller inflates the view elsewhere and passes its root to bind,
 * because no inflate method exists here. bind looks up each child by id in a fixed order. Only
 * when every child is present does it hand them all to the private constructor. The result cannot
 * be changed and returns the root from getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.white.GradientTextView;
import com.dorvaria.quan.videowzproject.R;

public final class CategoryFlowBinding implements ViewBinding {
  /**
   * The view passed to bind, which getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate child. bind fills it with the root view itself, so rootLayout and
   * getRoot() refer to the same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Flow flowCategory;

  @NonNull
  public final Group gCategoryMore;

  @NonNull
  public final ImageView ivCateMore;

  @NonNull
  public final LinearLayout llCateMore;

  @NonNull
  public final TextView tvCateMore;

  /**
   * The category views are declared and looked up in the order 1, 10, 17, then 3 to 9. No fields
   * exist for any other numbers.
   */
  @NonNull
  public final GradientTextView tvCategory1;

  @NonNull
  public final GradientTextView tvCategory10;

  @NonNull
  public final GradientTextView tvCategory17;

  @NonNull
  public final GradientTextView tvCategory3;

  @NonNull
  public final GradientTextView tvCategory4;

  @NonNull
  public final GradientTextView tvCategory5;

  @NonNull
  public final GradientTextView tvCategory6;

  @NonNull
  public final GradientTextView tvCategory7;

  @NonNull
  public final GradientTextView tvCategory8;

  @NonNull
  public final GradientTextView tvCategory9;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so each
   * field is non-null for the binding's whole lifetime.
   */
  private CategoryFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull Flow flowCategory,
      @NonNull Group gCategoryMore, @NonNull ImageView ivCateMore,
      @NonNull LinearLayout llCateMore, @NonNull TextView tvCateMore,
      @NonNull GradientTextView tvCategory1, @NonNull GradientTextView tvCategory10,
      @NonNull GradientTextView tvCategory17, @NonNull GradientTextView tvCategory3,
      @NonNull GradientTextView tvCategory4, @NonNull GradientTextView tvCategory5,
      @NonNull GradientTextView tvCategory6, @NonNull GradientTextView tvCategory7,
      @NonNull GradientTextView tvCategory8, @NonNull GradientTextView tvCategory9) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.flowCategory = flowCategory;
    this.gCategoryMore = gCategoryMore;
    this.ivCateMore = ivCateMore;
    this.llCateMore = llCateMore;
    this.tvCateMore = tvCateMore;
    this.tvCategory1 = tvCategory1;
    this.tvCategory10 = tvCategory10;
    this.tvCategory17 = tvCategory17;
    this.tvCategory3 = tvCategory3;
    this.tvCategory4 = tvCategory4;
    this.tvCategory5 = tvCategory5;
    this.tvCategory6 = tvCategory6;
    this.tvCategory7 = tvCategory7;
    this.tvCategory8 = tvCategory8;
    this.tvCategory9 = tvCategory9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFlowBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, it still holds that id after the labeled
    // block, so the error message can name it.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below, so the first missing view ends the search.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.flow_category;
      // findChildViewById searches the views below the root and returns null when nothing matches.
      // For example, a layout without flow_category breaks out here with id still equal to
      // R.id.flow_category.
      Flow flowCategory = ViewBindings.findChildViewById(rootView, id);
      if (flowCategory == null) {
        break missingId;
      }

      id = R.id.g_category_more;
      Group gCategoryMore = ViewBindings.findChildViewById(rootView, id);
      if (gCategoryMore == null) {
        break missingId;
      }

      id = R.id.iv_cate_more;
      ImageView ivCateMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCateMore == null) {
        break missingId;
      }

      id = R.id.ll_cate_more;
      LinearLayout llCateMore = ViewBindings.findChildViewById(rootView, id);
      if (llCateMore == null) {
        break missingId;
      }

      id = R.id.tv_cate_more;
      TextView tvCateMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCateMore == null) {
        break missingId;
      }

      id = R.id.tv_category_1;
      GradientTextView tvCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory1 == null) {
        break missingId;
      }

      id = R.id.tv_category_10;
      GradientTextView tvCategory10 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory10 == null) {
        break missingId;
      }

      id = R.id.tv_category_17;
      GradientTextView tvCategory17 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory17 == null) {
        break missingId;
      }

      id = R.id.tv_category_3;
      GradientTextView tvCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory3 == null) {
        break missingId;
      }

      id = R.id.tv_category_4;
      GradientTextView tvCategory4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory4 == null) {
        break missingId;
      }

      id = R.id.tv_category_5;
      GradientTextView tvCategory5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory5 == null) {
        break missingId;
      }

      id = R.id.tv_category_6;
      GradientTextView tvCategory6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory6 == null) {
        break missingId;
      }

      id = R.id.tv_category_7;
      GradientTextView tvCategory7 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory7 == null) {
        break missingId;
      }

      id = R.id.tv_category_8;
      GradientTextView tvCategory8 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory8 == null) {
        break missingId;
      }

      id = R.id.tv_category_9;
      GradientTextView tvCategory9 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory9 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The root is passed twice, once as
      // rootView and once as rootLayout.
      return new CategoryFlowBinding((ConstraintLayout) rootView, rootLayout, flowCategory,
          gCategoryMore, ivCateMore, llCateMore, tvCateMore, tvCategory1, tvCategory10,
          tvCategory17, tvCategory3, tvCategory4, tvCategory5, tvCategory6, tvCategory7,
          tvCategory8, tvCategory9);
    }
    // Turns the failing numeric id into its full package:type/entry resource name. A missing
    // tv_category_9, for example, yields a message that ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as this exception. A partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
