/*
 * Gives typed access to the views of a layout whose root is a ConstraintLayout. The constructor is
 * private, so the static bind method is the only way to get an instance. bind looks up each
 * required child by resource ID in a fixed order and stops at the first one that is absent, then
 * throws with that ID's name. When all are found, it passes them and the cast root to the
 * constructor. There is no inflate method, so the caller must inflate the layout itself and pass
 * its root view to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every field is final and set once by the constructor. bind reaches the constructor only after
 * every lookup has returned non-null, so every public view field stays non-null for the life of
 * the object.
 */
public final class FragHomeBinding implements ViewBinding {
  /**
   * This is the same View that was passed to bind, cast to ConstraintLayout, and getRoot hands it
   * back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelinet1;

  @NonNull
  public final Guideline guidelinet2;

  @NonNull
  public final Guideline guidelinet3;

  /**
   * The views ending in 1, 2 and 3 (hot, img, num, timg, title, top) come in matching triples.
   * Each member has its own ID, so one missing member of any triple stops bind just like any other
   * missing view.
   */
  @NonNull
  public final ImageView hot1;

  @NonNull
  public final ImageView hot2;

  @NonNull
  public final ImageView hot3;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeableImageView timg1;

  @NonNull
  public final ShapeableImageView timg2;

  @NonNull
  public final ShapeableImageView timg3;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final ConstraintLayout top1;

  @NonNull
  public final ConstraintLayout top2;

  @NonNull
  public final ConstraintLayout top3;

  /**
   * It stores its 25 arguments with no checks and relies on bind having already rejected every
   * null lookup.
   */
  private FragHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guidelinet1, @NonNull Guideline guidelinet2,
      @NonNull Guideline guidelinet3, @NonNull ImageView hot1, @NonNull ImageView hot2,
      @NonNull ImageView hot3, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull TextView num1, @NonNull TextView num2,
      @NonNull TextView num3, @NonNull RecyclerView rv, @NonNull ShapeableImageView timg1,
      @NonNull ShapeableImageView timg2, @NonNull ShapeableImageView timg3,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull ConstraintLayout top1, @NonNull ConstraintLayout top2,
      @NonNull ConstraintLayout top3) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guidelinet1 = guidelinet1;
    this.guidelinet2 = guidelinet2;
    this.guidelinet3 = guidelinet3;
    this.hot1 = hot1;
    this.hot2 = hot2;
    this.hot3 = hot3;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.rv = rv;
    this.timg1 = timg1;
    this.timg2 = timg2;
    this.timg3 = timg3;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
  }

  /**
   * The return type is covariant: ViewBinding declares View, and this narrows it to
   * ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view passed in must come from this screen's layout; a view from any other layout fails at
   * the first of these IDs that it lacks.
   */
  @NonNull
  public static FragHomeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the lookup that failed. Each step assigns id before it searches.
    int id;
    // A break jumps straight to the error path after this block, so the return inside runs only
    // when all 24 child lookups succeed.
    missingId: {
      id = R.id.guideline1;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view matches. Its generic result is cast to the declared local type, so an ID on a
      // view of another class throws ClassCastException here instead of yielding null.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guidelinet1;
      Guideline guidelinet1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinet1 == null) {
        break missingId;
      }

      id = R.id.guidelinet2;
      Guideline guidelinet2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinet2 == null) {
        break missingId;
      }

      id = R.id.guidelinet3;
      Guideline guidelinet3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinet3 == null) {
        break missingId;
      }

      id = R.id.hot1;
      ImageView hot1 = ViewBindings.findChildViewById(rootView, id);
      if (hot1 == null) {
        break missingId;
      }

      id = R.id.hot2;
      ImageView hot2 = ViewBindings.findChildViewById(rootView, id);
      if (hot2 == null) {
        break missingId;
      }

      id = R.id.hot3;
      ImageView hot3 = ViewBindings.findChildViewById(rootView, id);
      if (hot3 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.timg1;
      ShapeableImageView timg1 = ViewBindings.findChildViewById(rootView, id);
      if (timg1 == null) {
        break missingId;
      }

      id = R.id.timg2;
      ShapeableImageView timg2 = ViewBindings.findChildViewById(rootView, id);
      if (timg2 == null) {
        break missingId;
      }

      id = R.id.timg3;
      ShapeableImageView timg3 = ViewBindings.findChildViewById(rootView, id);
      if (timg3 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.top1;
      ConstraintLayout top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.top2;
      ConstraintLayout top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.top3;
      ConstraintLayout top3 = ViewBindings.findChildViewById(rootView, id);
      if (top3 == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has passed, so a root that is not a
      // ConstraintLayout shows up as a ClassCastException, not as the missing-view error.
      return new FragHomeBinding((ConstraintLayout) rootView, guideline1, guideline2, guidelinet1,
          guidelinet2, guidelinet3, hot1, hot2, hot3, img1, img2, img3, num1, num2, num3, rv,
          timg1, timg2, timg3, title1, title2, title3, top1, top2, top3);
    }
    // This line is reached only through a break. getResourceName returns the package:type/entry
    // form. For example, if the third lookup fails, id holds the guidelinet1 ID and the message
    // names it. Because lookups run in the fixed order above, only the first of several missing
    // views is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind declares nothing, and a layout that does not match the
    // expected IDs fails the moment it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
