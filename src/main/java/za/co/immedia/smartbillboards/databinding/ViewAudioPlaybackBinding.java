/*
 * Wraps the audio playback view: a ConstraintLayout root with an ExoPlayer PlayerControlView and
 * an ImageView play button. Callers inflate the layout through either overload or pass an inflated
 * view to bind. bind requires both children in a fixed order and throws NullPointerException with
 * the resource name of the first one that is absent.
 */
package za.co.immedia.smartbillboards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;

import za.co.immedia.smartbillboards.R;

public final class ViewAudioPlaybackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the ExoPlayer UI control view. No player is attached here, so no playback is linked
   * until another caller attaches one.
   */
  @NonNull
  public final PlayerControlView audioExoController;

  @NonNull
  public final ImageView audioPlayButton;

  private ViewAudioPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerControlView audioExoController, @NonNull ImageView audioPlayButton) {
    this.rootView = rootView;
    this.audioExoController = audioExoController;
    this.audioPlayButton = audioPlayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_audio_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioPlaybackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The controller is searched for first; if it is absent, the play button is never checked
      // and the message names audio_exo_controller.
      id = R.id.audio_exo_controller;
      PlayerControlView audioExoController = ViewBindings.findChildViewById(rootView, id);
      if (audioExoController == null) {
        break missingId;
      }

      id = R.id.audio_play_button;
      ImageView audioPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayButton == null) {
        break missingId;
      }

      // Unchecked root cast done last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after both children are found.
      return new ViewAudioPlaybackBinding((ConstraintLayout) rootView, audioExoController,
          audioPlayButton);
    }
    // Shared exit for both lookups: id still holds whichever one failed, and getResourceName turns
    // it into a name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
