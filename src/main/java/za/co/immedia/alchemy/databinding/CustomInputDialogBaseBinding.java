/*
 * Binds the views of the custom_input_dialog_base layout to typed fields. Either inflate builds
 * the view tree and hands it to bind, or a caller passes bind a tree it already has. bind looks up
 * six required descendants by id and wraps them, with the ConstraintLayout root, in one object
 * whose fields never change. getRoot returns that root for placing on screen. If any descendant is
 * missing, construction stops with a NullPointerException naming its id, so a partly bound object
 * is never returned.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import za.co.immedia.alchemy.R;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind,
 * directly or through inflate.
 */
public final class CustomInputDialogBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText attachmentEditText;

  @NonNull
  public final LinearLayout attachmentInputLayout;

  @NonNull
  public final LinearLayout attachmentParentLayout;

  @NonNull
  public final AppCompatImageButton attachmentSendButton;

  @NonNull
  public final ImageButton icCloseImageView;

  @NonNull
  public final View inputAttachmentBackground;

  private CustomInputDialogBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText attachmentEditText, @NonNull LinearLayout attachmentInputLayout,
      @NonNull LinearLayout attachmentParentLayout,
      @NonNull AppCompatImageButton attachmentSendButton, @NonNull ImageButton icCloseImageView,
      @NonNull View inputAttachmentBackground) {
    this.rootView = rootView;
    this.attachmentEditText = attachmentEditText;
    this.attachmentInputLayout = attachmentInputLayout;
    this.attachmentParentLayout = attachmentParentLayout;
    this.attachmentSendButton = attachmentSendButton;
    this.icCloseImageView = icCloseImageView;
    this.inputAttachmentBackground = inputAttachmentBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInputDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root is inflated without a parent to resolve its XML
    // layout params against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInputDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, so inflate
    // returns the layout's own root rather than the parent. Attaching is done separately on the
    // next lines.
    View root = inflater.inflate(R.layout.custom_input_dialog_base, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInputDialogBaseBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skips the return and leaves id at the lookup that
    // failed. For example, if the edit text and input layout are found but
    // attachment_parent_layout is not, id holds R.id.attachment_parent_layout when the throw below
    // runs.
    missingId: {
      id = R.id.attachment_edit_text;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // with ClassCastException at this assignment, not with the missing-view exception.
      EditText attachmentEditText = ViewBindings.findChildViewById(rootView, id);
      if (attachmentEditText == null) {
        break missingId;
      }

      id = R.id.attachment_input_layout;
      LinearLayout attachmentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentInputLayout == null) {
        break missingId;
      }

      id = R.id.attachment_parent_layout;
      LinearLayout attachmentParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentParentLayout == null) {
        break missingId;
      }

      id = R.id.attachment_send_button;
      AppCompatImageButton attachmentSendButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentSendButton == null) {
        break missingId;
      }

      id = R.id.ic_close_image_view;
      ImageButton icCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (icCloseImageView == null) {
        break missingId;
      }

      id = R.id.input_attachment_background;
      View inputAttachmentBackground = ViewBindings.findChildViewById(rootView, id);
      if (inputAttachmentBackground == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new CustomInputDialogBaseBinding((ConstraintLayout) rootView, attachmentEditText,
          attachmentInputLayout, attachmentParentLayout, attachmentSendButton, icCloseImageView,
          inputAttachmentBackground);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
