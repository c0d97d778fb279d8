/*
 * Binds a layout with a ConstraintLayout root and ten required children. These are an ImageView,
 * an EditText, a TextView, a nested ConstraintLayout, a Flow helper, two RecyclerViews, a
 * FrameLayout and two LinearLayouts. inflate builds the tree from R.layout.frag_drama_search and
 * passes it to bind, which checks every child before calling the private constructor. A caller
 * therefore either gets an instance with every field non-null or a NullPointerException naming the
 * first absent ID. Several field names differ from their IDs, so lookups must follow the IDs, not
 * the field names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

/**
 * {@link ViewBinding} 为名为 {@code frag_drama_search.xml} 的布局文件提供视图访问。
 */
public final class FragDramaSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * XML 文件中的 {@code @+id/iv_back} 注册的字段。
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * XML 文件中的 {@code @+id/et_search} 注册的字段。
   */
  @NonNull
  public final EditText etSearch;

  /**
   * XML 文件中的 {@code @+id/tv_search} 注册的字段。
   */
  @NonNull
  public final TextView tvSearch;

  /**
   * XML 文件中的 {@code @+id/cl_1} 注册的字段。
   */
  @NonNull
  public final ConstraintLayout clSearchKey;

  /**
   * XML 文件中的 {@code @+id/flow_search_recommend} 注册的字段。
   */
  @NonNull
  public final Flow flowSearchKey;

  /**
   * XML 文件中的 {@code @+id/rv_search_recommend} 注册的字段。
   */
  @NonNull
  public final RecyclerView rvDramaRecommend;

  /**
   * XML 文件中的 {@code @+id/rv_drama_search_res} 注册的字段。
   */
  @NonNull
  public final RecyclerView rvDramaSearchRes;

  /**
   * XML 文件中的 {@code @+id/fl_container} 注册的字段。
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * XML 文件中的 {@code @+id/ll_data_loading} 注册的字段。
   */
  @NonNull
  public final LinearLayout llDataLoading;

  /**
   * XML 文件中的 {@code @+id/ll_no_data} 注册的字段。
   */
  @NonNull
  public final LinearLayout llNoData;

  private FragDramaSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etSearch, @NonNull TextView tvSearch, @NonNull ConstraintLayout clSearchKey, @NonNull Flow flowSearchKey, @NonNull RecyclerView rvDramaRecommend, @NonNull RecyclerView rvDramaSearchRes, @NonNull FrameLayout flContainer, @NonNull LinearLayout llDataLoading, @NonNull LinearLayout llNoData) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
    this.clSearchKey = clSearchKey;
    this.flowSearchKey = flowSearchKey;
    this.rvDramaRecommend = rvDramaRecommend;
    this.rvDramaSearchRes = rvDramaSearchRes;
    this.flContainer = flContainer;
    this.llDataLoading = llDataLoading;
    this.llNoData = llNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDramaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDramaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; the addView below attaches it only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.frag_drama_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDramaSearchBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图；缺少任何一个时跳出代码块，并以其资源名抛出异常。
    int id;
    // Lookups run in a fixed order and stop at the first missing view. For example, if et_search
    // and ll_no_data are both absent, the message names only et_search.
    missingId:
    {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The field clSearchKey is found by the ID cl_1, so renaming the field leaves the lookup
      // unchanged.
      id = R.id.cl_1;
      ConstraintLayout clSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (clSearchKey == null) {
        break missingId;
      }

      // Flow is a ConstraintLayout helper but is looked up like any child view, so the layout must
      // declare it with flow_search_recommend.
      id = R.id.flow_search_recommend;
      Flow flowSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (flowSearchKey == null) {
        break missingId;
      }

      // rvDramaRecommend comes from rv_search_recommend. It shares its RecyclerView type with the
      // next lookup, so only the ID tells them apart.
      id = R.id.rv_search_recommend;
      RecyclerView rvDramaRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvDramaRecommend == null) {
        break missingId;
      }

      id = R.id.rv_drama_search_res;
      RecyclerView rvDramaSearchRes = ViewBindings.findChildViewById(rootView, id);
      if (rvDramaSearchRes == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_data_loading;
      LinearLayout llDataLoading = ViewBindings.findChildViewById(rootView, id);
      if (llDataLoading == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters. The two RecyclerViews and the two
      // LinearLayouts share types, so a swap here still compiles but binds the wrong views.
      return new FragDramaSearchBinding((ConstraintLayout) rootView, ivBack, etSearch, tvSearch, clSearchKey, flowSearchKey, rvDramaRecommend, rvDramaSearchRes, flContainer, llDataLoading, llNoData);
    }
    // id still holds the last ID tried, so getResourceName reports the view that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
