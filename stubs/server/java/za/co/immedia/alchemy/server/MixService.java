/*
 * Part of the server replacement (see AppServer): the mixed content tabs' settings (with their advert) and
 * the feed menus, paged and searched, from the seed stubs/server/seed/mix.json.
 */
package za.co.immedia.alchemy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

public class MixService implements AppServer.Service {

    /** The state: "tabs" (settings by tab name), "feeds" (segments by feed id) and "pageSize". */
    public final JsonObject state = AppServer.seed("mix");

    @Override
    public void register(AppServer server) {
        server.route("GET", "/mix/tabs/{tab}", request -> {
            JsonElement tab = state.getAsJsonObject("tabs").get(request.path.get("tab"));
            if (tab == null) {
                throw new AppServer.HttpError(404, "No tab " + request.path.get("tab"));
            }
            return tab;
        });
        server.route("GET", "/mix/feeds/{feedId}/menu", request -> {
            JsonArray feed = state.getAsJsonObject("feeds").getAsJsonArray(request.path.get("feedId"));
            if (feed == null) {
                throw new AppServer.HttpError(404, "No feed " + request.path.get("feedId"));
            }
            int page;
            try {
                page = Integer.parseInt(request.query("page", "0"));
            } catch (NumberFormatException e) {
                throw new AppServer.HttpError(400, "page is a number");
            }
            String search = request.query("search", "").trim().toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            for (JsonElement element : feed) {
                JsonObject segment = element.getAsJsonObject().deepCopy();
                if (!search.isEmpty()) {
                    // a search keeps the children whose title holds it, and the segments left with any
                    JsonArray children = new JsonArray();
                    for (JsonElement child : segment.getAsJsonArray("childSegments")) {
                        JsonElement title = child.getAsJsonObject().get("title");
                        if (title != null && title.isJsonPrimitive() && title.getAsString().toLowerCase(Locale.ROOT).contains(search)) {
                            children.add(child);
                        }
                    }
                    if (children.size() == 0) {
                        continue;
                    }
                    segment.add("childSegments", children);
                }
                found.add(segment);
            }
            int pageSize = state.get("pageSize").getAsInt();
            JsonArray segments = new JsonArray();
            for (int i = page * pageSize; i < Math.min(found.size(), (page + 1) * pageSize); i++) {
                segments.add(found.get(i));
            }
            JsonObject menu = new JsonObject();
            menu.add("segments", segments);
            menu.addProperty("totalCount", found.size());
            return menu;
        });
    }
}
