/*
 * Collects seven required children of a ConstraintLayout root, including a Guideline and a
 * SwitchCompat, into public final fields. bind is the only way to build an instance. It checks the
 * children one after another, throws on the first one it cannot find and never returns a partly
 * filled binding, so every field is non-null once construction succeeds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class GuidelineSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ly1;

  @NonNull
  public final ImageView ly2;

  @NonNull
  public final ImageView ly3;

  @NonNull
  public final LinearLayout ly4;

  @NonNull
  public final SwitchCompat scRecommend;

  @NonNull
  public final ImageView top;

  private GuidelineSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull ImageView ly1, @NonNull ImageView ly2,
      @NonNull ImageView ly3, @NonNull LinearLayout ly4, @NonNull SwitchCompat scRecommend,
      @NonNull ImageView top) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.ly1 = ly1;
    this.ly2 = ly2;
    this.ly3 = ly3;
    this.ly4 = ly4;
    this.scRecommend = scRecommend;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineSettingsBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // A Guideline draws nothing, yet it must still carry this resource id in the layout for the
      // lookup to succeed, or bind fails before reaching any later view.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ly1;
      ImageView ly1 = ViewBindings.findChildViewById(rootView, id);
      if (ly1 == null) {
        break missingId;
      }

      id = R.id.ly2;
      ImageView ly2 = ViewBindings.findChildViewById(rootView, id);
      if (ly2 == null) {
        break missingId;
      }

      id = R.id.ly3;
      ImageView ly3 = ViewBindings.findChildViewById(rootView, id);
      if (ly3 == null) {
        break missingId;
      }

      id = R.id.ly4;
      LinearLayout ly4 = ViewBindings.findChildViewById(rootView, id);
      if (ly4 == null) {
        break missingId;
      }

      id = R.id.sc_recommend;
      SwitchCompat scRecommend = ViewBindings.findChildViewById(rootView, id);
      if (scRecommend == null) {
        break missingId;
      }

      // Checked last, so when both sc_recommend and top are absent the exception names
      // sc_recommend, the earlier of the two.
      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new GuidelineSettingsBinding((ConstraintLayout) rootView, guideline1, ly1, ly2, ly3,
          ly4, scRecommend, top);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message, and
    // throws its own Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
