/*
 * Connects code to the views of the interested_frag_poetry layout, fourteen children under a
 * ConstraintLayout root: three ImageViews, seven TextViews, three LinearLayouts and a plain View.
 * inflate builds the view tree from that layout and hands it to bind, and bind can also be called
 * on its own with a root that already exists. bind walks the fourteen id lookups in a fixed order
 * and jumps out of the labelled block at the first null, so one shared exit can report that id.
 * Otherwise it builds a binding whose fields are all non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class PoetryFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout iconLy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView mycoin;

  @NonNull
  public final TextView tvAnalytic;

  @NonNull
  public final TextView tvOptionA;

  @NonNull
  public final TextView tvOptionB;

  @NonNull
  public final TextView tvOptionC;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusHolder;

  /**
   * Private, so bind is the only way in. Its argument order matches both the field order and the
   * order of the lookups.
   */
  private PoetryFragBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout iconLy,
      @NonNull ImageView ivBack, @NonNull ImageView ivNext, @NonNull ImageView ivPre,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llOption, @NonNull TextView mycoin,
      @NonNull TextView tvAnalytic, @NonNull TextView tvOptionA, @NonNull TextView tvOptionB,
      @NonNull TextView tvOptionC, @NonNull TextView tvQuestion, @NonNull TextView tvTitle,
      @NonNull View vStatusHolder) {
    this.rootView = rootView;
    this.iconLy = iconLy;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.llContent = llContent;
    this.llOption = llOption;
    this.mycoin = mycoin;
    this.tvAnalytic = tvAnalytic;
    this.tvOptionA = tvOptionA;
    this.tvOptionB = tvOptionB;
    this.tvOptionC = tvOptionC;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
    this.vStatusHolder = vStatusHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoetryFragBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup leave with break instead of returning, so all
    // fourteen checks share the single exception path after the block.
    missingId: {
      id = R.id.icon_ly;
      LinearLayout iconLy = ViewBindings.findChildViewById(rootView, id);
      if (iconLy == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.mycoin;
      TextView mycoin = ViewBindings.findChildViewById(rootView, id);
      if (mycoin == null) {
        break missingId;
      }

      id = R.id.tv_analytic;
      TextView tvAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalytic == null) {
        break missingId;
      }

      // The three option lookups run A, B, then C; if the layout lacks tv_option_b, the message
      // names it even when tv_option_c is also absent.
      id = R.id.tv_option_a;
      TextView tvOptionA = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionA == null) {
        break missingId;
      }

      id = R.id.tv_option_b;
      TextView tvOptionB = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionB == null) {
        break missingId;
      }

      id = R.id.tv_option_c;
      TextView tvOptionC = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionC == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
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

      // Fourteen views plus the root are passed by position. Swapping two arguments of the same
      // type, such as two of the TextViews, would still compile but bind the wrong views to
      // fields.
      return new PoetryFragBinding((ConstraintLayout) rootView, iconLy, ivBack, ivNext, ivPre,
          llContent, llOption, mycoin, tvAnalytic, tvOptionA, tvOptionB, tvOptionC, tvQuestion,
          tvTitle, vStatusHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PoetryFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params from it
    // without adding the root. parent may be null only when attachToParent is false, because
    // addView below is called on it.
    View root = inflater.inflate(R.layout.interested_frag_poetry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root may already have been added to parent,
    // leaving it attached there.
    return bind(root);
  }
}
