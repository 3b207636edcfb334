/*
 * Binds the fragment_phone layout: an included billboard, an InteractionButton for calling and the
 * root, which doubles as billboardBackground. inflate creates the tree and passes it to bind. bind
 * finds the billboard include and delegates its inner views to ViewBillboardImageBinding.bind,
 * then finds the call button. A missing child ends binding with a NullPointerException naming its
 * resource; otherwise all three fields are non-null.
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

public final class FragmentPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewBillboardImageBinding billboard;

  /**
   * The root under another name; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout billboardBackground;

  @NonNull
  public final InteractionButton callButton;

  private FragmentPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBillboardImageBinding billboard,
      @NonNull ConstraintLayout billboardBackground, @NonNull InteractionButton callButton) {
    this.rootView = rootView;
    this.billboard = billboard;
    this.billboardBackground = billboardBackground;
    this.callButton = callButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the layout root that it casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id naming the missing view, and the code after the block
    // reports it.
    missingId: {
      id = R.id.billboard;
      View billboard = ViewBindings.findChildViewById(rootView, id);
      if (billboard == null) {
        break missingId;
      }
      // Inner lookups of the include belong to its own bind, and its exceptions are not caught
      // here.
      ViewBillboardImageBinding billboardBinding = ViewBillboardImageBinding.bind(billboard);

      // Taken from the root with no lookup, so it cannot cause a missing-view error.
      ConstraintLayout billboardBackground = (ConstraintLayout) rootView;

      // Looked up after the billboard, so if both are missing the error names billboard.
      id = R.id.call_button;
      InteractionButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      return new FragmentPhoneBinding((ConstraintLayout) rootView, billboardBinding,
          billboardBackground, callButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
