/*
 * Wraps the numeric text field list item: a ConstraintLayout root, an EditText for the number, a
 * TextView label, and the included required marker as a LayoutRequiredBinding. Its ids end in
 * _number, which keeps them distinct from the plain text field layout's ids. bind resolves the
 * children in order, binds the include last, and throws NullPointerException naming the first id
 * it could not find.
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

public final class ListItemTextNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is bound here; nothing in this class restricts what can be typed into it.
   */
  @NonNull
  public final EditText textFieldInputNumber;

  @NonNull
  public final TextView textFieldLabelNumber;

  @NonNull
  public final LayoutRequiredBinding textFieldRequiredLabelNumber;

  private ListItemTextNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText textFieldInputNumber, @NonNull TextView textFieldLabelNumber,
      @NonNull LayoutRequiredBinding textFieldRequiredLabelNumber) {
    this.rootView = rootView;
    this.textFieldInputNumber = textFieldInputNumber;
    this.textFieldLabelNumber = textFieldLabelNumber;
    this.textFieldRequiredLabelNumber = textFieldRequiredLabelNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTextNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTextNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_text_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTextNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup goes through ViewBindings.findChildViewById from rootView, and a null result
      // breaks out with id still set to the id that was missing.
      id = R.id.text_field_input_number;
      EditText textFieldInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (textFieldInputNumber == null) {
        break missingId;
      }

      id = R.id.text_field_label_number;
      TextView textFieldLabelNumber = ViewBindings.findChildViewById(rootView, id);
      if (textFieldLabelNumber == null) {
        break missingId;
      }

      id = R.id.text_field_required_label_number;
      // The included view's own root id; the marker's label inside it is checked separately by the
      // nested bind.
      View textFieldRequiredLabelNumber = ViewBindings.findChildViewById(rootView, id);
      if (textFieldRequiredLabelNumber == null) {
        break missingId;
      }
      // If the include is present but has no text_area_label, the exception comes from the nested
      // bind and names text_area_label, not text_field_required_label_number.
      LayoutRequiredBinding binding_textFieldRequiredLabelNumber = LayoutRequiredBinding.bind(textFieldRequiredLabelNumber);

      return new ListItemTextNumberBinding((ConstraintLayout) rootView, textFieldInputNumber,
          textFieldLabelNumber, binding_textFieldRequiredLabelNumber);
    }
    // Reached only after one of the three breaks above. getResourceName converts the saved id into
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
