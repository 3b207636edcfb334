/*
 * Immutable holder of a message text plus the target group's id and name. It is Serializable, so
 * it can be put into an Intent extra or a Bundle.
 */
package za.co.immedia.alchemy.models.chat;

import java.io.Serializable;

/**
 * A message to forward and the chat group picked to receive it.
 */
public class ForwardModel implements Serializable {

    /**
     * All three fields are set once in the constructor, and nulls are kept as given.
     */
    private final String message;
    private final String groupId;
    private final String groupName;

    public ForwardModel(String message, String groupId, String groupName) {
        this.message = message;
        this.groupId = groupId;
        this.groupName = groupName;
    }

    public String getMessage() {
        return message;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }
}
