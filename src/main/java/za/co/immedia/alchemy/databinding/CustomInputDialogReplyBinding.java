/*
 * Binds the custom_input_dialog_reply layout to typed fields. It resolves the same six descendants
 * as the base input dialog binding, plus one more, view_spacer. inflate produces the root without
 * attaching it, attaches it only on request, and then delegates to bind. bind either returns a
 * fully populated, immutable binding or throws a NullPointerException naming the first id it could
 * not find. getRoot hands back the ConstraintLayout root.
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
 * Instances hold references into one inflated view tree and are created only through bind, since
 * the constructor is private.
 */
public final class CustomInputDialogReplyBinding implements ViewBinding {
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

  @NonNull
  public final View viewSpacer;

  private CustomInputDialogReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText attachmentEditText, @NonNull LinearLayout attachmentInputLayout,
      @NonNull LinearLayout attachmentParentLayout,
      @NonNull AppCompatImageButton attachmentSendButton, @NonNull ImageButton icCloseImageView,
      @NonNull View inputAttachmentBackground, @NonNull View viewSpacer) {
    this.rootView = rootView;
    this.attachmentEditText = attachmentEditText;
    this.attachmentInputLayout = attachmentInputLayout;
    this.attachmentParentLayout = attachmentParentLayout;
    this.attachmentSendButton = attachmentSendButton;
    this.icCloseImageView = icCloseImageView;
    this.inputAttachmentBackground = inputAttachmentBackground;
    this.viewSpacer = viewSpacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInputDialogReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInputDialogReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the layout root even when parent is given, and
    // parent still provides the layout params. Passing true would return parent instead, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.custom_input_dialog_reply, parent, false);
    // Calling this with attachToParent true and a null parent fails with a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInputDialogReplyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run in field order and stop at the first gap. If the six earlier views exist but
    // view_spacer does not, id is R.id.view_spacer when control reaches the throw below.
    missingId: {
      id = R.id.attachment_edit_text;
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

      // view_spacer is the one lookup beyond those of the base dialog binding. It is checked last,
      // so a layout missing it fails only after all other views were found.
      id = R.id.view_spacer;
      View viewSpacer = ViewBindings.findChildViewById(rootView, id);
      if (viewSpacer == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only on success, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new CustomInputDialogReplyBinding((ConstraintLayout) rootView, attachmentEditText,
          attachmentInputLayout, attachmentParentLayout, attachmentSendButton, icCloseImageView,
          inputAttachmentBackground, viewSpacer);
    }
    // id still holds the failing lookup, because every break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
