/*
 * Gives an audio player dialog typed access to the views of the dialog_audio_player_billboard
 * layout: an ExoPlayer control view, two images and three text views. The inflate overloads turn
 * the layout into a view tree and hand its root to bind. bind resolves the six children by ID in a
 * fixed order and wraps them together with the root, which must be a CardView. When a child is
 * absent, binding stops with a NullPointerException naming that child's resource, and no holder is
 * returned.
 */
package za.co.immedia.smartbillboards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;

import za.co.immedia.smartbillboards.R;

public final class DialogAudioPlayerBillboardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Player controls from ExoPlayer's UI library; binding only finds this view and does not connect
   * it to any player.
   */
  @NonNull
  public final PlayerControlView audioExoController;

  @NonNull
  public final ImageView audioPlayButton;

  @NonNull
  public final ImageView ivAudioPlayerBillboard;

  @NonNull
  public final TextView txtDescriptionAudioPlayerBillboard;

  @NonNull
  public final TextView txtNameAudioPlayerBillboard;

  @NonNull
  public final TextView txtTitleAudioPlayerBillboard;

  private DialogAudioPlayerBillboardBinding(@NonNull CardView rootView,
      @NonNull PlayerControlView audioExoController, @NonNull ImageView audioPlayButton,
      @NonNull ImageView ivAudioPlayerBillboard, @NonNull TextView txtDescriptionAudioPlayerBillboard,
      @NonNull TextView txtNameAudioPlayerBillboard, @NonNull TextView txtTitleAudioPlayerBillboard) {
    this.rootView = rootView;
    this.audioExoController = audioExoController;
    this.audioPlayButton = audioPlayButton;
    this.ivAudioPlayerBillboard = ivAudioPlayerBillboard;
    this.txtDescriptionAudioPlayerBillboard = txtDescriptionAudioPlayerBillboard;
    this.txtNameAudioPlayerBillboard = txtNameAudioPlayerBillboard;
    this.txtTitleAudioPlayerBillboard = txtTitleAudioPlayerBillboard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioPlayerBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root stays detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioPlayerBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the layout root, which
    // bind expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_audio_player_billboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioPlayerBillboardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown, so when several children are missing the error names the
    // first that fails; for example, a layout lacking both the play button and the title reports
    // audio_play_button.
    missingId: {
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

      id = R.id.iv_audio_player_billboard;
      ImageView ivAudioPlayerBillboard = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlayerBillboard == null) {
        break missingId;
      }

      id = R.id.txt_description_audio_player_billboard;
      TextView txtDescriptionAudioPlayerBillboard = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionAudioPlayerBillboard == null) {
        break missingId;
      }

      id = R.id.txt_name_audio_player_billboard;
      TextView txtNameAudioPlayerBillboard = ViewBindings.findChildViewById(rootView, id);
      if (txtNameAudioPlayerBillboard == null) {
        break missingId;
      }

      id = R.id.txt_title_audio_player_billboard;
      TextView txtTitleAudioPlayerBillboard = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAudioPlayerBillboard == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a CardView fails here with
      // ClassCastException rather than the missing-view error.
      return new DialogAudioPlayerBillboardBinding((CardView) rootView, audioExoController,
          audioPlayButton, ivAudioPlayerBillboard, txtDescriptionAudioPlayerBillboard,
          txtNameAudioPlayerBillboard, txtTitleAudioPlayerBillboard);
    }
    // Converts the remembered numeric ID into its resource name so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
