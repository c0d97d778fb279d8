/*
 * Gives typed access to the eight child views of a layout whose root is a ConstraintLayout. The
 * static bind method looks up each child by resource ID under the given root and only builds an
 * instance once every lookup has succeeded. If any lookup fails, bind throws instead. Every field
 * is final and set once, so a binding always refers to the same views.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

/**
 * {@link ViewBinding}，为对应的布局文件提供视图访问。
 */
public final class QuizDetailBinding implements ViewBinding {

  /**
   * 此视图绑定对应的根视图。
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * XML 文件中的 {@code @+id/answer_tx2} 注册的字段。
   */
  @NonNull
  public final TextView answerTx2Text;

  /**
   * XML 文件中的 {@code @+id/author_tx} 注册的字段。
   */
  @NonNull
  public final TextView authorText;

  /**
   * XML 文件中的 {@code @+id/guess_answer_et} 注册的字段。
   */
  @NonNull
  public final EditText guessAnswerInput;

  /**
   * XML 文件中的 {@code @+id/nav_back} 注册的字段。
   */
  @NonNull
  public final ImageView navBackImage;

  /**
   * XML 文件中的 {@code @+id/next} 注册的字段。
   */
  @NonNull
  public final ImageView nextImage;

  /**
   * XML 文件中的 {@code @+id/shi_title} 注册的字段。
   */
  @NonNull
  public final TextView shiTitleText;

  /**
   * XML 文件中的 {@code @+id/title} 注册的字段。
   */
  @NonNull
  public final ImageView titleImage;

  /**
   * XML 文件中的 {@code @+id/title_bg} 注册的字段。
   */
  @NonNull
  public final ImageView titleBgImage;

  /**
   * Private, so bind is the only way to get an instance, and bind passes non-null views only.
   */
  private QuizDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerTx2Text,
      @NonNull TextView authorText, @NonNull EditText guessAnswerInput,
      @NonNull ImageView navBackImage, @NonNull ImageView nextImage, @NonNull TextView shiTitleText,
      @NonNull ImageView titleImage, @NonNull ImageView titleBgImage) {
    this.rootView = rootView;
    this.answerTx2Text = answerTx2Text;
    this.authorText = authorText;
    this.guessAnswerInput = guessAnswerInput;
    this.navBackImage = navBackImage;
    this.nextImage = nextImage;
    this.shiTitleText = shiTitleText;
    this.titleImage = titleImage;
    this.titleBgImage = titleBgImage;
  }

  /**
   * Meets the ViewBinding contract by returning the root given to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must contain all eight IDs and must itself be a ConstraintLayout.
   */
  @NonNull
  public static QuizDetailBinding bind(@NonNull View rootView) {
    // 依次查找必需的子视图；缺少任何一个时跳出代码块，并以其资源名抛出异常。
    int id;
    // A break skips the return at the end of the block, so control falls through to the error code
    // with id still holding the ID of the view that failed.
    missingId:
    {
      // Assigning id before each lookup is what lets the error name the right view. When several
      // views are missing, this order decides which one is reported, so nav_back is reported
      // before title if both are absent.
      id = R.id.answer_tx2;
      TextView answerTx2Text = ViewBindings.findChildViewById(rootView, id);
      if (answerTx2Text == null) {
        break missingId;
      }

      id = R.id.author_tx;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.guess_answer_et;
      EditText guessAnswerInput = ViewBindings.findChildViewById(rootView, id);
      if (guessAnswerInput == null) {
        break missingId;
      }

      id = R.id.nav_back;
      ImageView navBackImage = ViewBindings.findChildViewById(rootView, id);
      if (navBackImage == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.shi_title;
      TextView shiTitleText = ViewBindings.findChildViewById(rootView, id);
      if (shiTitleText == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_bg;
      ImageView titleBgImage = ViewBindings.findChildViewById(rootView, id);
      if (titleBgImage == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type fails here with
      // ClassCastException, not with the missing-view error.
      return new QuizDetailBinding((ConstraintLayout) rootView, answerTx2Text, authorText,
          guessAnswerInput, navBackImage, nextImage, shiTitleText, titleImage, titleBgImage);
    }
    // Turns the numeric ID into its resource name, such as the name of author_tx in
    // package:id/entry form, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
