/*
 * Binds the list_item_chat_outbound_location layout to typed references for one chat list item.
 * inflate creates the views and hands the root to bind. bind locates each required child by id,
 * including a Google Maps MapView held directly and an included URL preview wrapped in its own
 * binding, then builds the instance. A required child that is absent stops bind with a
 * NullPointerException naming its resource id. All references are final once constructed.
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

import com.google.android.gms.maps.MapView;

import za.co.immedia.alchemy.R;

public final class ListItemChatOutboundLocationBinding implements ViewBinding {
  /**
   * Same object as listItemChatLayout; exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubbleLayout;

  @NonNull
  public final LinearLayout includeReactionsLayout;

  @NonNull
  public final LinearLayout listItemChatLayout;

  @NonNull
  public final TextView listItemChatMessageTextView;

  @NonNull
  public final TextView listItemChatTimeTextView;

  /**
   * A MapView held directly as a view; bind only locates it and calls none of its methods.
   */
  @NonNull
  public final MapView mapPreviewLayout;

  @NonNull
  public final LinearLayout parentBubble;

  @NonNull
  public final LinearLayout reactionsLayout;

  /**
   * Binding for the included URL preview sublayout, which this layout also requires.
   */
  @NonNull
  public final IncludeListItemChatUrlPreviewBinding urlPreviewLayout;

  /**
   * Private; bind is the only caller, after every lookup has succeeded.
   */
  private ListItemChatOutboundLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubbleLayout, @NonNull LinearLayout includeReactionsLayout,
      @NonNull LinearLayout listItemChatLayout, @NonNull TextView listItemChatMessageTextView,
      @NonNull TextView listItemChatTimeTextView, @NonNull MapView mapPreviewLayout,
      @NonNull LinearLayout parentBubble, @NonNull LinearLayout reactionsLayout,
      @NonNull IncludeListItemChatUrlPreviewBinding urlPreviewLayout) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.includeReactionsLayout = includeReactionsLayout;
    this.listItemChatLayout = listItemChatLayout;
    this.listItemChatMessageTextView = listItemChatMessageTextView;
    this.listItemChatTimeTextView = listItemChatTimeTextView;
    this.mapPreviewLayout = mapPreviewLayout;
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
  public static ListItemChatOutboundLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatOutboundLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the item root, not the parent.
    View root = inflater.inflate(R.layout.list_item_chat_outbound_location, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatOutboundLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bubble_layout;
      LinearLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.include_reactions_layout;
      LinearLayout includeReactionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeReactionsLayout == null) {
        break missingId;
      }

      // The root is reused by cast, so id is not changed and no break can happen here.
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

      id = R.id.map_preview_layout;
      // The lookup's result type comes from this assignment, so a view of another type under this
      // id would throw ClassCastException rather than break.
      MapView mapPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapPreviewLayout == null) {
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

      // Checked last, so its absence is reported only when every earlier view was found.
      id = R.id.url_preview_layout;
      View urlPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (urlPreviewLayout == null) {
        break missingId;
      }
      // The nested bind may throw for a missing child inside the URL preview.
      IncludeListItemChatUrlPreviewBinding binding_urlPreviewLayout = IncludeListItemChatUrlPreviewBinding.bind(urlPreviewLayout);

      return new ListItemChatOutboundLocationBinding((LinearLayout) rootView, bubbleLayout,
          includeReactionsLayout, listItemChatLayout, listItemChatMessageTextView,
          listItemChatTimeTextView, mapPreviewLayout, parentBubble, reactionsLayout,
          binding_urlPreviewLayout);
    }
    // Reached only through a break; id holds the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
