/*
 * Holds the include_list_item_chat_file_preview root as a LinearLayout; neither inflate nor bind
 * reads any of its children.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

/**
 * Binding for include_list_item_chat_file_preview, the file preview part of a chat bubble. No child of it is read, so this binding holds only the root.
 */
public final class IncludeListItemChatFilePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeListItemChatFilePreviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeListItemChatFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeListItemChatFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, and the parent serves only for
    // layout params. When attachToParent is true, addView below attaches the root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_list_item_chat_file_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeListItemChatFilePreviewBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at run time, so this check throws with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of a type other than LinearLayout fails this cast with ClassCastException.
    return new IncludeListItemChatFilePreviewBinding((LinearLayout) rootView);
  }
}
