/*
 * Callbacks through which the presenter drives the chat groups screen; ChatGroupsPresenterImpl
 * delivers its server answers to them on the main thread.
 */
package za.co.immedia.alchemy.ui.chat.interfaces;

import android.content.Intent;
import android.os.Bundle;

import rx.subscriptions.CompositeSubscription;
import za.co.immedia.alchemy.models.chat.chatgroup1_7.ChatGroup;
import za.co.immedia.alchemy.models.chat.chatgroup1_7.ChatGroupResponse;

/**
 * The chat groups list as its presenter sees it.
 */
public interface ChatGroupsView {

    CompositeSubscription getCompositeSubscription();

    /**
     * After a successful fetch the presenter calls this and then refreshData, in that order.
     */
    void setChatGroupResponse(ChatGroupResponse groupResponseList);

    void showToast(String message, int length);

    void startActionIntent(Intent intent, String title);

    void startRefreshLoader();

    void stopRefreshLoader();

    void navigateToChatScreen(String chatGroupType, String groupId, String groupName, boolean isReadOnly, String groupInformation, boolean joinStatus, String groupImage, String groupImageUrl, boolean groupHasMany, int unreadCount, boolean hasBillboard);

    void refreshData();

    /**
     * Receives the failure already mapped through ApiErrors.
     */
    void showError(Throwable err);

    void showNoChatGroupsScreen();

    void updateMuteIcon(ChatGroup groupItem);

    void showSnackBar(String message);

    /**
     * isJoining is true after a join and false after a leave, and groupItem is the group as the
     * server returned it.
     */
    void updateData(Boolean isJoining, ChatGroup groupItem);

    void transitionTo(Class<?> toCls, Bundle bundle, int requestCode, boolean shouldFinish);

    void finishActivity();
}
