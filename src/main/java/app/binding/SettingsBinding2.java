/*
 * Holds eight child views of a ConstraintLayout root: an image, two text views, four LinearLayout
 * rows and a SwitchCompat. bind fetches them by id in a fixed order and stores the id under test
 * before each fetch. It leaves the labeled block at the first miss, so the thrown
 * NullPointerException can name that id. A full match casts the root and passes everything to the
 * private constructor, which only assigns fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class SettingsBinding2 implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView image;

  public final TextView kdText;

  /**
   * item1 through item4 are all LinearLayout here, so in this layout ly1 and ly2 must resolve to
   * LinearLayout, not to the ImageView type FeedItemBinding expects under the same ids.
   */
  public final LinearLayout item1;

  public final LinearLayout item2;

  public final LinearLayout item3;

  public final LinearLayout item4;

  public final SwitchCompat switchRecommend;

  public final TextView titleText;

  private SettingsBinding2(ConstraintLayout root, ImageView image,
      TextView kdText, LinearLayout item1, LinearLayout item2,
      LinearLayout item3, LinearLayout item4,
      SwitchCompat switchRecommend, TextView titleText) {
    this.root = root;
    this.image = image;
    this.kdText = kdText;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.switchRecommend = switchRecommend;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Example: a root holding img and kd but no ly1 stops at the third lookup. id holds the ly1
   * value, so the message ends in ":id/ly1" and the remaining five ids are never checked.
   */
  public static SettingsBinding2 bind(View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.kd;
      TextView kdText = ViewBindings.findChildViewById(rootView, id);
      if (kdText == null) {
        break missingId;
      }

      id = R.id.ly1;
      LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.ly2;
      LinearLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.ly3;
      LinearLayout item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.ly4;
      LinearLayout item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.sc_recommend;
      SwitchCompat switchRecommend = ViewBindings.findChildViewById(rootView, id);
      if (switchRecommend == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout follows all eight lookups, so a wrong root type surfaces as
      // ClassCastException only when no child is missing.
      return new SettingsBinding2((ConstraintLayout) rootView, image, kdText, item1, item2, item3,
          item4, switchRecommend, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
