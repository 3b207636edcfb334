/*
 * Part of the server replacement (see AppServer): records the app's telemetry events in memory.
 */
package za.co.immedia.alchemy.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TelemetryService implements AppServer.Service {

    public final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void register(AppServer server) {
        server.route("POST", "/telemetry", request -> {
            if (request.body == null || !request.body.isJsonObject()) {
                throw new AppServer.HttpError(400, "A telemetry event is a JSON object");
            }
            JsonObject event = request.body.getAsJsonObject();
            events.add(event);
            return event;
        });
    }
}
