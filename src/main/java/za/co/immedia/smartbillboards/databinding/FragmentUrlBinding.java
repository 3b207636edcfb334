/*
 * Binds the R.layout.fragment_url tree, whose only looked-up child is the included billboard image
 * layout. The root ConstraintLayout doubles as billboardBackground. inflate builds the tree
 * unattached and calls bind, which returns a populated holder or throws naming the missing id.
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

public final class FragmentUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewBillboardImageBinding billboard;

  @NonNull
  public final ConstraintLayout billboardBackground;

  private FragmentUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBillboardImageBinding billboard,
      @NonNull ConstraintLayout billboardBackground) {
    this.rootView = rootView;
    this.billboard = billboard;
    this.billboardBackground = billboardBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrlBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // This is the only lookup that can fail, so the thrown message can only ever name billboard.
      id = R.id.billboard;
      View billboard = ViewBindings.findChildViewById(rootView, id);
      if (billboard == null) {
        break missingId;
      }
      ViewBillboardImageBinding binding_billboard = ViewBillboardImageBinding.bind(billboard);

      // This is the same object as rootView, cast once more under the billboardBackground name. A
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout billboardBackground = (ConstraintLayout) rootView;

      return new FragmentUrlBinding((ConstraintLayout) rootView, binding_billboard,
          billboardBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
