/*
 * Binds the list_item_chat_inbound_urlpreview layout to typed references for one chat list item.
 * The inflate overloads produce the view tree and pass its root to bind. bind resolves each
 * required child by id, turns the included username header and URL preview sublayouts into their
 * own bindings, and builds an instance through the private constructor. A missing child ends
 * binding with a NullPointerException that names its resource id. Instances hold final references
 * only, so a binding cannot be pointed at other views later.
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

public final class ListItemChatInboundUrlpreviewBinding implements ViewBinding {
  /**
   * Identical to listItemChatLayout; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubbleLayout;

  /**
   * Binding object for the included username header; its views are reached through its own fields.
   */
  @NonNull
  public final IncludeListItemUsernameBinding chatBubbleUsernameHeader;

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
   * Binding for the included URL preview sublayout; bind resolves it after every other child.
   */
  @NonNull
  public final IncludeListItemChatUrlPreviewBinding urlPreviewLayout;

  /**
   * Only bind calls this, so each argument has already been found non-null.
   */
  private ListItemChatInboundUrlpreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubbleLayout,
      @NonNull IncludeListItemUsernameBinding chatBubbleUsernameHeader,
      @NonNull LinearLayout includeReactionsLayout, @NonNull LinearLayout listItemChatLayout,
      @NonNull TextView listItemChatMessageTextView, @NonNull TextView listItemChatTimeTextView,
      @NonNull LinearLayout parentBubble, @NonNull LinearLayout reactionsLayout,
      @NonNull IncludeListItemChatUrlPreviewBinding urlPreviewLayout) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.chatBubbleUsernameHeader = chatBubbleUsernameHeader;
    this.includeReactionsLayout = includeReactionsLayout;
    this.listItemChatLayout = listItemChatLayout;
    this.listItemChatMessageTextView = listItemChatMessageTextView;
    this.listItemChatTimeTextView = listItemChatTimeTextView;
    this.parentBubble = parentBubble;
    this.reactionsLayout = reactionsLayout;
    this.urlPreviewLayout = urlPreviewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatInboundUrlpreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatInboundUrlpreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the item root; attaching, when asked,
    // happens just below.
    View root = inflater.inflate(R.layout.list_item_chat_inbound_urlpreview, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatInboundUrlpreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bubble_layout;
      LinearLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.chat_bubble_username_header;
      View chatBubbleUsernameHeader = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleUsernameHeader == null) {
        break missingId;
      }
      // Binding the header here may throw from the nested bind if the header lacks its own
      // required children.
      IncludeListItemUsernameBinding binding_chatBubbleUsernameHeader = IncludeListItemUsernameBinding.bind(chatBubbleUsernameHeader);

      id = R.id.include_reactions_layout;
      LinearLayout includeReactionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeReactionsLayout == null) {
        break missingId;
      }

      // The root doubles as listItemChatLayout; the cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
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

      // Checked last: if both reactions_layout and url_preview_layout are missing, the exception
      // names reactions_layout because its break comes first.
      id = R.id.url_preview_layout;
      View urlPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (urlPreviewLayout == null) {
        break missingId;
      }
      IncludeListItemChatUrlPreviewBinding binding_urlPreviewLayout = IncludeListItemChatUrlPreviewBinding.bind(urlPreviewLayout);

      return new ListItemChatInboundUrlpreviewBinding((LinearLayout) rootView, bubbleLayout,
          binding_chatBubbleUsernameHeader, includeReactionsLayout, listItemChatLayout,
          listItemChatMessageTextView, listItemChatTimeTextView, parentBubble, reactionsLayout,
          binding_urlPreviewLayout);
    }
    // Only reachable via a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
