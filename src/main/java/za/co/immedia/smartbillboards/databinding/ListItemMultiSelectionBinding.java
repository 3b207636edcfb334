/*
 * Wraps the multi-selection list item: a ConstraintLayout root, two TextViews, and an included
 * required-marker layout that is exposed as its own LayoutRequiredBinding. bind finds the three
 * children in a fixed order, stops at the first one that is absent, and only then binds the
 * included view. A complete binding therefore needs every id in this layout and the label id
 * inside the included one.
 */
package za.co.immedia.smartbillboards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import za.co.immedia.smartbillboards.R;

public final class ListItemMultiSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textMultiInput;

  @NonNull
  public final TextView textMultiLabel;

  /**
   * A nested binding rather than a view; its root is reached through getRoot() and its label
   * through textAreaLabel.
   */
  @NonNull
  public final LayoutRequiredBinding textMultiRequiredLabel;

  private ListItemMultiSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textMultiInput, @NonNull TextView textMultiLabel,
      @NonNull LayoutRequiredBinding textMultiRequiredLabel) {
    this.rootView = rootView;
    this.textMultiInput = textMultiInput;
    this.textMultiLabel = textMultiLabel;
    this.textMultiRequiredLabel = textMultiRequiredLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_multi_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMultiSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_multi_input;
      TextView textMultiInput = ViewBindings.findChildViewById(rootView, id);
      if (textMultiInput == null) {
        break missingId;
      }

      id = R.id.text_multi_label;
      TextView textMultiLabel = ViewBindings.findChildViewById(rootView, id);
      if (textMultiLabel == null) {
        break missingId;
      }

      id = R.id.text_multi_required_label;
      // Typed as plain View because it is only handed on to the nested bind, which does its own
      // cast and lookup.
      View textMultiRequiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (textMultiRequiredLabel == null) {
        break missingId;
      }
      // Runs only after all three outer ids were found. A failure inside throws from
      // LayoutRequiredBinding.bind and names text_area_label, so the message does not name
      // text_multi_required_label.
      LayoutRequiredBinding binding_textMultiRequiredLabel = LayoutRequiredBinding.bind(textMultiRequiredLabel);

      // The root cast happens last, so a root of the wrong type is reported only after every
      // lookup has succeeded.
      return new ListItemMultiSelectionBinding((ConstraintLayout) rootView, textMultiInput,
          textMultiLabel, binding_textMultiRequiredLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
