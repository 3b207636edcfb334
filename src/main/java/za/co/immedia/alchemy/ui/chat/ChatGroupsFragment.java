/*
 * Shows the user's chat groups as an expandable list in sections for one-on-one chats, joined
 * groups and unjoined groups, and opens a chat when a row is tapped. The injected presenter loads
 * the groups and hands back a ChatGroupResponse through setChatGroupResponse. Each refresh then
 * runs the saved search word through searchChatGroups, makeGroups and addGroupsToAdapter to
 * rebuild the list. Join, leave, mute and unread changes are applied to the cached response and
 * then redrawn by refreshData. Errors switch to an empty-state view whose button leads to login or
 * to a support email.
 */
package za.co.immedia.alchemy.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import za.co.immedia.alchemy.App;
import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.adapters.GroupExpandableAdapter;
import za.co.immedia.alchemy.databinding.FragmentChatGroupsBinding;
import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.ChatGroupsModule;
import za.co.immedia.alchemy.di.interfaces.DaggerChatGroupsComponent;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.mix.utils.MixContentUtil;
import za.co.immedia.alchemy.models.TelemetryOrigin;
import za.co.immedia.alchemy.models.TelemetryOriginAction;
import za.co.immedia.alchemy.models.chat.chatgroup1_7.ChatGroup;
import za.co.immedia.alchemy.models.chat.chatgroup1_7.ChatGroupResponse;
import za.co.immedia.alchemy.models.chat.chatgroup1_7.ChatGroups;
import za.co.immedia.alchemy.ui.base.BaseFragment;
import za.co.immedia.alchemy.ui.chat.group.GroupItem;
import za.co.immedia.alchemy.ui.chat.information.ChatActivity;
import za.co.immedia.alchemy.ui.chat.information.ChatBillboardViewModel;
import za.co.immedia.alchemy.ui.chat.information.ChatFragment;
import za.co.immedia.alchemy.ui.chat.interfaces.ChatGroupsPresenter;
import za.co.immedia.alchemy.ui.chat.interfaces.ChatGroupsView;
import za.co.immedia.alchemy.ui.chat.interfaces.IndicatorDot;
import za.co.immedia.alchemy.ui.login.LoginActivity;
import za.co.immedia.helperkit.helper.AnalyticsTracker;
import za.co.immedia.helperkit.utils.Settings;

/**
 * CLass to handle the display of chat groups.
 */
public class ChatGroupsFragment extends BaseFragment implements ChatGroupsView, GroupExpandableAdapter.ChatGroupListener {

    /**
     * Argument key for the list of group type names that the presenter fetches; read once in
     * onViewCreated.
     */
    public static final String GROUP_TYPES = "group_types";
    /**
     * Argument key for the boolean kept in isConversation, which is passed along with the unread
     * badge to the parent's indicator.
     */
    public static final String GROUP_TAB = "group_tab";
    public final String TAG = ChatGroupsFragment.class.getSimpleName();

    private ChatBillboardViewModel chatBillboardViewModel;

    @Inject
    ChatGroupsPresenter chatGroupsPresenter;

    @Inject
    CompositeSubscription mCompositeSubscription;

    @Inject
    UserAccountInteractor userAccountInteractor;

    @Inject
    AnalyticsTracker mAnalyticsTracker;

    private FragmentChatGroupsBinding binding;

    private GroupExpandableAdapter groupExpandableAdapter;

    private FragmentActivity activity;
    /**
     * Last response from the presenter, or null until one arrives; every search, badge count and
     * join, leave or mute change reads or edits this object.
     */
    private ChatGroupResponse chatGroupResponse;
    /**
     * Final list, cleared and refilled from the arguments, so both the initial fetch and the fetch
     * in refreshData see the same types.
     */
    private final ArrayList<String> groupTypes = new ArrayList<>();
    private Settings settings;

    /**
     * Kept as a field so that sendEmailQuery, run later from the error button, can read the email
     * body text of the last error.
     */
    private ApplicationErrorScreen errorScreen = null;

    /**
     * Set only while attached inside a ChatGroupsTabsFragment; when it is null, refreshData skips
     * the unread badge update.
     */
    private IndicatorDot indicatorDot;

    /**
     * Defaults to true, which also matches the default used when the argument is read.
     */
    private boolean isConversation = true;

    /**
     * Builds a fragment that fetches only the given group types; the types are stored in the
     * arguments so they survive re-creation of the fragment.
     */
    public static ChatGroupsFragment newInstance(boolean isConversation, ArrayList<String> groupTypes) {
        ChatGroupsFragment fragment = new ChatGroupsFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(GROUP_TYPES, groupTypes);
        args.putBoolean(GROUP_TAB, isConversation);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a fragment without GROUP_TYPES, so groupTypes stays empty and an empty list is passed
     * to the presenter's fetch.
     */
    public static ChatGroupsFragment newInstance(boolean isConversation) {
        ChatGroupsFragment fragment = new ChatGroupsFragment();
        Bundle args = new Bundle();
        args.putBoolean(GROUP_TAB, isConversation);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Return a list of active chat groups
     *
     * @return the joined chat groups, or an empty list when none are loaded
     */
    public List<ChatGroup> getActiveGroups() {
        // Starts with an empty list so callers such as getBadgeCount can loop without null checks
        // when nothing has loaded yet.
        List<ChatGroup> chatGroups = new ArrayList<>();

        if (chatGroupResponse != null) {
            if (chatGroupResponse.getChatgroups() != null && chatGroupResponse.getChatgroups().getJoinedChatGroupsList() != null) {
                chatGroups = chatGroupResponse.getChatgroups().getJoinedChatGroupsList();
            }
        }
        return chatGroups;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();

        // Injection must run here, before onViewCreated, which calls the presenter;
        // ChatGroupsModule receives this fragment as the view the presenter reports back to.
        DaggerChatGroupsComponent.builder()
                .alchemyComponent(App.getInstance().getComponent())
                .alchemyModule(new AlchemyModule(activity))
                .chatGroupsModule(new ChatGroupsModule(this))
                .build()
                .inject(this);

        // Created from the context, which is used later to read the saved search word in
        // refreshData.
        settings = new Settings(getContext());
    }

    /**
     * Init the view screen based on the view changes
     */
    private void initView() {
        if (activity != null) {
            // A new adapter is built on every onResume, replacing any earlier one, so the list is
            // always filled afresh by the searchChatGroups call that follows in onResume.
            groupExpandableAdapter = new GroupExpandableAdapter(getContext());

            // Row taps carry all the group details, which are forwarded unchanged to
            // navigateToChatScreen; the last boolean arrives there as groupHasMany.
            groupExpandableAdapter.setChatGroupSelectedListener((chatGroupType, groupId, groupName, isReadOnly, groupInformation, joinStatus, groupImage, groupImageUrl, isGroupAdapter, unreadCount, hasBillboard) ->
                    navigateToChatScreen(chatGroupType, groupId, groupName, isReadOnly, groupInformation, joinStatus, groupImage, groupImageUrl, isGroupAdapter, unreadCount, hasBillboard)

            );
            groupExpandableAdapter.setChatGroupListener(this);

            binding.recyclerView.setAdapter(groupExpandableAdapter);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            // Sections start expanded; addGroupsToAdapter expands them again after every refill.
            groupExpandableAdapter.expandAll();
        }
    }

    /**
     * @param chatGroupResponse list of chat group items
     * @return List<GroupItem>
     */
    public List<GroupItem> makeGroups(ChatGroups chatGroupResponse) {
        List<GroupItem> groupsList = new ArrayList<>();

        if (chatGroupResponse != null) {

            // Split joined groups into one-on-one chats and regular chat groups
            List<ChatGroup> oneOnOneChats = new ArrayList<>();
            List<ChatGroup> chatGroups = new ArrayList<>();

            // Only the joined list is split by type, compared case-insensitively; a joined group
            // whose type is none of the three names is left out of every section.
            for (ChatGroup chatGroup : chatGroupResponse.getJoinedChatGroupsList()) {
                if (chatGroup.getChatGroupType().equalsIgnoreCase("OneOnOne")) {
                    oneOnOneChats.add(chatGroup);
                } else if (chatGroup.getChatGroupType().equalsIgnoreCase("ChatGroup") ||
                        chatGroup.getChatGroupType().equalsIgnoreCase("ReadOnlyChatGroup")) {
                    chatGroups.add(chatGroup);
                }
            }

            // Add one-on-one chats
            if (oneOnOneChats.size() > 0) {
                // Sections are added in a fixed order and only when not empty: for joined
                // [OneOnOne A, ReadOnlyChatGroup B] and no unjoined groups, the result is two
                // items, OneOnOne [A] then ChatGroup [B].
                groupsList.add(new GroupItem("OneOnOne", oneOnOneChats));
            }

            // Add groups
            if (chatGroups.size() > 0) {
                groupsList.add(new GroupItem("ChatGroup", chatGroups));
            }

            // Add un joined groups
            if (chatGroupResponse.getUnjoinedChatGroupsList().size() > 0) {
                // Unjoined groups form one section whatever their type.
                groupsList.add(new GroupItem("Unjoined", chatGroupResponse.getUnjoinedChatGroupsList()));
            }

        }

        return groupsList;
    }

    /**
     * Searches chatgroups
     *
     * @param value
     */
    public void searchChatGroups(String value) {

        // With nothing loaded there is nothing to filter; the list stays as it is until a response
        // arrives.
        if (chatGroupResponse == null) {
            return;
        }

        // Iterate through the groups and match the chat groups based on entered items
        ChatGroups searchResponse = new ChatGroups();

        List<ChatGroup> chatGroups = new ArrayList<>();
        List<ChatGroup> unjoinedChatGroups = new ArrayList<>();

        // Add the joined groups
        for (ChatGroup chatGroupObj : chatGroupResponse.getChatgroups().getJoinedChatGroupsList()) {
            // Matching is a case-insensitive substring test: "run" matches "Running Club". An
            // empty search word matches every group with a non-null name, so the full list is
            // shown.
            if (chatGroupObj.getName() != null && chatGroupObj.getName().toLowerCase().contains(value.toLowerCase())) {
                chatGroups.add(chatGroupObj);
                // The no-results label is set again for every group, so on its own it ends up
                // showing the outcome for whichever group was checked last; the check after the
                // two loops settles it.
                binding.noResultsView.setVisibility(View.GONE);
            } else {
                binding.noResultsView.setVisibility(View.VISIBLE);
                binding.noResultsView.setText(getResources().getString(R.string.no_search_results, value));
            }
        }

        searchResponse.setJoinedChatGroupsList(chatGroups);

        // Add the unjoined items;
        for (ChatGroup chatGroupObj : chatGroupResponse.getChatgroups().getUnjoinedChatGroupsList()) {
            if (chatGroupObj.getName() != null && chatGroupObj.getName().toLowerCase().contains(value.toLowerCase())) {
                unjoinedChatGroups.add(chatGroupObj);
                binding.noResultsView.setVisibility(View.GONE);
            } else {
                binding.noResultsView.setVisibility(View.VISIBLE);
                binding.noResultsView.setText(getResources().getString(R.string.no_search_results, value));
            }
        }

        searchResponse.setUnjoinedChatGroupsList(unjoinedChatGroups);
        // Any match in either list hides the no-results label, whatever the loops left it at.
        if (!chatGroups.isEmpty() || !unjoinedChatGroups.isEmpty()) {
            binding.noResultsView.setVisibility(View.GONE);
        }

        // The filtered copy, not the cached response, is what reaches the adapter, so the cached
        // lists keep every group for later searches.
        addGroupsToAdapter(searchResponse);
    }

    /**
     * Add groups to the adapter
     *
     * @param chatGroups
     */
    private void addGroupsToAdapter(ChatGroups chatGroups) {
        // Set the adapter
        if (groupExpandableAdapter == null) {
            // Without an adapter there is nothing bound to the RecyclerView yet, so one is created
            // and the groups are not added on this call.
            groupExpandableAdapter = new GroupExpandableAdapter(getContext());
            return;
        }

        // makeGroups turns the lists into section items; addAll is given the whole section list
        // for each refresh.
        groupExpandableAdapter.addAll(makeGroups(chatGroups));
        groupExpandableAdapter.expandAll();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChatGroupsBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            // Arguments are read here, not in onCreate, just before the first fetch that depends
            // on groupTypes.
            isConversation = getArguments().getBoolean(GROUP_TAB, true);
            groupTypes.clear();
            ArrayList<String> types = getArguments().getStringArrayList(GROUP_TYPES);
            if (types != null) {
                groupTypes.addAll(types);
            }
        }

        // Fetch the chat groups by the type
        chatGroupsPresenter.fetchChatGroupsByTypes(groupTypes);
    }

    @Override
    public CompositeSubscription getCompositeSubscription() {
        // Returns a new CompositeSubscription on each call; the join, leave, mute and unmute
        // callbacks each pass one of these to the presenter.
        return new CompositeSubscription();
    }

    @Override
    public void setChatGroupResponse(ChatGroupResponse groupResponseList) {
        // Only stores the response; the list is drawn by the next refreshData or onResume.
        this.chatGroupResponse = groupResponseList;

        // The presenter's validation step runs only when this fragment shows exactly one type,
        // OneOnOne, and it receives the signed-in state of the user.
        if ((groupTypes.size() == 1) && groupTypes.get(0).equalsIgnoreCase("OneOnOne")) {
            chatGroupsPresenter.validateChatGroups(chatGroupResponse, groupTypes, userAccountInteractor.isUserSignedIn());
        }
    }

    @Override
    public void showToast(String message, int length) {
        // Method not implemented here
    }

    @Override
    public void startActionIntent(Intent intent, String title) {
        // Method not implemented here
    }

    @Override
    public void startRefreshLoader() {
        // Method not implemented here
    }

    @Override
    public void stopRefreshLoader() {
        // Method not implemented here
    }

    @Override
    public void navigateToChatScreen(String chatGroupType, String groupId, String groupName, boolean isReadOnly, String groupInformation, boolean joinStatus, String groupImage, String groupImageUrl, boolean groupHasMany, int unreadCount, boolean hasBillboard) {
        // Create a bundle
        Intent intent = requireActivity().getIntent();

        // Text shared into the app through the host activity's intent is passed to the chat, so a
        // chat opened from a share sheet gets the shared content.
        String sharedText = "";

        if (intent != null) {
            sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
        }

        Bundle bundle = new Bundle();
        bundle.putString("extra_chat_group_typet", chatGroupType);
        bundle.putString("extra_chat_group_id", groupId);
        bundle.putString("extra_chat_group_name", groupName);
        bundle.putBoolean("extra_chat_group_is_read_only", isReadOnly);
        bundle.putString("extra_chat_group_information", groupInformation);
        bundle.putBoolean("extra_chat_group_joined", joinStatus);
        bundle.putString("extra_chat_group_image", groupImageUrl);
        bundle.putString("extra_chat_group_image_local", groupImage);
        bundle.putBoolean("extra_chat_group_has_many_group", groupHasMany);
        bundle.putInt("extra_chat_group_unread_count", unreadCount);
        bundle.putBoolean("extra_has_billboard", hasBillboard);
        bundle.putString(Intent.EXTRA_TEXT, sharedText);

        // Action and type stay empty strings when there is no intent, which fails the ACTION_SEND
        // check below.
        String action = "", type = "";
        if (intent != null) {
            action = intent.getAction();
            type = intent.getType();
        }

        // Share details are added only for an ACTION_SEND intent with a MIME type and with either
        // a stream or text extra. Plain text, or any share without a stream, goes as text. Image,
        // video and audio types are sorted by prefix, and any other type is treated as a file URI.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if (intent.getParcelableExtra(Intent.EXTRA_STREAM) != null || intent.getStringExtra(Intent.EXTRA_TEXT) != null) {
                bundle.putBoolean("extra_has_share_info", true);
                Uri streamUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);

                // The stream URI goes under a key chosen by MIME prefix: "image/jpeg" gives
                // extra_shared_image, and "application/pdf" falls through to extra_shared_file.
                if ("text/plain".equals(type) || streamUri == null) {
                    Timber.i("Text passed");
                    bundle.putString("extra_shared_text", intent.getStringExtra(Intent.EXTRA_TEXT));
                } else if (type.startsWith("image/")) {
                    bundle.putString("extra_shared_image", streamUri.toString());
                } else if (type.startsWith("video/")) {
                    Timber.i("Video passed");
                    bundle.putString("extra_shared_video", streamUri.toString());
                } else if (type.startsWith("audio/")) {
                    Timber.i("Audio passed");
                    bundle.putString("extra_shared_audio", streamUri.toString());
                } else {
                    Timber.i("file passed");
                    bundle.putString("extra_shared_file", streamUri.toString());
                }
            }
        }

        // The share extras are removed from the activity's intent after use, so a shared item is
        // attached only to the first chat opened and later taps send none.
        getActivity().getIntent().removeExtra(Intent.EXTRA_TEXT);
        getActivity().getIntent().removeExtra(Intent.EXTRA_STREAM);

        // Update telemetry events
        MixContentUtil.postTelemetry(TelemetryOriginAction.Viewed, groupId, TelemetryOrigin.ChatGroup, requireContext(), true);

        // Chats flagged with groupHasMany open in ChatActivity. The UPDATE_UNREAD flag and
        // GROUP_ID are written into this fragment's own arguments so that onResume, on return, can
        // clear that group's unread count.
        if (groupHasMany) {
            // Create an intent to open the chat activity
            Intent chatIntent = new Intent(getContext(), ChatActivity.class);
            chatIntent.putExtras(bundle);
            requireArguments().putBoolean("UPDATE_UNREAD", true);
            requireArguments().putString("GROUP_ID", groupId);
            startActivity(chatIntent);
        } else {
            // Display the fragment
            ChatFragment chatFragment = new ChatFragment();
            chatFragment.setArguments(bundle);
            // Other chats replace the fragment in frame_container on the activity's manager; the
            // back stack entry lets Back return to this list.
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.addToBackStack("chat");
            transaction.replace(R.id.frame_container, chatFragment).commit();
        }
    }

    @Override
    public void refreshData() {
        // With data loaded, the list is rebuilt with the saved search word and the parent's unread
        // indicator is updated. With no data, a new fetch is started.
        if (chatGroupResponse != null) {
            // Refresh view
            searchChatGroups(settings.getString("group_chat_search_word", ""));

            // Update indicators
            settings.getBoolean("preferences.have.unread.chat.messages.indicator", false);
            // The badge total is pushed to the parent with isConversation, so the parent can tell
            // which tab it belongs to.
            if (indicatorDot != null) {
                indicatorDot.hasUnreadGroup(isConversation, getBadgeCount());
            }
        } else {
            // With no response yet, refresh means a new fetch; the list is drawn once
            // setChatGroupResponse and a later refresh run.
            chatGroupsPresenter.fetchChatGroupsByTypes(groupTypes);
        }
    }

    /**
     * Returns the total unread message count of the joined chat groups
     */
    public int getBadgeCount() {
        List<ChatGroup> activeGroups = getActiveGroups();
        int count = 0;

        // Iterate through the active chat groups
        for (ChatGroup activeGroup : activeGroups) {
            // Sum of unread counts over joined groups only: joined groups with 2, 0 and 5 unread
            // give 7; unjoined groups are not counted.
            count += activeGroup.getUnreadCount();
        }

        return count;
    }

    @Override
    public void showError(Throwable err) {
        stopRefreshLoader();
        int itemsCount = 0;

        // Counts joined and unjoined groups in the cached response; any cached group keeps the
        // list visible instead of the error view.
        if (chatGroupResponse != null && chatGroupResponse.getChatgroups() != null) {
            itemsCount = chatGroupResponse.getChatgroups().getJoinedChatGroupsList().size() + chatGroupResponse.getChatgroups().getUnjoinedChatGroupsList().size();
        }
        boolean shouldLogin = false;

        String errMsg = err.getMessage();
        if (!TextUtils.isEmpty(errMsg)) {
            // A message without a colon is prefixed with one and flags shouldLogin, so the error
            // button goes to login; "Timeout" becomes ":Timeout". An empty message leaves
            // errorScreen as it was, possibly from an earlier error.
            if (!errMsg.contains(":")) {
                errMsg = ":" + errMsg;
                errorScreen = new ApplicationErrorScreen(errMsg);
                shouldLogin = true;
            } else {
                errorScreen = new ApplicationErrorScreen(errMsg);
            }
        }

        // If I have items
        if (itemsCount > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyView.getRoot().setVisibility(View.GONE);
        } else {
            // I don't have items. Display modal error screen
            if (userAccountInteractor.isUserSignedIn()) {
                // The error view is shown only when nothing is cached, the user is signed in and
                // some error screen exists.
                if (errorScreen != null) {
                    initErrorScreen(errorScreen, shouldLogin);
                }
            }
        }
    }

    /**
     * Show the error screen
     *
     * @param errorScreen
     */
    private void initErrorScreen(ApplicationErrorScreen errorScreen, boolean shouldLogin) {
        // Hides the list and shows the empty-state layout without its pull-to-refresh hint.
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyView.getRoot().setVisibility(View.VISIBLE);

        stopRefreshLoader();
        binding.emptyView.pullToRefreshTextView.setVisibility(View.GONE);
        // Add click connection
        binding.emptyView.actionButton.setOnClickListener(v -> {
            // The button either opens login, returning to the messages tab through SELECTED_TAB,
            // or emails support; with no signed-in user in the second case, a tap does nothing.
            if (shouldLogin) {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra(LoginActivity.SELECTED_TAB, R.id.navigation_messages);
                    startActivity(intent);
                }
            } else if (userAccountInteractor != null && userAccountInteractor.getUser() != null) {
                sendEmailQuery();
            }
        });

        // The icon is decoded from the error screen's resource id and set only when decoding
        // yields a bitmap; otherwise the current icon stays.
        Bitmap image = BitmapFactory.decodeResource(getResources(), errorScreen.getErrorIcon());

        if (image != null) {
            binding.emptyView.statusIconImageView.setImageBitmap(image);
        }

        if (!TextUtils.isEmpty(errorScreen.getErrorMessage())) {
            binding.emptyView.errorTextView.setText(errorScreen.getErrorMessage());
        }

        if (!TextUtils.isEmpty(errorScreen.getButtonText())) {
            binding.emptyView.actionButton.setText(errorScreen.getButtonText());
        }

    }

    public void sendEmailQuery() {
        // Sends to the membership contact address from resources, with the error screen's email
        // body and the user's phone number appended to the text.
        String[] TO = {getResources().getString(R.string.membership_contact_email)};
        String cellnumber = userAccountInteractor.getUser().phoneNumber;
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Member Application Query");
        emailIntent.putExtra(Intent.EXTRA_TEXT, errorScreen.getEmailBodyText() + " \n\nPhone Number: " + cellnumber);

        // The chooser is started only when some app can handle a mailto intent.
        if (emailIntent.resolveActivity(activity.getPackageManager()) != null) {
            if (getContext() != null) {
                getContext().startActivity(Intent.createChooser(emailIntent, "Send feedback"));
            }
        }
    }

    @Override
    public void showNoChatGroupsScreen() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyView.getRoot().setVisibility(View.VISIBLE);
        // Also hides the action button, which initErrorScreen may have set up earlier.
        binding.emptyView.errorTextView.setText("No Chat groups found on this section.");
        binding.emptyView.actionButton.setVisibility(View.GONE);
    }

    @Override
    public void updateMuteIcon(ChatGroup groupItem) {
        // Update the chat groups items
        for (ChatGroup chatGroupGroupItem : chatGroupResponse.getChatgroups().getJoinedChatGroupsList()) {
            // Ids are compared case-insensitively, and the match takes the notification flag of
            // the passed group; refreshData then redraws the list from the cached response.
            if (chatGroupGroupItem.getId().equalsIgnoreCase(groupItem.getId())) {
                chatGroupGroupItem.setNotificationsEnabled(groupItem.isNotificationsEnabled());
            }
        }
        refreshData();
    }

    /**
     * Update the message unread count based on the group ID
     *
     * @param groupID
     * @param read    pass in true to read the message and opposite
     */
    public void updateMessageUnreadCount(String groupID, boolean read) {
        // Update the chat groups items
        for (ChatGroup chatGroupGroupItem : chatGroupResponse.getChatgroups().getJoinedChatGroupsList()) {
            // Reading sets the matching group's count to 0; otherwise the count grows by one per
            // call, so 4 becomes 5.
            if (chatGroupGroupItem.getId().equalsIgnoreCase(groupID)) {
                if (read) {
                    chatGroupGroupItem.setUnreadCount(0);
                } else {
                    chatGroupGroupItem.setUnreadCount(chatGroupGroupItem.getUnreadCount() + 1);
                }
            }
        }

        refreshData();
    }

    @Override
    public void showSnackBar(String message) {
        if (getActivity() != null) {
            if (!TextUtils.isEmpty(message)) {
                Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
                View snackbarView = snackbar.getView();
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();

                params.gravity = Gravity.BOTTOM;
                // The snackbar is pinned to the bottom and given the height of the bottom
                // navigation view, which must exist in the host activity's layout.
                int navHeight = getActivity().findViewById(R.id.bottom_navigation).getHeight();
                params.height = navHeight;
                snackbarView.setLayoutParams(params);
                snackbar.show();
            }
        }
    }

    @Override
    public void updateData(Boolean isJoining, ChatGroup groupItem) {
        // Remove from the list
        List<ChatGroup> joinedGroups = chatGroupResponse.getChatgroups().getJoinedChatGroupsList();
        // Both lists come from the cached response and are edited in place, so later searches and
        // badge counts see the move.
        List<ChatGroup> unJoinedGroups = chatGroupResponse.getChatgroups().getUnjoinedChatGroupsList();

        if (isJoining) {

            // Removing through the iterator lets a group leave the list in the middle of the loop;
            // the passed groupItem, not the list's own instance, is added to the other list.
            for (Iterator<ChatGroup> iterator = unJoinedGroups.iterator(); iterator.hasNext(); ) {
                ChatGroup group = iterator.next();
                if (groupItem.getId().equalsIgnoreCase(group.getId())) {
                    // Remove the current element from the iterator and the list.
                    iterator.remove();

                    // The joined list is re-sorted after each add so the new group takes its place
                    // by order value.
                    joinedGroups.add(groupItem);

                    // Sort the list
                    sortChatGroups(joinedGroups);

                    // Refresh runs for every matching id, so the list is redrawn once per match.
                    refreshData();
                }
            }
        } else {
            for (Iterator<ChatGroup> iterator = joinedGroups.iterator(); iterator.hasNext(); ) {
                ChatGroup group = iterator.next();
                if (groupItem.getId().equalsIgnoreCase(group.getId())) {
                    // Remove the current element from the iterator and the list.
                    iterator.remove();

                    unJoinedGroups.add(groupItem);
                    // Sort the list
                    sortChatGroups(unJoinedGroups);
                    refreshData();
                }
            }
        }
    }

    /**
     * Sort chat groups based on their order value
     *
     * @param chatGroupList
     */
    private void sortChatGroups(List<ChatGroup> chatGroupList) {
        // Ascending by order value: orders 3, 1, 2 become 1, 2, 3. Integer.compare does not
        // overflow as subtraction could.
        Collections.sort(chatGroupList, (o1, o2) -> {
            // Compare based on the order value
            return Integer.compare(o1.getOrder(), o2.getOrder());
        });
    }

    @Override
    public void transitionTo(Class<?> toCls, Bundle bundle, int requestCode, boolean shouldFinish) {

        Intent newIntent = new Intent(getContext(), toCls);

        if (bundle != null) {
            newIntent.putExtras(bundle);
        }

        // A request code of -1 means no result is expected, so a plain start is used.
        if (requestCode != -1) {
            startActivityForResult(newIntent, requestCode);
        } else {
            startActivity(newIntent);
        }

        // Finishing the host activity, when asked, happens after the new activity is started.
        if (shouldFinish) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Checks whether the API response is present
     *
     * @param chatgroupResponse
     */
    public static boolean validateChatGroupResponse(ChatGroupResponse chatgroupResponse) {
        // Returns true for any non-null response, even one whose group lists are empty.
        return chatgroupResponse != null;
    }

    public static boolean chatGroupsSize(List<ChatGroup> chatGroups) {
        // Expects a non-null list and returns true when it holds at least one group.
        return chatGroups.size() > 0;
    }


    @Override
    public void onResume() {
        super.onResume();

        // The adapter is rebuilt before the search below fills it.
        initView();

        if (getActivity() != null) {
            Settings defaultSett = new Settings(getActivity());
            String searchWord = defaultSett.getString("group_chat_search_word", "");
            // Re-applies the saved search word so the list matches the search text after returning
            // to this screen.
            searchChatGroups(searchWord);

            // Set by navigateToChatScreen when ChatActivity was opened; the flag is reset first so
            // the unread count is cleared only once per visit.
            if (requireArguments().getBoolean("UPDATE_UNREAD", false)) {
                requireArguments().putBoolean("UPDATE_UNREAD", false);
                if (chatGroupResponse != null && chatGroupResponse.getChatgroups() != null) {
                    if (chatGroupResponse.getChatgroups().getJoinedChatGroupsList() != null) {
                        for (ChatGroup group : chatGroupResponse.getChatgroups().getJoinedChatGroupsList()) {
                            if (group.getId().equalsIgnoreCase(requireArguments().getString("GROUP_ID"))) {
                                group.setUnreadCount(0);
                            }
                        }
                    }
                }
            }
        }

        // Redraws with any cleared unread count and updates the parent's badge, or fetches when
        // nothing is loaded.
        refreshData();
    }

    @Override
    public void onGroupJoin(ChatGroup groupItem) {
        // Join, leave, mute and unmute go through the presenter, which reports back through
        // updateData or updateMuteIcon.
        chatGroupsPresenter.joinChatGroup(getCompositeSubscription(), groupItem);
    }

    @Override
    public void onGroupLeave(ChatGroup groupItem) {
        chatGroupsPresenter.leaveChatGroup(getCompositeSubscription(), groupItem);
    }

    @Override
    public void onGroupMute(ChatGroup groupItem) {
        chatGroupsPresenter.muteGroup(getCompositeSubscription(), groupItem);
    }

    @Override
    public void onGroupUnMute(ChatGroup groupItem) {
        chatGroupsPresenter.unmuteGroup(getCompositeSubscription(), groupItem);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The parent fragment is cast to ChatGroupsTabsFragment and used as the unread indicator;
        // with no parent, indicatorDot stays null.
        ChatGroupsTabsFragment tabsFragment = ((ChatGroupsTabsFragment) getParentFragment());

        if (tabsFragment == null) {
            return;
        }

        indicatorDot = tabsFragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so that later refreshes do not update a parent this fragment is no
        // longer attached to.
        indicatorDot = null;
    }
}
