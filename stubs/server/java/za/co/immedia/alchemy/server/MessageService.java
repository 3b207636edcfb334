/*
 * Part of the server replacement (see AppServer): the messages sent to chat groups (forwarded
 * messages), kept in memory per group.
 */
package za.co.immedia.alchemy.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MessageService implements AppServer.Service {

    public final Map<String, List<JsonObject>> messagesByGroup = new ConcurrentHashMap<>();

    @Override
    public void register(AppServer server) {
        server.route("POST", "/chatgroups/{groupId}/messages", request -> {
            JsonElement text = request.body != null && request.body.isJsonObject()
                    ? request.body.getAsJsonObject().get("message") : null;
            if (text == null || !text.isJsonPrimitive() || text.getAsString().isEmpty()) {
                throw new AppServer.HttpError(400, "A message needs its text");
            }
            String groupId = request.path.get("groupId");
            List<JsonObject> messages = messagesByGroup.computeIfAbsent(groupId, id -> new ArrayList<>());
            JsonObject message = new JsonObject();
            synchronized (messages) {
                message.addProperty("id", groupId + "-" + (messages.size() + 1));
                message.addProperty("groupId", groupId);
                message.addProperty("message", text.getAsString());
                messages.add(message);
            }
            return message;
        });
    }
}
