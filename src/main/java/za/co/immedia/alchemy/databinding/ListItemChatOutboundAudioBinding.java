/*
 * Binds the list_item_chat_outbound_audio layout to typed references for one chat list item.
 * inflate builds the view tree and hands its root to bind. bind finds each required child by id,
 * wraps the included audio sublayout in its own binding, and constructs the instance. The first
 * required child found absent ends bind with a NullPointerException naming its id. No username
 * header is looked up for this layout.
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

public final class ListItemChatOutboundAudioBinding implements ViewBinding {
  /**
   * Same object as listItemChatLayout; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included audio sublayout rather than a view; its children are reached through
   * it.
   */
  @NonNull
  public final IncludeListItemChatAudioBinding audioMessageLayout;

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

  @NonNull
  public final LinearLayout parentBubble;

  @NonNull
  public final LinearLayout reactionsLayout;

  /**
   * Private, so only bind creates instances, and it does so after every lookup succeeded.
   */
  private ListItemChatOutboundAudioBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeListItemChatAudioBinding audioMessageLayout,
      @NonNull LinearLayout bubbleLayout, @NonNull LinearLayout includeReactionsLayout,
      @NonNull LinearLayout listItemChatLayout, @NonNull TextView listItemChatMessageTextView,
      @NonNull TextView listItemChatTimeTextView, @NonNull LinearLayout parentBubble,
      @NonNull LinearLayout reactionsLayout) {
    this.rootView = rootView;
    this.audioMessageLayout = audioMessageLayout;
    this.bubbleLayout = bubbleLayout;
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
  public static ListItemChatOutboundAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes get no parent to produce layout params
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatOutboundAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item root; the parent, if any, only shapes its layout
    // params here.
    View root = inflater.inflate(R.layout.list_item_chat_outbound_audio, parent, false);
    // Requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatOutboundAudioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      // Looked up first, so a missing audio sublayout is reported even if every later view is also
      // missing.
      id = R.id.audio_message_layout;
      View audioMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioMessageLayout == null) {
        break missingId;
      }
      // The nested bind runs before bubble_layout is checked, so a missing view inside the audio
      // sublayout is reported by that bind first.
      IncludeListItemChatAudioBinding binding_audioMessageLayout = IncludeListItemChatAudioBinding.bind(audioMessageLayout);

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

      // Not looked up: the root is reused by cast, leaving id unchanged, and a non-LinearLayout
      // root throws ClassCastException.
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

      return new ListItemChatOutboundAudioBinding((LinearLayout) rootView,
          binding_audioMessageLayout, bubbleLayout, includeReactionsLayout, listItemChatLayout,
          listItemChatMessageTextView, listItemChatTimeTextView, parentBubble, reactionsLayout);
    }
    // Reached only by a break, so id names the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
