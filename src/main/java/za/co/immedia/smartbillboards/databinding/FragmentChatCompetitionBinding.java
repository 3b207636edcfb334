/*
 * Binds the fragment_chat_competition layout: an included billboard, an InteractionButton for the
 * chat popup, an included confetti burst and the root, which doubles as billboardBackground.
 * inflate creates the tree and passes it to bind. bind looks up the direct children in order and
 * hands the two included layouts to their own binding classes. Any missing direct child ends
 * binding with a NullPointerException naming its resource.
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

public final class FragmentChatCompetitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included billboard layout.
   */
  @NonNull
  public final ViewBillboardImageBinding billboard;

  /**
   * The root itself under a second name; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout billboardBackground;

  @NonNull
  public final InteractionButton chatPopup;

  /**
   * Nested binding for the included confetti burst layout.
   */
  @NonNull
  public final ViewConfettiBurstBinding confettiBurst;

  private FragmentChatCompetitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBillboardImageBinding billboard,
      @NonNull ConstraintLayout billboardBackground, @NonNull InteractionButton chatPopup,
      @NonNull ViewConfettiBurstBinding confettiBurst) {
    this.rootView = rootView;
    this.billboard = billboard;
    this.billboardBackground = billboardBackground;
    this.chatPopup = chatPopup;
    this.confettiBurst = confettiBurst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the layout root and not a parent container.
    View root = inflater.inflate(R.layout.fragment_chat_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatCompetitionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the missing view, which the code after the block
    // reports.
    missingId: {
      id = R.id.billboard;
      View billboard = ViewBindings.findChildViewById(rootView, id);
      if (billboard == null) {
        break missingId;
      }
      // Inner lookups of the included billboard are done by its own bind; nothing here catches
      // what that call throws.
      ViewBillboardImageBinding billboardBinding = ViewBillboardImageBinding.bind(billboard);

      // Taken from the root without a lookup, so it can never be the cause of a missing-view
      // error.
      ConstraintLayout billboardBackground = (ConstraintLayout) rootView;

      id = R.id.chat_popup;
      InteractionButton chatPopup = ViewBindings.findChildViewById(rootView, id);
      if (chatPopup == null) {
        break missingId;
      }

      id = R.id.confetti_burst;
      View confettiBurst = ViewBindings.findChildViewById(rootView, id);
      if (confettiBurst == null) {
        break missingId;
      }
      // The confetti include is bound only after it is found as a plain view, so a missing include
      // is reported as confetti_burst.
      ViewConfettiBurstBinding confettiBurstBinding = ViewConfettiBurstBinding.bind(confettiBurst);

      return new FragmentChatCompetitionBinding((ConstraintLayout) rootView, billboardBinding,
          billboardBackground, chatPopup, confettiBurstBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
