/*
 * Binds the custom_tab layout, a ConstraintLayout root with two TextViews. inflate creates the
 * tree and may attach it to a parent, then delegates to bind. bind looks up both text views by id
 * and fails with a NullPointerException naming the first one missing.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import za.co.immedia.alchemy.R;

/**
 * Two public final text fields plus the private root, all fixed at construction.
 */
public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewTab;

  @NonNull
  public final TextView textViewTabDot;

  private CustomTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewTab,
      @NonNull TextView textViewTabDot) {
    this.rootView = rootView;
    this.textViewTab = textViewTab;
    this.textViewTabDot = textViewTabDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the tab root; attachment, if requested,
    // follows through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // textViewTab is checked before textViewTabDot, so when both are missing the message names
    // textViewTab.
    missingId: {
      id = R.id.textViewTab;
      TextView textViewTab = ViewBindings.findChildViewById(rootView, id);
      if (textViewTab == null) {
        break missingId;
      }

      id = R.id.textViewTabDot;
      TextView textViewTabDot = ViewBindings.findChildViewById(rootView, id);
      if (textViewTabDot == null) {
        break missingId;
      }

      // Cast deferred until both lookups pass; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new CustomTabBinding((ConstraintLayout) rootView, textViewTab, textViewTabDot);
    }
    // Only breaks reach this point, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
