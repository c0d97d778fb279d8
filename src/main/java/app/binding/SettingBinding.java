/*
 * Binds a layout with a ConstraintLayout root and four required children: three RelativeLayouts
 * and a SwitchCompat. inflate builds the tree from R.layout.p3_fragment and passes it to bind.
 * bind looks up rl_privacy, rl_usr_terms, ly3 and sc_recommend in that order and builds the
 * instance only when all are present; the first absent one is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

/**
 * {@link ViewBinding} 为名为 {@code p3_fragment.xml} 的布局文件提供视图访问。
 */
public final class SettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * XML 文件中的 {@code @+id/rl_privacy} 注册的字段。
   */
  @NonNull
  public final RelativeLayout privacyLayout;

  /**
   * XML 文件中的 {@code @+id/rl_usr_terms} 注册的字段。
   */
  @NonNull
  public final RelativeLayout termsLayout;

  /**
   * XML 文件中的 {@code @+id/ly3} 注册的字段。
   */
  @NonNull
  public final RelativeLayout feedbackLayout;

  /**
   * XML 文件中的 {@code @+id/sc_recommend} 注册的字段。
   */
  @NonNull
  public final SwitchCompat recommendSwitch;

  private SettingBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout privacyLayout, @NonNull RelativeLayout termsLayout, @NonNull RelativeLayout feedbackLayout, @NonNull SwitchCompat recommendSwitch) {
    this.rootView = rootView;
    this.privacyLayout = privacyLayout;
    this.termsLayout = termsLayout;
    this.feedbackLayout = feedbackLayout;
    this.recommendSwitch = recommendSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent below only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.p3_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图；缺少任何一个时跳出代码块，并以其资源名抛出异常。
    int id;
    missingId:
    {
      id = R.id.rl_privacy;
      RelativeLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.rl_usr_terms;
      RelativeLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      // feedbackLayout comes from the ID ly3. The field name is the only link to its role, so
      // changing the ID in the layout means changing it here too.
      id = R.id.ly3;
      RelativeLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.sc_recommend;
      // SwitchCompat is the AppCompat widget, so the layout must use that class, or a subclass,
      // for sc_recommend to cast.
      SwitchCompat recommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recommendSwitch == null) {
        break missingId;
      }

      // The three RelativeLayouts share one type. Passing them in another order still compiles but
      // swaps which view each field refers to.
      return new SettingBinding((ConstraintLayout) rootView, privacyLayout, termsLayout, feedbackLayout, recommendSwitch);
    }
    // id holds whichever lookup failed last, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
