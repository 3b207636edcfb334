/*
 * Wraps an inflated on_demand_mood_item layout so callers reach its root LinearLayout, two
 * ShapeableImageViews, a RelativeLayout and two TextViews through typed fields. Both inflate
 * overloads inflate the layout and then hand the root to bind. bind looks up each child by id in a
 * fixed order and builds the binding only when all five are found. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for on_demand_mood_item: a child of a mood (mosaic) on-demand row. Every view is required.
 */
public final class OnDemandMoodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivAudioThumb;

  @NonNull
  public final ShapeableImageView ivOverlay;

  @NonNull
  public final RelativeLayout rlAudioChildItem;

  @NonNull
  public final TextView tvShowName;

  @NonNull
  public final TextView tvShowNameArtwork;

  private OnDemandMoodItemBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivAudioThumb, @NonNull ShapeableImageView ivOverlay, @NonNull RelativeLayout rlAudioChildItem, @NonNull TextView tvShowName, @NonNull TextView tvShowNameArtwork) {
    this.rootView = rootView;
    this.ivAudioThumb = ivAudioThumb;
    this.ivOverlay = ivOverlay;
    this.rlAudioChildItem = rlAudioChildItem;
    this.tvShowName = tvShowName;
    this.tvShowNameArtwork = tvShowNameArtwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnDemandMoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnDemandMoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true, attaching happens afterwards
    // through addView. A given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.on_demand_mood_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnDemandMoodItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after a break this holds the first id
    // not found. For example, if iv_audio_thumb is found but iv_overlay is not, id is
    // R.id.iv_overlay when the block exits.
    int id;
    missingId: {
      id = R.id.iv_audio_thumb;
      ShapeableImageView ivAudioThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioThumb == null) {
        break missingId;
      }

      id = R.id.iv_overlay;
      ShapeableImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.rl_audio_child_item;
      RelativeLayout rlAudioChildItem = ViewBindings.findChildViewById(rootView, id);
      if (rlAudioChildItem == null) {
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

      // The root is cast to LinearLayout, so binding a view whose root is any other type throws
      // ClassCastException here.
      return new OnDemandMoodItemBinding((LinearLayout) rootView, ivAudioThumb, ivOverlay, rlAudioChildItem, tvShowName, tvShowNameArtwork);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
