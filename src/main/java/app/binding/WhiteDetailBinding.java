/*
 * Inflates a layout with a RelativeLayout root and binds a RelativeLayout, a RecyclerView and a
 * TextView found below it. Both inflate methods end in bind. bind searches in declaration order
 * and throws a NullPointerException naming the first absent id. getRoot is typed as
 * RelativeLayout, unlike the ConstraintLayout roots of the other bindings here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class WhiteDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backBlackDe;

  @NonNull
  public final RecyclerView rvXh;

  @NonNull
  public final TextView titleTx;

  private WhiteDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backBlackDe, @NonNull RecyclerView rvXh,
      @NonNull TextView titleTx) {
    this.rootView = rootView;
    this.backBlackDe = backBlackDe;
    this.rvXh = rvXh;
    this.titleTx = titleTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_white_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back_black_de;
      RelativeLayout backBlackDe = ViewBindings.findChildViewById(rootView, id);
      if (backBlackDe == null) {
        break missingId;
      }

      id = R.id.rv_xh;
      RecyclerView rvXh = ViewBindings.findChildViewById(rootView, id);
      if (rvXh == null) {
        break missingId;
      }

      id = R.id.title_tx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      return new WhiteDetailBinding((RelativeLayout) rootView, backBlackDe, rvXh, titleTx);
    }
    // Example: with back_black_de present but rv_xh absent, id holds rv_xh's id, so the message
    // names it and title_tx is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
