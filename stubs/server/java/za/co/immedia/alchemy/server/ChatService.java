/*
 * Part of the server replacement (see AppServer): the chat groups, each user's membership, mute state and
 * unread counts, the users (sign in, terms, sign out) and the groups' featured campaigns, seeded from
 * stubs/server/seed/chat.json and kept in memory.
 */
package za.co.immedia.alchemy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChatService implements AppServer.Service {

    public final Map<String, JsonObject> groups = new LinkedHashMap<>();
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    public final JsonObject campaigns;
    public final List<String> signedOut = Collections.synchronizedList(new ArrayList<>());
    private final int termsVersion;

    public ChatService() {
        JsonObject seed = AppServer.seed("chat");
        for (JsonElement group : seed.getAsJsonArray("groups")) {
            groups.put(group.getAsJsonObject().get("id").getAsString(), group.getAsJsonObject());
        }
        for (JsonElement user : seed.getAsJsonArray("users")) {
            users.put(user.getAsJsonObject().get("id").getAsString(), user.getAsJsonObject());
        }
        campaigns = seed.getAsJsonObject("campaigns");
        termsVersion = seed.get("termsVersion").getAsInt();
    }

    @Override
    public void register(AppServer server) {
        server.route("GET", "/chatgroups", request -> {
            JsonObject user = user(request.query("userId", null), false);
            if (user != null && !user.get("membership").getAsString().equals("active")) {
                throw new AppServer.HttpError(403, user.get("membership").getAsString() + ":" + user.get("membershipMessage").getAsString());
            }
            List<String> types = Arrays.asList(request.query("types", "").split(","));
            JsonArray joined = new JsonArray();
            JsonArray unjoined = new JsonArray();
            List<JsonObject> sorted = new ArrayList<>(groups.values());
            sorted.sort(Comparator.comparingInt(g -> g.get("order").getAsInt()));
            for (JsonObject group : sorted) {
                String type = group.get("chatGroupType").getAsString();
                if (!types.contains("") && !types.contains(type)) {
                    continue;
                }
                if (isMember(user, group)) {
                    joined.add(forUser(user, group));
                } else if (!type.equals("OneOnOne")) {
                    unjoined.add(forUser(user, group));
                }
            }
            JsonObject chatgroups = new JsonObject();
            chatgroups.add("joined", joined);
            chatgroups.add("unjoined", unjoined);
            JsonObject answer = new JsonObject();
            answer.add("chatgroups", chatgroups);
            return answer;
        });
        server.route("POST", "/chatgroups/{id}/{action}", request -> {
            JsonObject user = user(request.query("userId", null), true);
            JsonObject group = group(request.path.get("id"));
            String id = group.get("id").getAsString();
            JsonArray joined = user.getAsJsonArray("joined");
            JsonArray muted = user.getAsJsonArray("muted");
            switch (request.path.get("action")) {
                case "join":
                    if (!isMember(user, group)) {
                        joined.add(id);
                    }
                    break;
                case "leave":
                    joined.remove(new com.google.gson.JsonPrimitive(id));
                    muted.remove(new com.google.gson.JsonPrimitive(id));
                    break;
                case "mute":
                case "unmute":
                    if (!isMember(user, group)) {
                        throw new AppServer.HttpError(409, "Join " + group.get("name").getAsString() + " first");
                    }
                    muted.remove(new com.google.gson.JsonPrimitive(id));
                    if (request.path.get("action").equals("mute")) {
                        muted.add(id);
                    }
                    break;
                default:
                    throw new AppServer.HttpError(404, "No such action");
            }
            return forUser(user, group);
        });
        server.route("GET", "/chatgroups/{id}/campaigns", request -> {
            group(request.path.get("id"));
            JsonArray featured = new JsonArray();
            JsonArray all = campaigns.getAsJsonArray(request.path.get("id"));
            if (all != null) {
                for (JsonElement campaign : all) {
                    if (campaign.getAsJsonObject().get("featured").getAsBoolean()) {
                        featured.add(campaign);
                    }
                }
            }
            return featured;
        });
        server.route("POST", "/users/signin", request -> {
            JsonObject credentials = request.body == null ? new JsonObject() : request.body.getAsJsonObject();
            for (JsonObject user : users.values()) {
                if (user.get("phoneNumber").equals(credentials.get("phoneNumber")) && user.get("password").equals(credentials.get("password"))) {
                    signedOut.remove(user.get("id").getAsString());
                    return account(user);
                }
            }
            throw new AppServer.HttpError(401, "Wrong phone number or password");
        });
        server.route("GET", "/users/{id}", request -> account(user(request.path.get("id"), true)));
        server.route("PUT", "/users/{id}", request -> {
            JsonObject user = user(request.path.get("id"), true);
            JsonObject update = request.body.getAsJsonObject();
            if (!update.has("termsAcceptedAt") || !update.has("email")) {
                throw new AppServer.HttpError(400, "termsAcceptedAt and email are required");
            }
            user.add("termsAcceptedAt", update.get("termsAcceptedAt"));
            user.add("email", update.get("email"));
            user.addProperty("termsVersion", termsVersion);
            return account(user);
        });
        server.route("POST", "/users/{id}/signout", request -> {
            JsonObject user = user(request.path.get("id"), true);
            signedOut.add(user.get("id").getAsString());
            return account(user);
        });
    }

    private JsonObject user(String id, boolean required) {
        if (id == null) {
            if (required) {
                throw new AppServer.HttpError(401, "Sign in to take part in chat groups");
            }
            return null;
        }
        JsonObject user = users.get(id);
        if (user == null) {
            throw new AppServer.HttpError(401, "Your session has ended, please sign in again");
        }
        return user;
    }

    private JsonObject group(String id) {
        JsonObject group = groups.get(id);
        if (group == null) {
            throw new AppServer.HttpError(404, "No chat group " + id);
        }
        return group;
    }

    private static boolean isMember(JsonObject user, JsonObject group) {
        return user != null && user.getAsJsonArray("joined").contains(group.get("id"));
    }

    /** The group as the user sees it: with the user's unread count and notification setting. */
    private static JsonObject forUser(JsonObject user, JsonObject group) {
        JsonObject answer = group.deepCopy();
        boolean member = isMember(user, group);
        JsonObject unread = member ? user.getAsJsonObject("unread") : null;
        answer.addProperty("unreadCount", unread != null && unread.has(group.get("id").getAsString()) ? unread.get(group.get("id").getAsString()).getAsInt() : 0);
        answer.addProperty("notificationsEnabled", !member || !user.getAsJsonArray("muted").contains(group.get("id")));
        return answer;
    }

    /** The user as the app sees it; termsUpdated while the user has not accepted the current terms. */
    private JsonObject account(JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.add("id", user.get("id"));
        answer.add("phoneNumber", user.get("phoneNumber"));
        answer.add("email", user.get("email"));
        answer.addProperty("termsUpdated", user.get("termsVersion").getAsInt() < termsVersion);
        return answer;
    }
}
