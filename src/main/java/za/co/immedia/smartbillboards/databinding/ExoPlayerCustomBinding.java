/*
 * Binds the exo_player_custom layout, exposing two text views and a DefaultTimeBar under the IDs
 * exo_duration, exo_position and exo_progress. These match IDs that ExoPlayer's control view looks
 * for in a custom controller layout, so these views can also be filled in by the player. inflate
 * creates the tree and calls bind, which checks the three children in order and casts the root to
 * ConstraintLayout. A missing child ends binding with a NullPointerException carrying its resource
 * name.
 */
package za.co.immedia.smartbillboards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import za.co.immedia.smartbillboards.R;

public final class ExoPlayerCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text view for the media's total length, under the exo_duration ID.
   */
  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoPosition;

  /**
   * Seek bar showing playback progress, of ExoPlayer's DefaultTimeBar type.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  private ExoPlayerCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exoDuration, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself, so root is the layout's own top view and can be cast
    // in bind.
    View root = inflater.inflate(R.layout.exo_player_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerCustomBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at the missing ID and jumps past the return to the error code
    // below.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // Needs all three children non-null; the root cast fails with ClassCastException if the top
      // element is not a ConstraintLayout.
      return new ExoPlayerCustomBinding((ConstraintLayout) rootView, exoDuration, exoPosition,
          exoProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
