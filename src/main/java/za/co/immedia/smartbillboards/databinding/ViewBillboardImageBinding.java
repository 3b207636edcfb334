/*
 * Wraps the billboard image layout so its children can be used without repeated lookups. inflate
 * builds the view tree and hands it to bind, which finds an image view and a loading indicator
 * under the root. bind stores both, with the root, in final fields, and callers then reach the
 * children through the public fields and the tree through getRoot.
 */
package za.co.immedia.smartbillboards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import za.co.immedia.smartbillboards.R;

public final class ViewBillboardImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView billboardImageView;

  @NonNull
  public final ProgressBar billboardLoadingIndicator;

  private ViewBillboardImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView billboardImageView, @NonNull ProgressBar billboardLoadingIndicator) {
    this.rootView = rootView;
    this.billboardImageView = billboardImageView;
    this.billboardLoadingIndicator = billboardLoadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillboardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillboardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false, so the parent only supplies layout parameters.
    // Attaching is done separately below, and that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_billboard_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillboardImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // The checks run in field order, so if both children are missing the error names
    // billboard_image_view, the first id tried.
    missingId: {
      id = R.id.billboard_image_view;
      ImageView billboardImageView = ViewBindings.findChildViewById(rootView, id);
      if (billboardImageView == null) {
        break missingId;
      }

      id = R.id.billboard_loading_indicator;
      ProgressBar billboardLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (billboardLoadingIndicator == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewBillboardImageBinding((ConstraintLayout) rootView, billboardImageView,
          billboardLoadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
