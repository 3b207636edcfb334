package za.co.immedia.alchemy.models.push;

import java.io.Serializable;

/**
 * A chat push notification: the message and the group it was posted in.
 */
public class PushMessageData implements Serializable {

    public Data data;

    public static class Data implements Serializable {
        public String id;
        public String groupId;
    }
}
