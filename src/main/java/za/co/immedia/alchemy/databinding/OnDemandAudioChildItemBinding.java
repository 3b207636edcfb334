/*
 * Turns an inflated on_demand_audio_child_item tree into six typed child views under a
 * LinearLayout root. The inflate overloads build the tree and pass it to bind. bind searches only
 * under that root, so ids such as iv_audio_thumb that other layouts also use resolve to this
 * item's views. A missing child stops binding with an exception rather than yielding a partial
 * object.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import za.co.immedia.alchemy.R;

/**
 * Binding for on_demand_audio_child_item: a child of an on-demand row. Every view is required.
 */
public final class OnDemandAudioChildItemBinding implements ViewBinding {
  /**
   * This field is private and exposed through getRoot, whose return type is narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivAudioThumb;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final RelativeLayout rlAudioChildItem;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvShowName;

  @NonNull
  public final TextView tvShowNameArtwork;

  private OnDemandAudioChildItemBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivAudioThumb, @NonNull ImageView playPauseButton, @NonNull RelativeLayout rlAudioChildItem, @NonNull TextView tvDescription, @NonNull TextView tvShowName, @NonNull TextView tvShowNameArtwork) {
    this.rootView = rootView;
    this.ivAudioThumb = ivAudioThumb;
    this.playPauseButton = playPauseButton;
    this.rlAudioChildItem = rlAudioChildItem;
    this.tvDescription = tvDescription;
    this.tvShowName = tvShowName;
    this.tvShowNameArtwork = tvShowNameArtwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnDemandAudioChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnDemandAudioChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns this item's root rather than the parent, and the parent
    // only supplies layout params. addView attaches the root when attachToParent is true, and then
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.on_demand_audio_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnDemandAudioChildItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow field order, and id is set before each one. Example: if play_pause_button
    // is missing, iv_audio_thumb is found, id becomes play_pause_button, that lookup returns null,
    // and the break skips the four later lookups, so the error names play_pause_button.
    missingId: {
      id = R.id.iv_audio_thumb;
      ShapeableImageView ivAudioThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioThumb == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      ImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.rl_audio_child_item;
      RelativeLayout rlAudioChildItem = ViewBindings.findChildViewById(rootView, id);
      if (rlAudioChildItem == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_show_name;
      TextView tvShowName = ViewBindings.findChildViewById(rootView, id);
      if (tvShowName == null) {
        break missingId;
      }

      id = R.id.tv_show_name_artwork;
      TextView tvShowNameArtwork = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNameArtwork == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when every child was found.
      return new OnDemandAudioChildItemBinding((LinearLayout) rootView, ivAudioThumb, playPauseButton, rlAudioChildItem, tvDescription, tvShowName, tvShowNameArtwork);
    }
    // getResourceName turns the int id back into its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
