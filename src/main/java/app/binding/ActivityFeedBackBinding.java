/*
 * Holds typed references to a ConstraintLayout root and its four required children: an ImageView,
 * an EditText, a TextView and a ProgressBar. Both inflate overloads build the tree from
 * R.layout.activity_feedback and pass it to bind. bind is the only caller of the private
 * constructor, so every instance has all four views non-null. bind looks the children up one at a
 * time and throws as soon as one is missing, naming that child's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

/**
 * {@link ViewBinding} 为名为 {@code activity_feedback.xml} 的布局文件提供视图访问。
 */
public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * XML 文件中的 {@code @+id/iv_back} 注册的字段。
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * XML 文件中的 {@code @+id/feedback_content} 注册的字段。
   */
  @NonNull
  public final EditText etFeedback;

  /**
   * XML 文件中的 {@code @+id/submit_tx} 注册的字段。
   */
  @NonNull
  public final TextView btnSubmit;

  /**
   * XML 文件中的 {@code @+id/feedback_progress_bar} 注册的字段。
   */
  @NonNull
  public final ProgressBar viewLoading;

  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etFeedback, @NonNull TextView btnSubmit, @NonNull ProgressBar viewLoading) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.etFeedback = etFeedback;
    this.btnSubmit = btnSubmit;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the root still gets parent's layout params.
    // When attachToParent is true, the explicit addView below adds it, and parent must then be
    // non-null or that call throws.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图；缺少任何一个时跳出代码块，并以其资源名抛出异常。
    int id;
    // The labeled block lets each failed lookup jump straight to the throw while id still holds
    // the last ID tried. For example, if feedback_content is absent, id is R.id.feedback_content
    // and the message names that resource.
    missingId:
    {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.feedback_content;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.submit_tx;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.feedback_progress_bar;
      ProgressBar viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, ivBack, etFeedback, btnSubmit, viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
