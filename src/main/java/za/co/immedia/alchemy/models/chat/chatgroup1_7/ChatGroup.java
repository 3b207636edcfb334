/*
 * Plain data holder for one chat group's fields. Only the unread count and the notification flag
 * have setters, so after construction those two are the only values that can change.
 */
package za.co.immedia.alchemy.models.chat.chatgroup1_7;

/**
 * A chat group as the server returns it, with the signed-in user's unread count and notification setting.
 */
public class ChatGroup {

    private String id;
    private String name;
    private String chatGroupType;
    private int order;
    private String information;
    private String image;
    private boolean readOnly;
    private boolean hasBillboard;
    private int unreadCount;
    /**
     * Starts as true, so an instance whose data never sets this flag counts as having
     * notifications on.
     */
    private boolean notificationsEnabled = true;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getChatGroupType() {
        return chatGroupType;
    }

    public int getOrder() {
        return order;
    }

    public String getInformation() {
        return information;
    }

    public String getImage() {
        return image;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean hasBillboard() {
        return hasBillboard;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * Replaces the count outright; nothing here adds to it or checks its range.
     */
    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }

    public void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }
}
