/*
 * Binds the fragment_audio layout: an InteractionButton, three images for button animation frames,
 * an included billboard layout and the root. inflate builds the tree and calls bind, which looks
 * up the direct children in order and delegates the included billboard to
 * ViewBillboardImageBinding.bind. The billboardBackground field is the root itself, so no lookup
 * is made for it. A missing child ends binding with a NullPointerException naming its resource,
 * and the holder is only built when every lookup succeeds.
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

import za.co.immedia.smartbillboards.R;
import za.co.immedia.smartbillboards.components.InteractionButton;

public final class FragmentAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InteractionButton audioButton;

  @NonNull
  public final ImageView audioButtonAnim1;

  @NonNull
  public final ImageView audioButtonAnim2;

  @NonNull
  public final ImageView audioButtonAnim3;

  /**
   * Nested binding for the included billboard layout rather than a plain view, so callers reach
   * its inner views through it.
   */
  @NonNull
  public final ViewBillboardImageBinding billboard;

  /**
   * Same object as the root returned by getRoot, held under a second name.
   */
  @NonNull
  public final ConstraintLayout billboardBackground;

  private FragmentAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull InteractionButton audioButton, @NonNull ImageView audioButtonAnim1,
      @NonNull ImageView audioButtonAnim2, @NonNull ImageView audioButtonAnim3,
      @NonNull ViewBillboardImageBinding billboard,
      @NonNull ConstraintLayout billboardBackground) {
    this.rootView = rootView;
    this.audioButton = audioButton;
    this.audioButtonAnim1 = audioButtonAnim1;
    this.audioButtonAnim2 = audioButtonAnim2;
    this.audioButtonAnim3 = audioButtonAnim3;
    this.billboard = billboard;
    this.billboardBackground = billboardBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root rather than a parent container.
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out with id still naming the missing view; the error below then
    // reports that one view.
    missingId: {
      id = R.id.audio_button;
      InteractionButton audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.audio_button_anim1;
      ImageView audioButtonAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (audioButtonAnim1 == null) {
        break missingId;
      }

      id = R.id.audio_button_anim2;
      ImageView audioButtonAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (audioButtonAnim2 == null) {
        break missingId;
      }

      id = R.id.audio_button_anim3;
      ImageView audioButtonAnim3 = ViewBindings.findChildViewById(rootView, id);
      if (audioButtonAnim3 == null) {
        break missingId;
      }

      id = R.id.billboard;
      // The included layout is found as a plain View first, so a missing include is reported
      // through the same missing-ID path as the other children.
      View billboard = ViewBindings.findChildViewById(rootView, id);
      if (billboard == null) {
        break missingId;
      }
      // Lookups inside the included layout are left to ViewBillboardImageBinding.bind; any
      // exception it throws passes straight through, since nothing here catches it.
      ViewBillboardImageBinding billboardBinding = ViewBillboardImageBinding.bind(billboard);

      // No lookup is made for the background: the root itself plays that role, so both constructor
      // arguments below are the same ConstraintLayout.
      ConstraintLayout billboardBackground = (ConstraintLayout) rootView;

      return new FragmentAudioBinding((ConstraintLayout) rootView, audioButton, audioButtonAnim1,
          audioButtonAnim2, audioButtonAnim3, billboardBinding, billboardBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
