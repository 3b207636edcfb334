/*
 * Inflates activity_media_preview, finds five child views by id and exposes them as final fields,
 * with the root cast to RelativeLayout. Instances come only from bind, directly or through
 * inflate.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import za.co.immedia.alchemy.R;

/**
 * Binding for activity_media_preview, the media preview screen: a toolbar, the picture and video
 * previews, a caption field and the send button.
 */
public final class ActivityMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar activityChatPreviewToolbar;

  @NonNull
  public final ImageView activityMediaPreviewImageView;

  @NonNull
  public final VideoView activityMediaPreviewVideoView;

  @NonNull
  public final EditText idCaptionEditText;

  @NonNull
  public final FloatingActionButton sendFloatingActionButton;

  /**
   * Private, so every instance has passed bind's checks and every field is non-null.
   */
  private ActivityMediaPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar activityChatPreviewToolbar, @NonNull ImageView activityMediaPreviewImageView,
      @NonNull VideoView activityMediaPreviewVideoView, @NonNull EditText idCaptionEditText,
      @NonNull FloatingActionButton sendFloatingActionButton) {
    this.rootView = rootView;
    this.activityChatPreviewToolbar = activityChatPreviewToolbar;
    this.activityMediaPreviewImageView = activityMediaPreviewImageView;
    this.activityMediaPreviewVideoView = activityMediaPreviewVideoView;
    this.idCaptionEditText = idCaptionEditText;
    this.sendFloatingActionButton = sendFloatingActionButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives the layout's root. It is then added to
    // parent only when asked.
    View root = inflater.inflate(R.layout.activity_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in this order and the first missing one is reported. If both the toolbar
    // and the send button are absent, the message names activity_chat_preview_toolbar.
    missingId: {
      id = R.id.activity_chat_preview_toolbar;
      Toolbar activityChatPreviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityChatPreviewToolbar == null) {
        break missingId;
      }

      id = R.id.activity_media_preview_image_view;
      ImageView activityMediaPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (activityMediaPreviewImageView == null) {
        break missingId;
      }

      id = R.id.activity_media_preview_video_view;
      VideoView activityMediaPreviewVideoView = ViewBindings.findChildViewById(rootView, id);
      if (activityMediaPreviewVideoView == null) {
        break missingId;
      }

      id = R.id.id_caption_edit_text;
      EditText idCaptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (idCaptionEditText == null) {
        break missingId;
      }

      id = R.id.send_floating_action_button;
      FloatingActionButton sendFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (sendFloatingActionButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityMediaPreviewBinding((RelativeLayout) rootView, activityChatPreviewToolbar,
          activityMediaPreviewImageView, activityMediaPreviewVideoView, idCaptionEditText,
          sendFloatingActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException naming the view's resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
