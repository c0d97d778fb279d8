/*
 * Inflates a layout and binds a CustomToolBar and a WebView found below its ConstraintLayout root.
 * Both inflate methods end in bind. bind looks up the two ids in order and throws a
 * NullPointerException naming the first one missing. getRoot returns the inflated or given root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.white.CustomToolBar;
import com.dorvaria.quan.videowzproject.R;

public final class WebPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolBar aboutUsTitle;

  @NonNull
  public final WebView webview;

  private WebPageBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolBar aboutUsTitle,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.aboutUsTitle = aboutUsTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.about_us_title;
      CustomToolBar aboutUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new WebPageBinding((ConstraintLayout) rootView, aboutUsTitle, webview);
    }
    // Example: if about_us_title is found but webview is not, the message names webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
