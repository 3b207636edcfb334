/*
 * Binds the fragment_dynamic_billboard layout, which has no child views that need lookups, so the
 * holder only wraps the root ConstraintLayout. inflate creates the tree and calls bind, which
 * checks the root for null and casts it.
 */
package za.co.immedia.smartbillboards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.smartbillboards.R;

public final class FragmentDynamicBillboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentDynamicBillboardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the layout root itself reaches bind.
    View root = inflater.inflate(R.layout.fragment_dynamic_billboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicBillboardBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the one check made; without it a null root would pass
    // the cast and be stored, since casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new FragmentDynamicBillboardBinding((ConstraintLayout) rootView);
  }
}
