/*
 * Holds the interaction button layout's two ImageView children, one under button_background and
 * one under button_foreground, together with its ConstraintLayout root. inflate builds the tree
 * and passes it to bind, which performs both lookups. bind either returns a holder of final
 * references or throws naming the first missing id.
 */
package za.co.immedia.smartbillboards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import za.co.immedia.smartbillboards.R;

public final class ViewInteractionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both children share the ImageView type, so only their ids tell them apart. Swapping the ids in
   * the layout would swap which view each field points to, without any error.
   */
  @NonNull
  public final ImageView buttonBackground;

  @NonNull
  public final ImageView buttonForeground;

  private ViewInteractionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonBackground, @NonNull ImageView buttonForeground) {
    this.rootView = rootView;
    this.buttonBackground = buttonBackground;
    this.buttonForeground = buttonForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInteractionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInteractionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so the inflater uses parent only for layout
    // parameters. attachToParent set to true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.view_interaction_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInteractionButtonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.button_background;
      ImageView buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      id = R.id.button_foreground;
      ImageView buttonForeground = ViewBindings.findChildViewById(rootView, id);
      if (buttonForeground == null) {
        break missingId;
      }

      return new ViewInteractionButtonBinding((ConstraintLayout) rootView, buttonBackground,
          buttonForeground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
