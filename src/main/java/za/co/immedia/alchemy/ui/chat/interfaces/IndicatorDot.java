package za.co.immedia.alchemy.ui.chat.interfaces;

/**
 * Shows whether a tab of chat groups holds unread messages.
 */
public interface IndicatorDot {

    void hasUnreadGroup(boolean isConversation, int unreadCount);
}
