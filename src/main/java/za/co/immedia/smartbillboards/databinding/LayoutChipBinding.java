/*
 * Wraps R.layout.layout_chip, whose root is a FlexboxLayout with no children looked up by id.
 * inflate builds the tree unattached, and bind only checks and casts the root.
 */
package za.co.immedia.smartbillboards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import za.co.immedia.smartbillboards.R;

public final class LayoutChipBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  private LayoutChipBinding(@NonNull FlexboxLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only thing that rejects a null root. The
    // message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any class other than FlexboxLayout throws ClassCastException here.
    return new LayoutChipBinding((FlexboxLayout) rootView);
  }
}
