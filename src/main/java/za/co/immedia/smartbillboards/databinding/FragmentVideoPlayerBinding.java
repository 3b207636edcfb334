/*
 * Binds the largest of these trees, R.layout.fragment_video_player, which carries video, audio,
 * poll and learn-more widgets together. inflate builds the tree unattached and hands it to bind.
 * bind looks up each of the twenty required children in a fixed order. It wraps the four included
 * sub-layouts (two billboard images, confetti, poll results) in their own bindings, then passes
 * everything to the private constructor. The first missing id stops the search and is reported by
 * name. The root ConstraintLayout is stored both as rootView and as billboardBackground.
 */
package za.co.immedia.smartbillboards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import za.co.immedia.smartbillboards.R;
import za.co.immedia.smartbillboards.components.InteractionButton;

public final class FragmentVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InteractionButton actionButton;

  @NonNull
  public final PlayerControlView audioExoController;

  @NonNull
  public final ImageView audioPlayButton;

  @NonNull
  public final ViewBillboardImageBinding billboard;

  @NonNull
  public final ConstraintLayout billboardBackground;

  @NonNull
  public final ImageView btnAudioMute;

  @NonNull
  public final LinearLayout btnLearnMore;

  @NonNull
  public final ImageView btnWatchAgain;

  @NonNull
  public final ViewConfettiBurstBinding confettiBurst;

  @NonNull
  public final PlayerView exoplayerView;

  @NonNull
  public final ViewBillboardImageBinding inlineBillboardImage;

  @NonNull
  public final ImageView ivAudioPlayerBillboard;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LayoutPollResultsBinding pollResults;

  @NonNull
  public final ProgressBar pollResultsLoadingIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLearnMoreTitle;

  @NonNull
  public final TextView txtDescriptionAudioPlayerBillboard;

  @NonNull
  public final TextView txtNameAudioPlayerBillboard;

  @NonNull
  public final TextView txtTitleAudioPlayerBillboard;

  /**
   * Only bind calls this constructor, and it passes arguments strictly by position. Several
   * parameters share a type (ImageView, TextView, ProgressBar, ViewBillboardImageBinding), so
   * swapping two of the same type still compiles but stores the wrong view in a field.
   */
  private FragmentVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull InteractionButton actionButton, @NonNull PlayerControlView audioExoController,
      @NonNull ImageView audioPlayButton, @NonNull ViewBillboardImageBinding billboard,
      @NonNull ConstraintLayout billboardBackground, @NonNull ImageView btnAudioMute,
      @NonNull LinearLayout btnLearnMore, @NonNull ImageView btnWatchAgain,
      @NonNull ViewConfettiBurstBinding confettiBurst, @NonNull PlayerView exoplayerView,
      @NonNull ViewBillboardImageBinding inlineBillboardImage,
      @NonNull ImageView ivAudioPlayerBillboard, @NonNull LinearLayout llAudio,
      @NonNull LinearLayout llDuration, @NonNull LayoutPollResultsBinding pollResults,
      @NonNull ProgressBar pollResultsLoadingIndicator, @NonNull ProgressBar progressBar,
      @NonNull TextView tvDuration, @NonNull TextView tvLearnMoreTitle,
      @NonNull TextView txtDescriptionAudioPlayerBillboard,
      @NonNull TextView txtNameAudioPlayerBillboard,
      @NonNull TextView txtTitleAudioPlayerBillboard) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.audioExoController = audioExoController;
    this.audioPlayButton = audioPlayButton;
    this.billboard = billboard;
    this.billboardBackground = billboardBackground;
    this.btnAudioMute = btnAudioMute;
    this.btnLearnMore = btnLearnMore;
    this.btnWatchAgain = btnWatchAgain;
    this.confettiBurst = confettiBurst;
    this.exoplayerView = exoplayerView;
    this.inlineBillboardImage = inlineBillboardImage;
    this.ivAudioPlayerBillboard = ivAudioPlayerBillboard;
    this.llAudio = llAudio;
    this.llDuration = llDuration;
    this.pollResults = pollResults;
    this.pollResultsLoadingIndicator = pollResultsLoadingIndicator;
    this.progressBar = progressBar;
    this.tvDuration = tvDuration;
    this.tvLearnMoreTitle = tvLearnMoreTitle;
    this.txtDescriptionAudioPlayerBillboard = txtDescriptionAudioPlayerBillboard;
    this.txtNameAudioPlayerBillboard = txtNameAudioPlayerBillboard;
    this.txtTitleAudioPlayerBillboard = txtTitleAudioPlayerBillboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's own top view. If
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first absent id wins. For example, if both llAudio and
    // tvDuration are missing, the break happens at llAudio, and only that name appears in the
    // message.
    missingId: {
      id = R.id.action_button;
      InteractionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.audio_exo_controller;
      // The generic return of findChildViewById is cast to PlayerControlView at this assignment. A
      // child of another class with this id throws ClassCastException rather than breaking out.
      PlayerControlView audioExoController = ViewBindings.findChildViewById(rootView, id);
      if (audioExoController == null) {
        break missingId;
      }

      id = R.id.audio_play_button;
      ImageView audioPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayButton == null) {
        break missingId;
      }

      id = R.id.billboard;
      View billboard = ViewBindings.findChildViewById(rootView, id);
      if (billboard == null) {
        break missingId;
      }
      ViewBillboardImageBinding binding_billboard = ViewBillboardImageBinding.bind(billboard);

      // The root itself is the billboardBackground, so this is a cast, not a lookup, and cannot
      // trigger the break.
      ConstraintLayout billboardBackground = (ConstraintLayout) rootView;

      id = R.id.btnAudioMute;
      ImageView btnAudioMute = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioMute == null) {
        break missingId;
      }

      id = R.id.btnLearnMore;
      LinearLayout btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.btnWatchAgain;
      ImageView btnWatchAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAgain == null) {
        break missingId;
      }

      id = R.id.confetti_burst;
      View confettiBurst = ViewBindings.findChildViewById(rootView, id);
      if (confettiBurst == null) {
        break missingId;
      }
      ViewConfettiBurstBinding binding_confettiBurst = ViewConfettiBurstBinding.bind(confettiBurst);

      id = R.id.exoplayerView;
      // exoplayerView must be a PlayerView. A mismatched class fails at this assignment before the
      // null check.
      PlayerView exoplayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerView == null) {
        break missingId;
      }

      id = R.id.inlineBillboardImage;
      View inlineBillboardImage = ViewBindings.findChildViewById(rootView, id);
      if (inlineBillboardImage == null) {
        break missingId;
      }
      // This is a second, separate ViewBillboardImageBinding, built from the inlineBillboardImage
      // id. billboard and inlineBillboardImage wrap different copies of the same included layout.
      ViewBillboardImageBinding binding_inlineBillboardImage = ViewBillboardImageBinding.bind(inlineBillboardImage);

      id = R.id.iv_audio_player_billboard;
      ImageView ivAudioPlayerBillboard = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlayerBillboard == null) {
        break missingId;
      }

      id = R.id.llAudio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.llDuration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.poll_results;
      View pollResults = ViewBindings.findChildViewById(rootView, id);
      if (pollResults == null) {
        break missingId;
      }
      // Any exception from LayoutPollResultsBinding.bind propagates out of this method unchanged;
      // it is not reported through the missing-id path.
      LayoutPollResultsBinding binding_pollResults = LayoutPollResultsBinding.bind(pollResults);

      id = R.id.poll_results_loading_indicator;
      ProgressBar pollResultsLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pollResultsLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // progressBar and pollResultsLoadingIndicator are both ProgressBars but come from distinct
      // ids and are distinct fields.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLearnMoreTitle;
      TextView tvLearnMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreTitle == null) {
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

      // The argument order here must match the constructor's parameter order exactly.
      return new FragmentVideoPlayerBinding((ConstraintLayout) rootView, actionButton,
          audioExoController, audioPlayButton, binding_billboard, billboardBackground, btnAudioMute,
          btnLearnMore, btnWatchAgain, binding_confettiBurst, exoplayerView,
          binding_inlineBillboardImage, ivAudioPlayerBillboard, llAudio, llDuration,
          binding_pollResults, pollResultsLoadingIndicator, progressBar, tvDuration, tvLearnMoreTitle,
          txtDescriptionAudioPlayerBillboard, txtNameAudioPlayerBillboard, txtTitleAudioPlayerBillboard);
    }
    // getResourceName returns a name of the form package:id/entry. For example, a missing
    // tvLearnMoreTitle ends the message with id/tvLearnMoreTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
