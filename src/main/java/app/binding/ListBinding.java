/*
 * Wraps a ConstraintLayout root and three of its children, a RecyclerView, a TextView and an
 * ImageView, in one object built by bind. bind checks rv, then title, then top, and throws a
 * NullPointerException naming the first one missing. Otherwise it casts the root and stores all
 * four references.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class ListBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * Only the reference is held; no adapter or layout manager is set on it here.
   */
  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final ImageView topImage;

  private ListBinding(ConstraintLayout root, RecyclerView recyclerView,
      TextView titleText, ImageView topImage) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.topImage = topImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ListBinding bind(View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException, but only after
      // all three children were found.
      return new ListBinding((ConstraintLayout) rootView, recyclerView, titleText, topImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
