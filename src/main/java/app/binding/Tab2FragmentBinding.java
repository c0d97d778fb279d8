/*
 * Binds frag_tab_2, exposing a RecyclerView, a title TextView and a status placeholder under a
 * ConstraintLayout root. inflate creates the view and passes it to bind. bind finds the three
 * children in order and throws an exception naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class Tab2FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTab2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusHolder;

  private Tab2FragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvTab2,
      @NonNull TextView tvTitle, @NonNull View vStatusHolder) {
    this.rootView = rootView;
    this.rvTab2 = rvTab2;
    this.tvTitle = tvTitle;
    this.vStatusHolder = vStatusHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the root being attached. Passing true for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_tab_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab2FragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block so the return is skipped, and id then holds the
    // failing id.
    missingId: {
      id = R.id.rv_tab2;
      RecyclerView rvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (rvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status_holder;
      View vStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (vStatusHolder == null) {
        break missingId;
      }

      // The root cast comes only after all three children are found, so a wrong root type shows up
      // as ClassCastException rather than as a missing-view message.
      return new Tab2FragmentBinding((ConstraintLayout) rootView, rvTab2, tvTitle, vStatusHolder);
    }
    // Resolves the failing id to its resource name. With no rv_tab2, for example, the message ends
    // with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
