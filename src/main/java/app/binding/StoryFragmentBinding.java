/*
 * Binds a layout whose ConstraintLayout root holds four ImageViews (back, content, next,
 * previous), a LinearLayout of options, three TextViews and a plain View. inflate builds the tree
 * from its layout resource, optionally attaches it, and then calls bind. bind looks up the nine
 * children by id in a fixed order and throws a NullPointerException naming the first one absent.
 * Otherwise it fills the public final fields through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class StoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView contentIcon;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final ImageView previousIcon;

  @NonNull
  public final TextView storyContentText;

  @NonNull
  public final TextView storyTitleText;

  /**
   * This is declared as a plain View, so a view of any type with the id v_status_holder satisfies
   * the lookup.
   */
  @NonNull
  public final View statusHolder;

  @NonNull
  public final TextView titleText;

  /**
   * Four ImageView and three TextView parameters sit side by side. Swapping storyTitleText and
   * titleText, for example, would compile and silently exchange which text each field refers to.
   */
  private StoryFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView contentIcon, @NonNull ImageView nextIcon,
      @NonNull ImageView previousIcon, @NonNull LinearLayout optionLayout,
      @NonNull TextView storyContentText, @NonNull TextView storyTitleText,
      @NonNull TextView titleText, @NonNull View statusHolder) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.contentIcon = contentIcon;
    this.nextIcon = nextIcon;
    this.optionLayout = optionLayout;
    this.previousIcon = previousIcon;
    this.storyContentText = storyContentText;
    this.storyTitleText = storyTitleText;
    this.titleText = titleText;
    this.statusHolder = statusHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false, so the returned view is its own root. parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.interested_frag_story, parent, false);
    // The view is added before bind runs, so a missing id throws while the view is already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it by name.
    int id;
    missingId: {
      // AssortDetailBinding also uses iv_back and tv_title, but each lookup is limited to this
      // rootView's tree, so the same ids elsewhere do not interfere.
      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView contentIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentIcon == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView previousIcon = ViewBindings.findChildViewById(rootView, id);
      if (previousIcon == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.tv_story_content;
      TextView storyContentText = ViewBindings.findChildViewById(rootView, id);
      if (storyContentText == null) {
        break missingId;
      }

      id = R.id.tv_story_title;
      TextView storyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (storyTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // v_status_holder is checked last, so it is named only when the eight ids before it were all
      // found.
      id = R.id.v_status_holder;
      View statusHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusHolder == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, and the arguments follow the constructor's order,
      // not the order of the lookups.
      return new StoryFragmentBinding((ConstraintLayout) rootView, backIcon, contentIcon, nextIcon,
          previousIcon, optionLayout, storyContentText, storyTitleText, titleText, statusHolder);
    }
    // The failed id becomes its full resource name, which makes the exception message point to the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
