/*
 * Holds direct references to the eighteen required children of the chat competition popup layout,
 * plus its ConstraintLayout root. Either inflate overload builds the tree from that layout and
 * passes it to bind. bind looks up each child by id in a fixed order and builds the holder only
 * when every child is found; otherwise it throws with the resource name of the first missing id.
 * All fields are final and set once in the private constructor, so a holder never changes which
 * views it points at, and it can only be obtained through bind or inflate.
 */
package za.co.immedia.smartbillboards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import za.co.immedia.smartbillboards.R;

/**
 * getRoot returns the same ConstraintLayout that bind received, so callers attach or measure the
 * popup through it rather than through any child field.
 */
public final class ViewChatCompetitionPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so if the layout puts a different view type under this id, bind fails with
   * ClassCastException rather than with the missing-id error.
   */
  @NonNull
  public final EditText attachmentEditText;

  /**
   * Seven fields are typed AppCompatImageButton and three are typed ImageButton. Each lookup
   * result is cast to its field's type, so the layout must use matching classes or their
   * subclasses.
   */
  @NonNull
  public final AppCompatImageButton attachmentSendButton;

  @NonNull
  public final AppCompatImageButton btActionAudio;

  @NonNull
  public final AppCompatImageButton btActionCamera;

  @NonNull
  public final AppCompatImageButton btActionImage;

  @NonNull
  public final AppCompatImageButton btActionVideo;

  @NonNull
  public final AppCompatImageButton btCancelAudio;

  @NonNull
  public final AppCompatImageButton btStopAudio;

  @NonNull
  public final ImageButton icAudioControl;

  @NonNull
  public final ImageButton icCloseImagePreview;

  @NonNull
  public final ImageButton icCloseImageView;

  @NonNull
  public final AppCompatImageView icEqualizerImageView;

  @NonNull
  public final RelativeLayout idPodcastRecorderContainer;

  @NonNull
  public final TextView idTimerTextView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout llAttachmentOptions;

  @NonNull
  public final RelativeLayout rlAudioPreview;

  @NonNull
  public final RelativeLayout rlImagePreview;

  /**
   * Private, so an instance can only come from bind, which checks that every argument is non-null
   * before calling it. The argument order must match the call in bind, field for field.
   */
  private ViewChatCompetitionPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText attachmentEditText, @NonNull AppCompatImageButton attachmentSendButton,
      @NonNull AppCompatImageButton btActionAudio, @NonNull AppCompatImageButton btActionCamera,
      @NonNull AppCompatImageButton btActionImage, @NonNull AppCompatImageButton btActionVideo,
      @NonNull AppCompatImageButton btCancelAudio, @NonNull AppCompatImageButton btStopAudio,
      @NonNull ImageButton icAudioControl, @NonNull ImageButton icCloseImagePreview,
      @NonNull ImageButton icCloseImageView, @NonNull AppCompatImageView icEqualizerImageView,
      @NonNull RelativeLayout idPodcastRecorderContainer, @NonNull TextView idTimerTextView,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayout llAttachmentOptions,
      @NonNull RelativeLayout rlAudioPreview, @NonNull RelativeLayout rlImagePreview) {
    this.rootView = rootView;
    this.attachmentEditText = attachmentEditText;
    this.attachmentSendButton = attachmentSendButton;
    this.btActionAudio = btActionAudio;
    this.btActionCamera = btActionCamera;
    this.btActionImage = btActionImage;
    this.btActionVideo = btActionVideo;
    this.btCancelAudio = btCancelAudio;
    this.btStopAudio = btStopAudio;
    this.icAudioControl = icAudioControl;
    this.icCloseImagePreview = icCloseImagePreview;
    this.icCloseImageView = icCloseImageView;
    this.icEqualizerImageView = icEqualizerImageView;
    this.idPodcastRecorderContainer = idPodcastRecorderContainer;
    this.idTimerTextView = idTimerTextView;
    this.ivImage = ivImage;
    this.llAttachmentOptions = llAttachmentOptions;
    this.rlAudioPreview = rlAudioPreview;
    this.rlImagePreview = rlImagePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatCompetitionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatCompetitionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; the parent only supplies layout parameters.
    // Attaching happens in the next step, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_chat_competition_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws from bind even when the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewChatCompetitionPopupBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Each step first stores the id it is about to look for, so after a break the variable holds
    // exactly the id that failed. For example, if only bt_stop_audio is absent, the first seven
    // lookups succeed and the message names bt_stop_audio.
    missingId: {
      id = R.id.attachment_edit_text;
      EditText attachmentEditText = ViewBindings.findChildViewById(rootView, id);
      if (attachmentEditText == null) {
        break missingId;
      }

      id = R.id.attachment_send_button;
      AppCompatImageButton attachmentSendButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentSendButton == null) {
        break missingId;
      }

      id = R.id.bt_action_audio;
      AppCompatImageButton btActionAudio = ViewBindings.findChildViewById(rootView, id);
      if (btActionAudio == null) {
        break missingId;
      }

      id = R.id.bt_action_camera;
      AppCompatImageButton btActionCamera = ViewBindings.findChildViewById(rootView, id);
      if (btActionCamera == null) {
        break missingId;
      }

      id = R.id.bt_action_image;
      AppCompatImageButton btActionImage = ViewBindings.findChildViewById(rootView, id);
      if (btActionImage == null) {
        break missingId;
      }

      id = R.id.bt_action_video;
      AppCompatImageButton btActionVideo = ViewBindings.findChildViewById(rootView, id);
      if (btActionVideo == null) {
        break missingId;
      }

      id = R.id.bt_cancel_audio;
      AppCompatImageButton btCancelAudio = ViewBindings.findChildViewById(rootView, id);
      if (btCancelAudio == null) {
        break missingId;
      }

      id = R.id.bt_stop_audio;
      AppCompatImageButton btStopAudio = ViewBindings.findChildViewById(rootView, id);
      if (btStopAudio == null) {
        break missingId;
      }

      id = R.id.ic_audio_control;
      ImageButton icAudioControl = ViewBindings.findChildViewById(rootView, id);
      if (icAudioControl == null) {
        break missingId;
      }

      id = R.id.ic_close_image_preview;
      ImageButton icCloseImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (icCloseImagePreview == null) {
        break missingId;
      }

      id = R.id.ic_close_image_view;
      ImageButton icCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (icCloseImageView == null) {
        break missingId;
      }

      id = R.id.ic_equalizer_image_view;
      AppCompatImageView icEqualizerImageView = ViewBindings.findChildViewById(rootView, id);
      if (icEqualizerImageView == null) {
        break missingId;
      }

      id = R.id.id_podcast_recorder_container;
      RelativeLayout idPodcastRecorderContainer = ViewBindings.findChildViewById(rootView, id);
      if (idPodcastRecorderContainer == null) {
        break missingId;
      }

      id = R.id.id_timer_text_view;
      TextView idTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (idTimerTextView == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_attachment_options;
      LinearLayout llAttachmentOptions = ViewBindings.findChildViewById(rootView, id);
      if (llAttachmentOptions == null) {
        break missingId;
      }

      id = R.id.rl_audio_preview;
      RelativeLayout rlAudioPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlAudioPreview == null) {
        break missingId;
      }

      id = R.id.rl_image_preview;
      RelativeLayout rlImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (rlImagePreview == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast assumes the layout's
      // root element is a ConstraintLayout and throws ClassCastException otherwise.
      return new ViewChatCompetitionPopupBinding((ConstraintLayout) rootView, attachmentEditText,
          attachmentSendButton, btActionAudio, btActionCamera, btActionImage, btActionVideo,
          btCancelAudio, btStopAudio, icAudioControl, icCloseImagePreview, icCloseImageView,
          icEqualizerImageView, idPodcastRecorderContainer, idTimerTextView, ivImage,
          llAttachmentOptions, rlAudioPreview, rlImagePreview);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
