/*
 * Holds typed references into the R.layout.fragment_url_billboard tree: the included billboard
 * image layout, the root itself as billboardBackground, and the url_view child. inflate builds the
 * tree unattached and hands it to bind. bind checks billboard first and url_view second, and
 * throws naming whichever of them is missing first.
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

public final class FragmentUrlBillboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewBillboardImageBinding billboard;

  @NonNull
  public final ConstraintLayout billboardBackground;

  @NonNull
  public final View urlView;

  private FragmentUrlBillboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBillboardImageBinding billboard,
      @NonNull ConstraintLayout billboardBackground, @NonNull View urlView) {
    this.rootView = rootView;
    this.billboard = billboard;
    this.billboardBackground = billboardBackground;
    this.urlView = urlView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrlBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrlBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view. If attachToParent is
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_url_billboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrlBillboardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.billboard;
      View billboard = ViewBindings.findChildViewById(rootView, id);
      if (billboard == null) {
        break missingId;
      }
      ViewBillboardImageBinding binding_billboard = ViewBillboardImageBinding.bind(billboard);

      // The root itself is the billboardBackground, so no lookup can fail here. A root that is not
      // a ConstraintLayout throws ClassCastException.
      ConstraintLayout billboardBackground = (ConstraintLayout) rootView;

      id = R.id.url_view;
      // url_view is typed as a plain View, so a child of any view class with this id satisfies the
      // check.
      View urlView = ViewBindings.findChildViewById(rootView, id);
      if (urlView == null) {
        break missingId;
      }

      return new FragmentUrlBillboardBinding((ConstraintLayout) rootView, binding_billboard,
          billboardBackground, urlView);
    }
    // For example, if billboard is present but url_view is absent, id is R.id.url_view and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
