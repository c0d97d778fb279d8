/*
 * Binds a layout whose ConstraintLayout root holds a coin TextView, a FrameLayout container and a
 * LinearLayout of icons. inflate builds the tree from its layout resource, optionally attaches it
 * to a parent, and then calls bind. bind finds the three children in a fixed id order and throws,
 * naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvaria.quan.videowzproject.R;

public final class CoinFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final FrameLayout dramaContainer;

  @NonNull
  public final LinearLayout iconLayout;

  /**
   * The constructor order (text, container, icons) differs from bind's lookup order, where mycoin
   * is checked last. Because all three types are distinct, a misordered call fails to compile.
   */
  private CoinFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coinText,
      @NonNull FrameLayout dramaContainer, @NonNull LinearLayout iconLayout) {
    this.rootView = rootView;
    this.coinText = coinText;
    this.dramaContainer = dramaContainer;
    this.iconLayout = iconLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent with a null parent makes addView throw. With false, parent may be null,
   * and it then has no part in building the root's layout params.
   */
  @NonNull
  public static CoinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it by name.
    int id;
    missingId: {
      // This id is checked first, so a missing fl_drama_container is reported even when icon_ly or
      // mycoin are also absent.
      id = R.id.fl_drama_container;
      FrameLayout dramaContainer = ViewBindings.findChildViewById(rootView, id);
      if (dramaContainer == null) {
        break missingId;
      }

      id = R.id.icon_ly;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.mycoin;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even when
      // all three children were found.
      return new CoinFragmentBinding((ConstraintLayout) rootView, coinText, dramaContainer,
          iconLayout);
    }
    // The missing id is turned into its resource name so the message identifies the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
