/*
 * Wraps the views of the fragment_assort_detail layout: a back icon, a back-holder View, a
 * RecyclerView for the detail list and a title TextView under a ConstraintLayout root. inflate
 * builds the view tree, optionally adds it to a parent, and then hands it to bind. bind looks up
 * the four children by id and throws at the first one that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class AssortDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View backHolder;

  @NonNull
  public final RecyclerView dramaDetailList;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order: backHolder is declared second but comes last here,
   * so calls must follow this signature.
   */
  private AssortDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull RecyclerView dramaDetailList, @NonNull TextView titleText,
      @NonNull View backHolder) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.dramaDetailList = dramaDetailList;
    this.titleText = titleText;
    this.backHolder = backHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssortDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, because with true the inflater
    // would return parent instead. parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_assort_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. Because the view is
    // added before bind runs, a missing id throws with the view already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssortDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it by name.
    int id;
    missingId: {
      // Lookup order, not field order, decides which id a failure reports. If iv_back and tv_title
      // are both absent, only iv_back is named.
      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.rv_drama_detail;
      RecyclerView dramaDetailList = ViewBindings.findChildViewById(rootView, id);
      if (dramaDetailList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_back_holder;
      View backHolder = ViewBindings.findChildViewById(rootView, id);
      if (backHolder == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new AssortDetailBinding((ConstraintLayout) rootView, backIcon, dramaDetailList,
          titleText, backHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
