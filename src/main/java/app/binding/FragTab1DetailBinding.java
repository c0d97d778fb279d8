/*
 * Binds the frag_tab1_detail layout, whose root is a ConstraintLayout, to typed references for its
 * cover image, its texts and its back controls. inflate builds the hierarchy, attaches it to a
 * parent if asked, and passes the root to bind. bind checks the children by ID and throws naming
 * the first one that is absent. The root is exposed twice, through getRoot and through the main
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragTab1DetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backHolder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  /**
   * This is the same object as rootView. bind casts the root rather than searching for it, so main
   * and getRoot() return one instance.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ShapeableImageView sivCover;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFragTitle;

  @NonNull
  public final TextView tvTitle;

  private FragTab1DetailBinding(@NonNull ConstraintLayout rootView, @NonNull View backHolder,
      @NonNull ImageView ivBack, @NonNull View line, @NonNull ConstraintLayout main,
      @NonNull ShapeableImageView sivCover, @NonNull TextView tv1, @NonNull TextView tvContent,
      @NonNull TextView tvDesc, @NonNull TextView tvFragTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backHolder = backHolder;
    this.ivBack = ivBack;
    this.line = line;
    this.main = main;
    this.sivCover = sivCover;
    this.tv1 = tv1;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvFragTitle = tvFragTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTab1DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is attached on the next line when requested. It
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_tab1_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTab1DetailBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, so the error path can report which one was missing.
    int id;
    missingId: {
      // The lookup order differs from the constructor's parameter order. It decides which ID is
      // reported when several are missing, while the constructor call maps each local to its field
      // by position.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root layout itself is exposed as "main"
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The root was cast just above, so a root of another class throws ClassCastException after
      // only iv_back has been checked, before any of the lookups from here on run.
      id = R.id.siv_cover;
      ShapeableImageView sivCover = ViewBindings.findChildViewById(rootView, id);
      if (sivCover == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_frag_title;
      TextView tvFragTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFragTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // backHolder and line are plain Views found under v_back_holder and v_line. Their field
      // names drop the v_ prefix, so match them to the layout by ID, not by field name.
      id = R.id.v_back_holder;
      View backHolder = ViewBindings.findChildViewById(rootView, id);
      if (backHolder == null) {
        break missingId;
      }

      id = R.id.v_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The first argument and main are the same root. This cast repeats the earlier one and
      // cannot fail once that one has succeeded.
      return new FragTab1DetailBinding((ConstraintLayout) rootView, backHolder, ivBack, line, main,
          sivCover, tv1, tvContent, tvDesc, tvFragTitle, tvTitle);
    }
    // With id set to the ID that failed, for example tv_desc after the first four checks pass, the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
