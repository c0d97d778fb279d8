/*
 * Binds a list screen, laid out in a ConstraintLayout, to six typed child views. Only bind is
 * offered, so the caller inflates the layout and passes its root. bind searches each ID in order,
 * then either returns a fully populated instance or throws naming the first ID that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class ListPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tozj;

  /**
   * It is private and reached only from bind after every lookup has returned non-null, so no field
   * is ever null.
   */
  private ListPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView nodata, @NonNull ProgressBar pbLoading, @NonNull RecyclerView rv1,
      @NonNull TextView title, @NonNull TextView tozj) {
    this.rootView = rootView;
    this.back = back;
    this.nodata = nodata;
    this.pbLoading = pbLoading;
    this.rv1 = rv1;
    this.title = title;
    this.tozj = tozj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPageBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it names the one that failed.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.nodata;
      TextView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tozj;
      TextView tozj = ViewBindings.findChildViewById(rootView, id);
      if (tozj == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong class throws ClassCastException only after
      // all six children are found.
      return new ListPageBinding((ConstraintLayout) rootView, back, nodata, pbLoading, rv1, title,
          tozj);
    }
    // If pb_loading is missing, the break fires with id set to that ID and the message names its
    // resource. That back and nodata were already found makes no difference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
