/*
 * Wraps an inflated answer-page view tree whose root is a ConstraintLayout and exposes thirteen of
 * its descendants as typed final fields. The static bind method is the only way to get an
 * instance. It looks up each required child by resource id in a fixed order, then passes the root
 * and all the found views to the private constructor. A missing child stops construction with a
 * NullPointerException naming that id, so a returned binding never holds a null view. Nothing here
 * inflates the layout: bind takes a root that was already inflated.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

/**
 * {@link ViewBinding}，为对应的布局文件提供视图访问。
 */
public final class AnswerPageBinding implements ViewBinding {

  /**
   * 此视图绑定对应的根视图。
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * XML 文件中的 {@code @+id/answer_content_tx} 注册的字段。
   */
  @NonNull
  public final TextView answerContentText;

  /**
   * XML 文件中的 {@code @+id/answer_tip_tx} 注册的字段。
   */
  @NonNull
  public final TextView answerTipText;

  /**
   * XML 文件中的 {@code @+id/content} 注册的字段。
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * XML 文件中的 {@code @+id/guess_ad_title} 注册的字段。
   */
  @NonNull
  public final TextView guessAdTitleText;

  /**
   * XML 文件中的 {@code @+id/guess_answer_et} 注册的字段。
   */
  @NonNull
  public final EditText guessAnswerInput;

  /**
   * XML 文件中的 {@code @+id/guideline_vertical} 注册的字段。
   */
  @NonNull
  public final Guideline verticalGuideline;

  /**
   * XML 文件中的 {@code @+id/icon_ly} 注册的字段。
   */
  @NonNull
  public final LinearLayout iconLayout;

  /**
   * XML 文件中的 {@code @+id/last_btn} 注册的字段。
   */
  @NonNull
  public final TextView lastButton;

  /**
   * XML 文件中的 {@code @+id/mycoin} 注册的字段。
   */
  @NonNull
  public final TextView myCoinText;

  /**
   * XML 文件中的 {@code @+id/next_btn} 注册的字段。
   */
  @NonNull
  public final TextView nextButton;

  /**
   * XML 文件中的 {@code @+id/submit_tx} 注册的字段。
   */
  @NonNull
  public final TextView submitText;

  /**
   * XML 文件中的 {@code @+id/title} 注册的字段。
   */
  @NonNull
  public final TextView titleText;

  /**
   * XML 文件中的 {@code @+id/title_else} 注册的字段。
   */
  @NonNull
  public final TextView titleElseText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Each field is assigned once here and never changes.
   */
  private AnswerPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerContentText, @NonNull TextView answerTipText,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView guessAdTitleText,
      @NonNull EditText guessAnswerInput, @NonNull Guideline verticalGuideline,
      @NonNull LinearLayout iconLayout, @NonNull TextView lastButton, @NonNull TextView myCoinText,
      @NonNull TextView nextButton, @NonNull TextView submitText, @NonNull TextView titleText,
      @NonNull TextView titleElseText) {
    this.rootView = rootView;
    this.answerContentText = answerContentText;
    this.answerTipText = answerTipText;
    this.contentLayout = contentLayout;
    this.guessAdTitleText = guessAdTitleText;
    this.guessAnswerInput = guessAnswerInput;
    this.verticalGuideline = verticalGuideline;
    this.iconLayout = iconLayout;
    this.lastButton = lastButton;
    this.myCoinText = myCoinText;
    this.nextButton = nextButton;
    this.submitText = submitText;
    this.titleText = titleText;
    this.titleElseText = titleElseText;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout rather than View. The
   * covariant return narrows the ViewBinding contract, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the inflated root of the answer-page layout, because the views are looked up
   * beneath it. The final cast fails with ClassCastException if the root is not a
   * ConstraintLayout.
   */
  @NonNull
  public static AnswerPageBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图；缺少任何一个时跳出代码块，并以其资源名抛出异常。
    int id;
    // id always holds the id of the lookup in progress, so after a break it names exactly the
    // first view that came back null. The label and the later String local share a name, which
    // Java allows because labels have their own namespace.
    missingId:
    {
      // The lookup order decides which id is reported when several are absent. For example, if
      // both mycoin and title are missing, the message names mycoin because it is checked first.
      id = R.id.answer_content_tx;
      TextView answerContentText = ViewBindings.findChildViewById(rootView, id);
      if (answerContentText == null) {
        break missingId;
      }

      id = R.id.answer_tip_tx;
      TextView answerTipText = ViewBindings.findChildViewById(rootView, id);
      if (answerTipText == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.guess_ad_title;
      TextView guessAdTitleText = ViewBindings.findChildViewById(rootView, id);
      if (guessAdTitleText == null) {
        break missingId;
      }

      id = R.id.guess_answer_et;
      // The generic lookup takes its return type from the target variable, so the cast happens on
      // this assignment. A view at this id that is not an EditText throws ClassCastException here
      // instead of reaching the null check.
      EditText guessAnswerInput = ViewBindings.findChildViewById(rootView, id);
      if (guessAnswerInput == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      id = R.id.icon_ly;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.last_btn;
      TextView lastButton = ViewBindings.findChildViewById(rootView, id);
      if (lastButton == null) {
        break missingId;
      }

      id = R.id.mycoin;
      TextView myCoinText = ViewBindings.findChildViewById(rootView, id);
      if (myCoinText == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.submit_tx;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_else;
      TextView titleElseText = ViewBindings.findChildViewById(rootView, id);
      if (titleElseText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast here, after its
      // children were found.
      return new AnswerPageBinding((ConstraintLayout) rootView, answerContentText, answerTipText,
          contentLayout, guessAdTitleText, guessAnswerInput, verticalGuideline, iconLayout,
          lastButton, myCoinText, nextButton, submitText, titleText, titleElseText);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message reads like
    // "Missing required view with ID: …:id/mycoin".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException, rather than later as a null
    // dereference of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
