/*
 * Binds the list_item_chat_inbound_thumbnail layout to typed references to its views. Either
 * inflate overload creates the view tree and hands its root to bind. bind finds each required
 * child by id, wraps the two included sublayouts in their own binding objects, and passes
 * everything to the private constructor. If a required child is absent, bind throws a
 * NullPointerException naming it instead of returning a partial binding. All fields are final, so
 * a binding keeps the same views for its lifetime.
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

public final class ListItemChatInboundThumbnailBinding implements ViewBinding {
  /**
   * Same object as listItemChatLayout; kept private and returned through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubbleLayout;

  /**
   * A binding that wraps the included username header, not a view itself; its own getRoot gives
   * the header view.
   */
  @NonNull
  public final IncludeListItemUsernameBinding chatBubbleUsernameHeader;

  @NonNull
  public final IncludeListItemChatImageBinding imageMessageLayout;

  @NonNull
  public final LinearLayout includeReactionsLayout;

  /**
   * The root view itself rather than a child, so bind never searches for it by id.
   */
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
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private ListItemChatInboundThumbnailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubbleLayout,
      @NonNull IncludeListItemUsernameBinding chatBubbleUsernameHeader,
      @NonNull IncludeListItemChatImageBinding imageMessageLayout,
      @NonNull LinearLayout includeReactionsLayout, @NonNull LinearLayout listItemChatLayout,
      @NonNull TextView listItemChatMessageTextView, @NonNull TextView listItemChatTimeTextView,
      @NonNull LinearLayout parentBubble, @NonNull LinearLayout reactionsLayout) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.chatBubbleUsernameHeader = chatBubbleUsernameHeader;
    this.imageMessageLayout = imageMessageLayout;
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
  public static ListItemChatInboundThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from the root's layout
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatInboundThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root instead of the parent, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.list_item_chat_inbound_thumbnail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatInboundThumbnailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bubble_layout;
      // Lookups run in a fixed order and stop at the first absent view, so only that one is
      // reported.
      LinearLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.chat_bubble_username_header;
      View chatBubbleUsernameHeader = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleUsernameHeader == null) {
        break missingId;
      }
      // The nested bind checks the header's own children and may throw its own exception before
      // the remaining ids here are checked.
      IncludeListItemUsernameBinding binding_chatBubbleUsernameHeader = IncludeListItemUsernameBinding.bind(chatBubbleUsernameHeader);

      id = R.id.image_message_layout;
      View imageMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageMessageLayout == null) {
        break missingId;
      }
      IncludeListItemChatImageBinding binding_imageMessageLayout = IncludeListItemChatImageBinding.bind(imageMessageLayout);

      id = R.id.include_reactions_layout;
      LinearLayout includeReactionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeReactionsLayout == null) {
        break missingId;
      }

      // Taken from the root by cast with no lookup, so id is not updated and this step cannot take
      // the missing-view path.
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

      return new ListItemChatInboundThumbnailBinding((LinearLayout) rootView, bubbleLayout,
          binding_chatBubbleUsernameHeader, binding_imageMessageLayout, includeReactionsLayout,
          listItemChatLayout, listItemChatMessageTextView, listItemChatTimeTextView, parentBubble,
          reactionsLayout);
    }
    // Reached only through a break, so id holds the first missing view's id; for example, if
    // bubble_layout is found but chat_bubble_username_header is not, the message names the
    // header's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
