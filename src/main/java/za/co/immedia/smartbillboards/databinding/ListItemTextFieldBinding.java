/*
 * Wraps the single-line text field list item: a ConstraintLayout root, an EditText, a TextView
 * label, and the included required marker bound as LayoutRequiredBinding. Callers inflate the
 * layout or bind an existing view, and both paths run the same lookups in input, label, include
 * order. A lookup that finds nothing throws, and the included view is bound only after all three
 * outer ids are found.
 */
package za.co.immedia.smartbillboards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import za.co.immedia.smartbillboards.R;

public final class ListItemTextFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText textFieldInput;

  @NonNull
  public final TextView textFieldLabel;

  /**
   * Exposes the included layout through its own binding, so its label field is reached as
   * textFieldRequiredLabel.textAreaLabel.
   */
  @NonNull
  public final LayoutRequiredBinding textFieldRequiredLabel;

  private ListItemTextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText textFieldInput, @NonNull TextView textFieldLabel,
      @NonNull LayoutRequiredBinding textFieldRequiredLabel) {
    this.rootView = rootView;
    this.textFieldInput = textFieldInput;
    this.textFieldLabel = textFieldLabel;
    this.textFieldRequiredLabel = textFieldRequiredLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTextFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order sets which id the error reports: if both the input and the label are absent,
      // only text_field_input is named, because the first break ends the search.
      id = R.id.text_field_input;
      EditText textFieldInput = ViewBindings.findChildViewById(rootView, id);
      if (textFieldInput == null) {
        break missingId;
      }

      id = R.id.text_field_label;
      TextView textFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (textFieldLabel == null) {
        break missingId;
      }

      id = R.id.text_field_required_label;
      View textFieldRequiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (textFieldRequiredLabel == null) {
        break missingId;
      }
      // Delegates to LayoutRequiredBinding.bind, which expects a ConstraintLayout root containing
      // text_area_label. Either failure escapes from there, not through the missingId block below.
      LayoutRequiredBinding binding_textFieldRequiredLabel = LayoutRequiredBinding.bind(textFieldRequiredLabel);

      // Both the root and the required-marker binding are fixed at construction and never change
      // for the life of this object.
      return new ListItemTextFieldBinding((ConstraintLayout) rootView, textFieldInput,
          textFieldLabel, binding_textFieldRequiredLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
