/*
 * Binds two text views and four image views found below a ConstraintLayout root. bind looks them
 * up in the order title, title_else, then white_language_four_ly, one, three and two. The first
 * one that is absent stops the search with a NullPointerException that names it. The private
 * constructor only stores the views, so every instance comes from bind with all six present, and
 * getRoot returns the view given to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class LanguageOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleElse;

  /**
   * Declared and searched ahead of whiteLanguageOneLy; the four image fields follow their id names
   * in alphabetical order, not in numeric order.
   */
  @NonNull
  public final ImageView whiteLanguageFourLy;

  @NonNull
  public final ImageView whiteLanguageOneLy;

  @NonNull
  public final ImageView whiteLanguageThreeLy;

  @NonNull
  public final ImageView whiteLanguageTwoLy;

  private LanguageOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull TextView titleElse, @NonNull ImageView whiteLanguageFourLy,
      @NonNull ImageView whiteLanguageOneLy, @NonNull ImageView whiteLanguageThreeLy,
      @NonNull ImageView whiteLanguageTwoLy) {
    this.rootView = rootView;
    this.title = title;
    this.titleElse = titleElse;
    this.whiteLanguageFourLy = whiteLanguageFourLy;
    this.whiteLanguageOneLy = whiteLanguageOneLy;
    this.whiteLanguageThreeLy = whiteLanguageThreeLy;
    this.whiteLanguageTwoLy = whiteLanguageTwoLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageOptionsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_else;
      TextView titleElse = ViewBindings.findChildViewById(rootView, id);
      if (titleElse == null) {
        break missingId;
      }

      id = R.id.white_language_four_ly;
      ImageView whiteLanguageFourLy = ViewBindings.findChildViewById(rootView, id);
      if (whiteLanguageFourLy == null) {
        break missingId;
      }

      id = R.id.white_language_one_ly;
      ImageView whiteLanguageOneLy = ViewBindings.findChildViewById(rootView, id);
      if (whiteLanguageOneLy == null) {
        break missingId;
      }

      id = R.id.white_language_three_ly;
      ImageView whiteLanguageThreeLy = ViewBindings.findChildViewById(rootView, id);
      if (whiteLanguageThreeLy == null) {
        break missingId;
      }

      id = R.id.white_language_two_ly;
      ImageView whiteLanguageTwoLy = ViewBindings.findChildViewById(rootView, id);
      if (whiteLanguageTwoLy == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Swapping two ImageView arguments would still
      // compile and would silently bind the wrong views.
      return new LanguageOptionsBinding((ConstraintLayout) rootView, title, titleElse,
          whiteLanguageFourLy, whiteLanguageOneLy, whiteLanguageThreeLy, whiteLanguageTwoLy);
    }
    // Example: with title and title_else present but white_language_four_ly absent, id holds that
    // id when the block breaks. The message names it, and the other three image views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
