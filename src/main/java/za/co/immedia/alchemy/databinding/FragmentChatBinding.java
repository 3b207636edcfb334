/*
 * Binds the fragment_chat layout to typed fields. The root is a BottomSheetLayout, and under it
 * sit twenty-three required descendants, one of which is wrapped in its own nested binding.
 * inflate builds the tree, attaches it only when asked, and passes it to bind. bind resolves every
 * id in a fixed order and builds the nested ListItemChatUnreadFloaterBinding from the view found
 * for unread_floating_indicator. It then constructs the object, or throws a NullPointerException
 * naming the first missing id. getRoot and the bottomsheet field return the same root view.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import io.github.rockerhieu.emojicon.EmojiconEditText;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.ui.components.recyclerview.RecyclerListView;

/**
 * All twenty-five fields, the private root included, are final and assigned once. Two of them are
 * not plain descendant views: bottomsheet is the root itself and unreadFloatingIndicator is a
 * binding.
 */
public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final BottomSheetLayout rootView;

  @NonNull
  public final AppCompatImageButton activityChatButtonSend;

  @NonNull
  public final ProgressBar activityChatLoadingIndicator;

  @NonNull
  public final EmojiconEditText activityChatMessageEditText;

  @NonNull
  public final SmoothProgressBar activityChatSmoothProgressBar;

  @NonNull
  public final ImageButton attachButton;

  /**
   * Holds the same object as rootView, so this field and getRoot return the identical view.
   */
  @NonNull
  public final BottomSheetLayout bottomsheet;

  @NonNull
  public final RelativeLayout chatSendBtmLayout;

  @NonNull
  public final ExtendedFloatingActionButton fabNewIncoming;

  @NonNull
  public final AppCompatImageButton idAndroidButtonRecord;

  @NonNull
  public final ImageButton idCameraChatButton;

  @NonNull
  public final TextView idCampaignTextPrompt;

  @NonNull
  public final ImageView idCancel1;

  @NonNull
  public final ImageView idCancel2;

  @NonNull
  public final TextView idCancelText;

  @NonNull
  public final RelativeLayout idMainContainer;

  @NonNull
  public final RelativeLayout idPodcastRecorderContainer;

  @NonNull
  public final ImageView idRecordingBeepImage;

  @NonNull
  public final RelativeLayout idRecordingCancelChevron;

  @NonNull
  public final TextView idTimerTextView;

  @NonNull
  public final RelativeLayout recordingStatus;

  /**
   * Typed as the app's RecyclerListView, so the view under recycler_view in this layout must be
   * that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerListView recyclerView;

  @NonNull
  public final RelativeLayout rlytBottom;

  @NonNull
  public final TextView tvChatReadOnly;

  /**
   * This is a binding rather than a view. Its root is the descendant found under
   * unread_floating_indicator, and its own fields are resolved within that subtree.
   */
  @NonNull
  public final ListItemChatUnreadFloaterBinding unreadFloatingIndicator;

  /**
   * The parameter order must match the argument order of the call in bind. Swapping parameters of
   * the same type, such as idCancel1 and idCancel2 or any two RelativeLayouts, would still compile
   * but would quietly cross the fields.
   */
  private FragmentChatBinding(@NonNull BottomSheetLayout rootView,
      @NonNull AppCompatImageButton activityChatButtonSend,
      @NonNull ProgressBar activityChatLoadingIndicator,
      @NonNull EmojiconEditText activityChatMessageEditText,
      @NonNull SmoothProgressBar activityChatSmoothProgressBar, @NonNull ImageButton attachButton,
      @NonNull BottomSheetLayout bottomsheet, @NonNull RelativeLayout chatSendBtmLayout,
      @NonNull ExtendedFloatingActionButton fabNewIncoming,
      @NonNull AppCompatImageButton idAndroidButtonRecord, @NonNull ImageButton idCameraChatButton,
      @NonNull TextView idCampaignTextPrompt, @NonNull ImageView idCancel1,
      @NonNull ImageView idCancel2, @NonNull TextView idCancelText,
      @NonNull RelativeLayout idMainContainer,
      @NonNull RelativeLayout idPodcastRecorderContainer,
      @NonNull ImageView idRecordingBeepImage,
      @NonNull RelativeLayout idRecordingCancelChevron,
      @NonNull TextView idTimerTextView,
      @NonNull RelativeLayout recordingStatus,
      @NonNull RecyclerListView recyclerView,
      @NonNull RelativeLayout rlytBottom,
      @NonNull TextView tvChatReadOnly,
      @NonNull ListItemChatUnreadFloaterBinding unreadFloatingIndicator) {
    this.rootView = rootView;
    this.activityChatButtonSend = activityChatButtonSend;
    this.activityChatLoadingIndicator = activityChatLoadingIndicator;
    this.activityChatMessageEditText = activityChatMessageEditText;
    this.activityChatSmoothProgressBar = activityChatSmoothProgressBar;
    this.attachButton = attachButton;
    this.bottomsheet = bottomsheet;
    this.chatSendBtmLayout = chatSendBtmLayout;
    this.fabNewIncoming = fabNewIncoming;
    this.idAndroidButtonRecord = idAndroidButtonRecord;
    this.idCameraChatButton = idCameraChatButton;
    this.idCampaignTextPrompt = idCampaignTextPrompt;
    this.idCancel1 = idCancel1;
    this.idCancel2 = idCancel2;
    this.idCancelText = idCancelText;
    this.idMainContainer = idMainContainer;
    this.idPodcastRecorderContainer = idPodcastRecorderContainer;
    this.idRecordingBeepImage = idRecordingBeepImage;
    this.idRecordingCancelChevron = idRecordingCancelChevron;
    this.idTimerTextView = idTimerTextView;
    this.recordingStatus = recordingStatus;
    this.recyclerView = recyclerView;
    this.rlytBottom = rlytBottom;
    this.tvChatReadOnly = tvChatReadOnly;
    this.unreadFloatingIndicator = unreadFloatingIndicator;
  }

  @Override
  @NonNull
  public BottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the BottomSheetLayout root, not parent, is returned and then searched
    // by bind. parent, if present, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id left at that lookup. For
    // example, if every view through attach_button exists but chat_send_btm_layout does not, id is
    // R.id.chat_send_btm_layout and the message names it. Views listed after the gap are not
    // checked, so only one missing id is reported per call.
    missingId: {
      id = R.id.activity_chat_button_send;
      // The generic return of findChildViewById is cast on assignment, so a view of the wrong
      // class under an id throws ClassCastException instead of taking the missing-view path.
      AppCompatImageButton activityChatButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (activityChatButtonSend == null) {
        break missingId;
      }

      id = R.id.activity_chat_loading_indicator;
      ProgressBar activityChatLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activityChatLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.activity_chat_message_edit_text;
      EmojiconEditText activityChatMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (activityChatMessageEditText == null) {
        break missingId;
      }

      id = R.id.activity_chat_smooth_progress_bar;
      SmoothProgressBar activityChatSmoothProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityChatSmoothProgressBar == null) {
        break missingId;
      }

      id = R.id.attach_button;
      ImageButton attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      // No lookup and no null check for this field; the root itself is used. A root that is not a
      // BottomSheetLayout throws ClassCastException here, before the remaining lookups run.
      BottomSheetLayout bottomsheet = (BottomSheetLayout) rootView;

      id = R.id.chat_send_btm_layout;
      RelativeLayout chatSendBtmLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatSendBtmLayout == null) {
        break missingId;
      }

      id = R.id.fab_new_incoming;
      ExtendedFloatingActionButton fabNewIncoming = ViewBindings.findChildViewById(rootView, id);
      if (fabNewIncoming == null) {
        break missingId;
      }

      id = R.id.id_android_button_record;
      AppCompatImageButton idAndroidButtonRecord = ViewBindings.findChildViewById(rootView, id);
      if (idAndroidButtonRecord == null) {
        break missingId;
      }

      id = R.id.id_camera_chat_button;
      ImageButton idCameraChatButton = ViewBindings.findChildViewById(rootView, id);
      if (idCameraChatButton == null) {
        break missingId;
      }

      id = R.id.id_campaign_text_prompt;
      TextView idCampaignTextPrompt = ViewBindings.findChildViewById(rootView, id);
      if (idCampaignTextPrompt == null) {
        break missingId;
      }

      id = R.id.id_cancel_1;
      ImageView idCancel1 = ViewBindings.findChildViewById(rootView, id);
      if (idCancel1 == null) {
        break missingId;
      }

      id = R.id.id_cancel_2;
      ImageView idCancel2 = ViewBindings.findChildViewById(rootView, id);
      if (idCancel2 == null) {
        break missingId;
      }

      id = R.id.id_cancel_text;
      TextView idCancelText = ViewBindings.findChildViewById(rootView, id);
      if (idCancelText == null) {
        break missingId;
      }

      id = R.id.id_main_container;
      RelativeLayout idMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (idMainContainer == null) {
        break missingId;
      }

      id = R.id.id_podcast_recorder_container;
      RelativeLayout idPodcastRecorderContainer = ViewBindings.findChildViewById(rootView, id);
      if (idPodcastRecorderContainer == null) {
        break missingId;
      }

      id = R.id.id_recording_beep_image;
      ImageView idRecordingBeepImage = ViewBindings.findChildViewById(rootView, id);
      if (idRecordingBeepImage == null) {
        break missingId;
      }

      id = R.id.id_recording_cancel_chevron;
      RelativeLayout idRecordingCancelChevron = ViewBindings.findChildViewById(rootView, id);
      if (idRecordingCancelChevron == null) {
        break missingId;
      }

      id = R.id.id_timer_text_view;
      TextView idTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (idTimerTextView == null) {
        break missingId;
      }

      id = R.id.recording_status;
      RelativeLayout recordingStatus = ViewBindings.findChildViewById(rootView, id);
      if (recordingStatus == null) {
        break missingId;
      }

      // Assigning to RecyclerListView checks the runtime class of the found view.
      id = R.id.recycler_view;
      RecyclerListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlyt_bottom;
      RelativeLayout rlytBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlytBottom == null) {
        break missingId;
      }

      id = R.id.tv_chat_read_only;
      TextView tvChatReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvChatReadOnly == null) {
        break missingId;
      }

      // Only the existence of the included layout's root is checked here. Its inner views are
      // checked by the nested bind that follows.
      id = R.id.unread_floating_indicator;
      View unreadFloatingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unreadFloatingIndicator == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a non-null view. Any
      // exception it throws leaves this method directly, because the labeled block handles breaks,
      // not exceptions.
      ListItemChatUnreadFloaterBinding binding_unreadFloatingIndicator = ListItemChatUnreadFloaterBinding.bind(unreadFloatingIndicator);

      // By this point every lookup and the nested binding have succeeded, so the object is never
      // built partially. The second BottomSheetLayout cast repeats the earlier one on the same
      // view.
      return new FragmentChatBinding((BottomSheetLayout) rootView, activityChatButtonSend,
          activityChatLoadingIndicator, activityChatMessageEditText,
          activityChatSmoothProgressBar, attachButton, bottomsheet, chatSendBtmLayout,
          fabNewIncoming, idAndroidButtonRecord, idCameraChatButton, idCampaignTextPrompt,
          idCancel1, idCancel2, idCancelText, idMainContainer, idPodcastRecorderContainer,
          idRecordingBeepImage, idRecordingCancelChevron, idTimerTextView, recordingStatus,
          recyclerView, rlytBottom, tvChatReadOnly, binding_unreadFloatingIndicator);
    }
    // Reached only through a break; id names the first lookup, in the order above, that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
