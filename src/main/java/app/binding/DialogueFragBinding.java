/*
 * Binds the dialogue fragment layout, whose root is a ConstraintLayout, to typed fields for its
 * RecyclerView, title text and status placeholder view. inflate creates the view from
 * interested_frag_dialogue and passes it to bind. bind finds each child by id in field order and
 * throws if any is absent.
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

public final class DialogueFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDialogue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusHolder;

  private DialogueFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDialogue, @NonNull TextView tvTitle, @NonNull View vStatusHolder) {
    this.rootView = rootView;
    this.rvDialogue = rvDialogue;
    this.tvTitle = tvTitle;
    this.vStatusHolder = vStatusHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply layout params
    // for the root without adding it. Adding happens below, and only on request.
    View root = inflater.inflate(R.layout.interested_frag_dialogue, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueFragBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block and leaves id set to the missing view's id
    // for the exception.
    missingId: {
      id = R.id.rv_dialogue;
      RecyclerView rvDialogue = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogue == null) {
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

      // The cast expects the root to be a ConstraintLayout. It is checked only after all three
      // lookups succeed.
      return new DialogueFragBinding((ConstraintLayout) rootView, rvDialogue, tvTitle,
          vStatusHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
