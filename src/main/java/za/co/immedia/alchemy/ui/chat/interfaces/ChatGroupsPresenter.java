package za.co.immedia.alchemy.ui.chat.interfaces;

import java.util.List;

import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;
import za.co.immedia.alchemy.models.chat.chatgroup1_7.ChatGroup;
import za.co.immedia.alchemy.models.chat.chatgroup1_7.ChatGroupResponse;

/**
 * Fetches the chat groups and changes the user's membership of them.
 */
public interface ChatGroupsPresenter {

    void fetchChatGroupsByTypes(List<String> groupTypes);

    /** As fetchChatGroupsByTypes, then runs onEnd once the fetch has succeeded or failed. */
    void fetchChatGroupsByTypes(List<String> groupTypes, Action0 onEnd);

    void validateChatGroups(ChatGroupResponse chatGroupResponse, List<String> groupTypes, boolean isUserSignedIn);

    void joinChatGroup(CompositeSubscription subscription, ChatGroup chatGroup);

    void leaveChatGroup(CompositeSubscription subscription, ChatGroup chatGroup);

    void muteGroup(CompositeSubscription subscription, ChatGroup chatGroup);

    void unmuteGroup(CompositeSubscription subscription, ChatGroup chatGroup);
}
