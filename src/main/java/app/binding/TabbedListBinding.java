/*
 * Binds five views below a ConstraintLayout root: bg, two RecyclerViews, an ImageView named title
 * and a TabLayout. bind finds them in declaration order. The first absent one stops the search
 * with a NullPointerException that names it. When all are present, the private constructor stores
 * them, and getRoot returns the root given to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;
import com.google.android.material.tabs.TabLayout;

public final class TabbedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  /**
   * An ImageView here, unlike the TextView named title in other bindings; the class comes from
   * this layout.
   */
  @NonNull
  public final ImageView title;

  @NonNull
  public final TabLayout tlTitle;

  private TabbedListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull ImageView title,
      @NonNull TabLayout tlTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.title = title;
    this.tlTitle = tlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tl_title;
      TabLayout tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      // rv1 and rv2 share a type, so their positions in this call alone decide which list ends up
      // in which field.
      return new TabbedListBinding((ConstraintLayout) rootView, bg, rv1, rv2, title, tlTitle);
    }
    // Example: with bg and rv1 present but rv2 absent, id holds rv2's id. The message names rv2,
    // and title and tl_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
