/*
 * Binds a layout whose ConstraintLayout root holds three FrameLayout containers: one for a banner,
 * one for a text chain and one for a video card item. inflate creates the tree from the layout
 * resource and optionally attaches it. bind then resolves the three ids, throwing a
 * NullPointerException that names the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class CardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout textChainContainer;

  @NonNull
  public final FrameLayout videoCardItem;

  /**
   * All three containers share the FrameLayout type, so the compiler cannot catch swapped
   * arguments. Keep the call order matching this signature.
   */
  private CardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout textChainContainer,
      @NonNull FrameLayout videoCardItem) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.textChainContainer = textChainContainer;
    this.videoCardItem = videoCardItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attaching here would make the inflater return parent
    // instead of the new root, so attachment is done by hand below.
    View root = inflater.inflate(R.layout.fragemnt_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it by name.
    int id;
    missingId: {
      // With fl_banner_container present and both other ids absent, the thrown message names
      // fl_text_chain_container, the next one checked.
      id = R.id.fl_banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.fl_text_chain_container;
      FrameLayout textChainContainer = ViewBindings.findChildViewById(rootView, id);
      if (textChainContainer == null) {
        break missingId;
      }

      id = R.id.video_card_item;
      FrameLayout videoCardItem = ViewBindings.findChildViewById(rootView, id);
      if (videoCardItem == null) {
        break missingId;
      }

      return new CardFragmentBinding((ConstraintLayout) rootView, bannerContainer,
          textChainContainer, videoCardItem);
    }
    // id holds whichever lookup failed last before the break, and its resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
