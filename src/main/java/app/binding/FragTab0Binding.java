/*
 * Binds a layout whose root is a LinearLayout to five typed child views. inflate builds the
 * hierarchy from frag_tab0, adds it to a parent if asked, and then hands the root to bind. bind
 * looks up each child by ID in order and throws naming the first one that is absent; getRoot
 * returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class FragTab0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivPoetry;

  @NonNull
  public final ImageView ivStory;

  @NonNull
  public final TextView tvTitle;

  /**
   * It is declared as a plain View, so a view of any class with this ID passes the lookup.
   */
  @NonNull
  public final View vStatusHolder;

  private FragTab0Binding(@NonNull LinearLayout rootView, @NonNull ImageView iv3,
      @NonNull ImageView ivPoetry, @NonNull ImageView ivStory, @NonNull TextView tvTitle,
      @NonNull View vStatusHolder) {
    this.rootView = rootView;
    this.iv3 = iv3;
    this.ivPoetry = ivPoetry;
    this.ivStory = ivStory;
    this.tvTitle = tvTitle;
    this.vStatusHolder = vStatusHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTab0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the parent
    // without adding the view. Attaching, if requested, happens on the next line. parent may be
    // null only when attachToParent is false, because addView is then called on it.
    View root = inflater.inflate(R.layout.frag_tab0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTab0Binding bind(@NonNull View rootView) {
    // id keeps the last ID tried so the error path after the block can name it. For example, if
    // iv_story is absent, id equals that ID when the break fires.
    int id;
    missingId: {
      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_poetry;
      ImageView ivPoetry = ViewBindings.findChildViewById(rootView, id);
      if (ivPoetry == null) {
        break missingId;
      }

      id = R.id.iv_story;
      ImageView ivStory = ViewBindings.findChildViewById(rootView, id);
      if (ivStory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status_holder;
      View vStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (vStatusHolder == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      return new FragTab0Binding((LinearLayout) rootView, iv3, ivPoetry, ivStory, tvTitle,
          vStatusHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
