/*
 * Sends chat group requests to the server on an IO thread and hands every answer to the view on
 * the main thread. A fetch shows the refresh loader, stores the joined groups, passes the response
 * to the view and asks it to refresh. Join, leave, mute and unmute all go through one shared
 * request, whose returned group updates the view and is named in a snack bar. Fetches are held in
 * the presenter's own subscription, while membership requests go into the one the caller passes
 * in.
 */
package za.co.immedia.alchemy.ui.chat.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.models.chat.chatgroup1_7.ChatGroup;
import za.co.immedia.alchemy.models.chat.chatgroup1_7.ChatGroupResponse;
import za.co.immedia.alchemy.models.user.User;
import za.co.immedia.alchemy.remote.ApiErrors;
import za.co.immedia.alchemy.remote.RestClient;
import za.co.immedia.alchemy.remote.api.ChatApi;
import za.co.immedia.alchemy.ui.chat.ChatGroupsFragment;
import za.co.immedia.alchemy.ui.chat.interfaces.ChatGroupsPresenter;
import za.co.immedia.alchemy.ui.chat.interfaces.ChatGroupsView;
import za.co.immedia.helperkit.utils.Settings;

/**
 * Asks the server for the chat groups and the user's membership changes and hands the answers to the view.
 * The joined groups are kept in the settings (CHAT_GROUPS_KEY, a JSON map of id to group) for forwarding.
 */
public class ChatGroupsPresenterImpl implements ChatGroupsPresenter {

    /**
     * The stored value is a JSON object mapping group id to group, and it is rewritten after every
     * successful fetch.
     */
    public static final String CHAT_GROUPS_KEY = "preferences.chat.groups.list.response";

    private final ChatGroupsView view;
    private final Context context;
    private final UserAccountInteractor userAccountInteractor;
    private final CompositeSubscription compositeSubscription;

    public ChatGroupsPresenterImpl(ChatGroupsView view, Context context, UserAccountInteractor userAccountInteractor,
                                   CompositeSubscription compositeSubscription) {
        this.view = view;
        this.context = context;
        this.userAccountInteractor = userAccountInteractor;
        this.compositeSubscription = compositeSubscription;
    }

    @Override
    public void fetchChatGroupsByTypes(List<String> groupTypes) {
        fetchChatGroupsByTypes(groupTypes, () -> { });
    }

    @Override
    public void fetchChatGroupsByTypes(List<String> groupTypes, Action0 onEnd) {
        view.startRefreshLoader();
        // Group types are sent comma-joined, e.g. [OneOnOne, ChatGroup] becomes
        // OneOnOne,ChatGroup. doAfterTerminate runs onEnd on the main thread after the success or
        // error handler has finished.
        compositeSubscription.add(RestClient.create(context, ChatApi.class)
                .getChatGroups(userId(), TextUtils.join(",", groupTypes))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(onEnd)
                .subscribe(response -> {
                    view.stopRefreshLoader();
                    // The groups are saved before the view gets the response, so the stored map is
                    // already updated when the list redraws.
                    saveJoinedGroups(response);
                    view.setChatGroupResponse(response);
                    view.refreshData();
                }, error -> view.showError(ApiErrors.of(context, error))));
    }

    @Override
    public void validateChatGroups(ChatGroupResponse chatGroupResponse, List<String> groupTypes, boolean isUserSignedIn) {
        // The checks short-circuit in order, so the lists are read only once getChatgroups is
        // known to be non-null. The empty screen shows when the user is signed out, when the
        // response fails validation, or when neither the joined nor the unjoined list passes
        // chatGroupsSize. Otherwise nothing happens.
        if (!isUserSignedIn || !ChatGroupsFragment.validateChatGroupResponse(chatGroupResponse)
                || chatGroupResponse.getChatgroups() == null
                || (!ChatGroupsFragment.chatGroupsSize(chatGroupResponse.getChatgroups().getJoinedChatGroupsList())
                && !ChatGroupsFragment.chatGroupsSize(chatGroupResponse.getChatgroups().getUnjoinedChatGroupsList()))) {
            view.showNoChatGroupsScreen();
        }
    }

    @Override
    public void joinChatGroup(CompositeSubscription subscription, ChatGroup chatGroup) {
        // The view and the snack bar get the group from the server's answer, not the one passed
        // in.
        subscription.add(membership(chatGroup, "join").subscribe(group -> {
            view.updateData(true, group);
            view.showSnackBar(context.getString(R.string.chat_group_joined, group.getName()));
        }, this::showFailure));
    }

    @Override
    public void leaveChatGroup(CompositeSubscription subscription, ChatGroup chatGroup) {
        subscription.add(membership(chatGroup, "leave").subscribe(group -> {
            view.updateData(false, group);
            view.showSnackBar(context.getString(R.string.chat_group_left, group.getName()));
        }, this::showFailure));
    }

    @Override
    public void muteGroup(CompositeSubscription subscription, ChatGroup chatGroup) {
        subscription.add(membership(chatGroup, "mute").subscribe(group -> {
            view.updateMuteIcon(group);
            view.showSnackBar(context.getString(R.string.chat_group_muted, group.getName()));
        }, this::showFailure));
    }

    @Override
    public void unmuteGroup(CompositeSubscription subscription, ChatGroup chatGroup) {
        subscription.add(membership(chatGroup, "unmute").subscribe(group -> {
            view.updateMuteIcon(group);
            view.showSnackBar(context.getString(R.string.chat_group_unmuted, group.getName()));
        }, this::showFailure));
    }

    /**
     * All four membership calls share this request. action is the verb sent to the server, and the
     * user id may be null when nobody is signed in.
     */
    private Observable<ChatGroup> membership(ChatGroup chatGroup, String action) {
        return RestClient.create(context, ChatApi.class)
                .updateMembership(chatGroup.getId(), action, userId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void showFailure(Throwable error) {
        view.showSnackBar(ApiErrors.of(context, error).getMessage());
    }

    private String userId() {
        User user = userAccountInteractor.getUser();
        return user != null ? user.id : null;
    }

    /**
     * Adds this answer's joined groups to the kept map and drops its unjoined ones.
     */
    private void saveJoinedGroups(ChatGroupResponse response) {
        // A response with no chatgroups leaves the stored map untouched.
        if (response.getChatgroups() == null) {
            return;
        }
        Settings settings = new Settings(context);
        Gson gson = new Gson();
        // If the stored value parses to null, the map starts empty.
        HashMap<String, ChatGroup> groups = gson.fromJson(settings.getString(CHAT_GROUPS_KEY),
                new TypeToken<HashMap<String, ChatGroup>>() {}.getType());
        if (groups == null) {
            groups = new HashMap<>();
        }
        // Joined groups are added or replaced by id and unjoined ones are removed, while groups in
        // neither list stay. E.g. a stored {a, b} with joined [c] and unjoined [a] becomes {b, c}.
        for (ChatGroup group : response.getChatgroups().getJoinedChatGroupsList()) {
            groups.put(group.getId(), group);
        }
        for (ChatGroup group : response.getChatgroups().getUnjoinedChatGroupsList()) {
            groups.remove(group.getId());
        }
        settings.setString(CHAT_GROUPS_KEY, gson.toJson(groups));
    }
}
