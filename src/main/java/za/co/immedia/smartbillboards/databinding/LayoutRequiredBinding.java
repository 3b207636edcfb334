/*
 * Wraps a small layout that has a ConstraintLayout root and one TextView label. The three
 * list-item bindings in this package call its bind on their included view, so the checks here also
 * run during their binding.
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

public final class LayoutRequiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textAreaLabel;

  private LayoutRequiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textAreaLabel) {
    this.rootView = rootView;
    this.textAreaLabel = textAreaLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequiredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup. A nested caller whose included view lacks this id gets a
      // NullPointerException naming text_area_label, not the id of the included view.
      id = R.id.text_area_label;
      TextView textAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (textAreaLabel == null) {
        break missingId;
      }

      // Unchecked cast: an included view whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutRequiredBinding((ConstraintLayout) rootView, textAreaLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
