/*
 * Holds the list_item_chat_unread_floater root as a LinearLayout; inflate builds the view tree and
 * bind checks and casts the root without finding any children.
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
 * Binding for list_item_chat_unread_floater, the unread-messages floater included in the chat screen. No child of it is read, so this binding holds only the root.
 */
public final class ListItemChatUnreadFloaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListItemChatUnreadFloaterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatUnreadFloaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatUnreadFloaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the floater's own root and the parent only
    // lends layout params. Attaching is done by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_chat_unread_floater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatUnreadFloaterBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly here; the annotation does not do this at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than LinearLayout makes this cast throw ClassCastException.
    return new ListItemChatUnreadFloaterBinding((LinearLayout) rootView);
  }
}
