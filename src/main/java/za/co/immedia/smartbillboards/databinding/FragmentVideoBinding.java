/*
 * Binds the R.layout.fragment_video tree: the included billboard image layout, the root as
 * billboardBackground, and an InteractionButton for play and pause. inflate builds the tree
 * unattached and passes it to bind. bind looks up billboard, then play_pause_button, and throws
 * naming the first one that is absent.
 */
package za.co.immedia.smartbillboards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import za.co.immedia.smartbillboards.R;
import za.co.immedia.smartbillboards.components.InteractionButton;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewBillboardImageBinding billboard;

  @NonNull
  public final ConstraintLayout billboardBackground;

  @NonNull
  public final InteractionButton playPauseButton;

  private FragmentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBillboardImageBinding billboard,
      @NonNull ConstraintLayout billboardBackground,
      @NonNull InteractionButton playPauseButton) {
    this.rootView = rootView;
    this.billboard = billboard;
    this.billboardBackground = billboardBackground;
    this.playPauseButton = playPauseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's top view. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.billboard;
      View billboard = ViewBindings.findChildViewById(rootView, id);
      if (billboard == null) {
        break missingId;
      }
      ViewBillboardImageBinding binding_billboard = ViewBillboardImageBinding.bind(billboard);

      // The root itself serves as billboardBackground, because findChildViewById searches only its
      // descendants.
      ConstraintLayout billboardBackground = (ConstraintLayout) rootView;

      id = R.id.play_pause_button;
      // findChildViewById returns a generic type, so the cast to InteractionButton happens at this
      // assignment. A view of another class with this id throws ClassCastException instead of
      // reaching the null check.
      InteractionButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      return new FragmentVideoBinding((ConstraintLayout) rootView, binding_billboard,
          billboardBackground, playPauseButton);
    }
    // For example, if billboard is found but play_pause_button is not, id holds
    // R.id.play_pause_button and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
