package za.co.immedia.alchemy.models.chat.chatgroup1_7;

/**
 * The server's answer to a chat groups fetch.
 */
public class ChatGroupResponse {

    private ChatGroups chatgroups;

    public ChatGroups getChatgroups() {
        return chatgroups;
    }
}
