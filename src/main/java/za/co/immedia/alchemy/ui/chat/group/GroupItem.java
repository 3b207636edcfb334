package za.co.immedia.alchemy.ui.chat.group;

import java.util.List;

import za.co.immedia.alchemy.models.chat.chatgroup1_7.ChatGroup;

/**
 * A section of the chat groups list: its title (OneOnOne, ChatGroup or Unjoined) and its groups.
 */
public class GroupItem {

    private final String title;
    private final List<ChatGroup> chatGroups;

    public GroupItem(String title, List<ChatGroup> chatGroups) {
        this.title = title;
        this.chatGroups = chatGroups;
    }

    public String getTitle() {
        return title;
    }

    public List<ChatGroup> getChatGroups() {
        return chatGroups;
    }
}
