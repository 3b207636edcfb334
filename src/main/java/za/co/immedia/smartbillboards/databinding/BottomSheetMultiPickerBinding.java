/*
 * Gives typed access to the views of the bottom_sheet_multi_picker layout: a ChipLayout, a close
 * image and an instruction label. The inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up each required child by ID in a fixed order and then builds
 * an immutable holder around the children and the root. If any child is absent, it throws instead
 * of returning a partly filled holder, so every public field is non-null once construction
 * succeeds.
 */
package za.co.immedia.smartbillboards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import za.co.immedia.commonresourcekit.component.chips.ChipLayout;
import za.co.immedia.smartbillboards.R;

public final class BottomSheetMultiPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipLayout chipLayout;

  @NonNull
  public final ImageView mpCloseButton;

  @NonNull
  public final TextView mpInstructionLabel;

  private BottomSheetMultiPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipLayout chipLayout, @NonNull ImageView mpCloseButton,
      @NonNull TextView mpInstructionLabel) {
    this.rootView = rootView;
    this.chipLayout = chipLayout;
    this.mpCloseButton = mpCloseButton;
    this.mpInstructionLabel = mpInstructionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMultiPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMultiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand keeps root pointing at the inflated layout
    // itself; with true the inflater would return the parent, which bind could not cast.
    View root = inflater.inflate(R.layout.bottom_sheet_multi_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMultiPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found, so the code after the block reports exactly that view; a full pass returns from
    // inside and never reaches the throw.
    missingId: {
      id = R.id.chip_layout;
      ChipLayout chipLayout = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout == null) {
        break missingId;
      }

      id = R.id.mp_close_button;
      ImageView mpCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (mpCloseButton == null) {
        break missingId;
      }

      id = R.id.mp_instruction_label;
      TextView mpInstructionLabel = ViewBindings.findChildViewById(rootView, id);
      if (mpInstructionLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new BottomSheetMultiPickerBinding((ConstraintLayout) rootView, chipLayout,
          mpCloseButton, mpInstructionLabel);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing chip_layout
    // yields a message ending in id/chip_layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
