/*
 * Holds the two chat group lists that the JSON keys joined and unjoined map to through Gson's
 * SerializedName.
 */
package za.co.immedia.alchemy.models.chat.chatgroup1_7;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat groups the user has joined and those still open to join.
 */
public class ChatGroups {

    /**
     * Starts as an empty list, so when the data has no joined key the getter returns an empty list
     * instead of null.
     */
    @SerializedName("joined")
    private List<ChatGroup> joinedChatGroupsList = new ArrayList<>();

    /**
     * Same default for the unjoined list when its key is absent.
     */
    @SerializedName("unjoined")
    private List<ChatGroup> unjoinedChatGroupsList = new ArrayList<>();

    public List<ChatGroup> getJoinedChatGroupsList() {
        return joinedChatGroupsList;
    }

    public void setJoinedChatGroupsList(List<ChatGroup> joinedChatGroupsList) {
        this.joinedChatGroupsList = joinedChatGroupsList;
    }

    public List<ChatGroup> getUnjoinedChatGroupsList() {
        return unjoinedChatGroupsList;
    }

    public void setUnjoinedChatGroupsList(List<ChatGroup> unjoinedChatGroupsList) {
        this.unjoinedChatGroupsList = unjoinedChatGroupsList;
    }
}
