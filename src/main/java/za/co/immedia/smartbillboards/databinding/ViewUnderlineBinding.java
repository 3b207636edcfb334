/*
 * Wraps a layout that has no bound children, so the holder keeps only its root View; inflate
 * builds that root and passes it to bind.
 */
package za.co.immedia.smartbillboards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.smartbillboards.R;

public final class ViewUnderlineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewUnderlineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnderlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnderlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_underline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnderlineBinding bind(@NonNull View rootView) {
    // With no child lookups that can fail, this null check is the only error bind can raise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewUnderlineBinding(rootView);
  }
}
