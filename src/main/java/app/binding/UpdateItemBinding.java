/*
 * Binds six child views of a ConstraintLayout root, four text views and two images, into public
 * final fields. bind looks up connnt, content, title, titles, top and update in that order. It
 * throws a NullPointerException naming the first id with no view; when all exist it casts the root
 * and builds the binding. The fields never change after construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class UpdateItemBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final TextView connectText;

  public final TextView contentText;

  /**
   * title and titles are separate ids; both must be present and both must resolve to TextView for
   * bind to succeed.
   */
  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView topImage;

  public final ImageView updateImage;

  private UpdateItemBinding(ConstraintLayout root, TextView connectText,
      TextView contentText, TextView titleText, TextView subtitleText,
      ImageView topImage, ImageView updateImage) {
    this.root = root;
    this.connectText = connectText;
    this.contentText = contentText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.topImage = topImage;
    this.updateImage = updateImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static UpdateItemBinding bind(View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.connnt;
      TextView connectText = ViewBindings.findChildViewById(rootView, id);
      if (connectText == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titles;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // Last lookup: a layout lacking only update still runs the five lookups before it and then
      // reports update.
      id = R.id.update;
      ImageView updateImage = ViewBindings.findChildViewById(rootView, id);
      if (updateImage == null) {
        break missingId;
      }

      return new UpdateItemBinding((ConstraintLayout) rootView, connectText, contentText, titleText,
          subtitleText, topImage, updateImage);
    }
    // getResourceName gives the full resource name, including package and type, so a missing
    // connnt yields a message ending in ":id/connnt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
