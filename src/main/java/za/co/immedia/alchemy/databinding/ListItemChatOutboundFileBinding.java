/*
 * Binds the list_item_chat_outbound_file layout to typed references for one chat list item.
 * inflate creates the views and passes the root to bind. bind resolves each required child by id
 * in a fixed order, wraps the included file preview sublayout in its own binding, and hands the
 * results to the private constructor. When a required child is absent, bind throws a
 * NullPointerException naming that child's resource instead of returning.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import za.co.immedia.alchemy.R;

public final class ListItemChatOutboundFileBinding implements ViewBinding {
  /**
   * Same object as listItemChatLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubbleLayout;

  /**
   * Binding for the included file preview sublayout, not a view.
   */
  @NonNull
  public final IncludeListItemChatFilePreviewBinding fileMessageLayout;

  @NonNull
  public final LinearLayout includeReactionsLayout;

  @NonNull
  public final LinearLayout listItemChatLayout;

  @NonNull
  public final TextView listItemChatMessageTextView;

  @NonNull
  public final TextView listItemChatTimeTextView;

  @NonNull
  public final LinearLayout parentBubble;

  @NonNull
  public final LinearLayout reactionsLayout;

  /**
   * Reached only from bind, so each argument has passed its null check.
   */
  private ListItemChatOutboundFileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubbleLayout,
      @NonNull IncludeListItemChatFilePreviewBinding fileMessageLayout,
      @NonNull LinearLayout includeReactionsLayout, @NonNull LinearLayout listItemChatLayout,
      @NonNull TextView listItemChatMessageTextView, @NonNull TextView listItemChatTimeTextView,
      @NonNull LinearLayout parentBubble, @NonNull LinearLayout reactionsLayout) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.fileMessageLayout = fileMessageLayout;
    this.includeReactionsLayout = includeReactionsLayout;
    this.listItemChatLayout = listItemChatLayout;
    this.listItemChatMessageTextView = listItemChatMessageTextView;
    this.listItemChatTimeTextView = listItemChatTimeTextView;
    this.parentBubble = parentBubble;
    this.reactionsLayout = reactionsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatOutboundFileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived from a parent and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatOutboundFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_chat_outbound_file, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatOutboundFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bubble_layout;
      LinearLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      // Second lookup: if bubble_layout is present but file_message_layout is not, the exception
      // names file_message_layout.
      id = R.id.file_message_layout;
      View fileMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileMessageLayout == null) {
        break missingId;
      }
      // This nested bind can throw for a missing child of the file preview before later ids here
      // are checked.
      IncludeListItemChatFilePreviewBinding binding_fileMessageLayout = IncludeListItemChatFilePreviewBinding.bind(fileMessageLayout);

      id = R.id.include_reactions_layout;
      LinearLayout includeReactionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeReactionsLayout == null) {
        break missingId;
      }

      // Reuses the root by cast without a lookup, so this step never sets id or breaks.
      LinearLayout listItemChatLayout = (LinearLayout) rootView;

      id = R.id.list_item_chat_message_text_view;
      TextView listItemChatMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (listItemChatMessageTextView == null) {
        break missingId;
      }

      id = R.id.list_item_chat_time_text_view;
      TextView listItemChatTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (listItemChatTimeTextView == null) {
        break missingId;
      }

      id = R.id.parent_bubble;
      LinearLayout parentBubble = ViewBindings.findChildViewById(rootView, id);
      if (parentBubble == null) {
        break missingId;
      }

      id = R.id.reactions_layout;
      LinearLayout reactionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionsLayout == null) {
        break missingId;
      }

      // rootView is cast again, so the private root and listItemChatLayout refer to the same
      // object.
      return new ListItemChatOutboundFileBinding((LinearLayout) rootView, bubbleLayout,
          binding_fileMessageLayout, includeReactionsLayout, listItemChatLayout,
          listItemChatMessageTextView, listItemChatTimeTextView, parentBubble, reactionsLayout);
    }
    // Only a break reaches here; id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
