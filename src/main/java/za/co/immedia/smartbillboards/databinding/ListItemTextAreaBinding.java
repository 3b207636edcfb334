/*
 * Wraps the text-area list item: a ConstraintLayout root, an EditText input, a TextView label, and
 * the included required marker as a LayoutRequiredBinding. The inflate overloads lead to bind,
 * which resolves the input, then the label, then the include, and then binds the include. If any
 * lookup fails, bind throws NullPointerException naming the id that failed.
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

public final class ListItemTextAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText textAreaInput;

  /**
   * Looked up with the id text_area_label, the same id that LayoutRequiredBinding.bind looks for
   * inside the included marker. The two lookups start from different views.
   */
  @NonNull
  public final TextView textAreaLabel;

  @NonNull
  public final LayoutRequiredBinding textAreaRequiredLabel;

  private ListItemTextAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText textAreaInput, @NonNull TextView textAreaLabel,
      @NonNull LayoutRequiredBinding textAreaRequiredLabel) {
    this.rootView = rootView;
    this.textAreaInput = textAreaInput;
    this.textAreaLabel = textAreaLabel;
    this.textAreaRequiredLabel = textAreaRequiredLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_text_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTextAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_area_input;
      EditText textAreaInput = ViewBindings.findChildViewById(rootView, id);
      if (textAreaInput == null) {
        break missingId;
      }

      // For example, if the input is found but this label is not, id still equals text_area_label
      // at the break, so the message below names it.
      id = R.id.text_area_label;
      TextView textAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (textAreaLabel == null) {
        break missingId;
      }

      id = R.id.text_area_required_label;
      // Returned as View and cast nowhere in this class; the type check on it happens inside the
      // nested bind.
      View textAreaRequiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (textAreaRequiredLabel == null) {
        break missingId;
      }
      // Can throw on its own: an included view without text_area_label fails here after the outer
      // lookups succeeded.
      LayoutRequiredBinding binding_textAreaRequiredLabel = LayoutRequiredBinding.bind(textAreaRequiredLabel);

      return new ListItemTextAreaBinding((ConstraintLayout) rootView, textAreaInput, textAreaLabel,
          binding_textAreaRequiredLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
