/*
 * Replacement for the app's own server, which cannot be had here: a small HTTP server on this machine
 * (loopback, a free port) that keeps its state in memory, seeded from stubs/server/seed/*.json, and computes
 * every answer from the request and that state. Each area of the API is a Service that registers its
 * routes. The start command and the tests start it with startForApp, which points the app's base address
 * setting (RestClient.BASE_URL_KEY) at it.
 */
package za.co.immedia.alchemy.server;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import za.co.immedia.alchemy.remote.RestClient;
import za.co.immedia.helperkit.utils.Settings;

public class AppServer {

    /** An area of the API: registers its routes and keeps its own state. */
    public interface Service {
        void register(AppServer server);
    }

    /** Answers one route; the returned object is sent as JSON. */
    public interface Handler {
        Object handle(Request request);
    }

    /** A refusal with an HTTP status; its message is sent as {"message": ...}. */
    public static class HttpError extends RuntimeException {
        final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static final class Request {
        public final Map<String, String> path = new HashMap<>();
        public final Map<String, String> query = new HashMap<>();
        public JsonElement body;

        public String query(String name, String defaultValue) {
            return query.getOrDefault(name, defaultValue);
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuffer regex = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(regex, "([^/]+)");
            }
            m.appendTail(regex);
            pattern = Pattern.compile(regex.toString());
        }
    }

    public final Gson gson = new Gson();
    public final TelemetryService telemetry = new TelemetryService();
    public final MessageService messages = new MessageService();
    public final ChatService chat = new ChatService();
    public final MixService mix = new MixService();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;

    public AppServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::dispatch);
        // the areas of the API, each with its own state (new services are registered here)
        telemetry.register(this);
        messages.register(this);
        chat.register(this);
        mix.register(this);
        http.start();
    }

    /** Starts a server with fresh state and points the app at it. */
    public static AppServer startForApp(Context context) throws IOException {
        AppServer server = new AppServer();
        new Settings(context).setString(RestClient.BASE_URL_KEY, server.baseUrl());
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers a route; {name} in the template matches one path segment. */
    public void route(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
    }

    /** The seed data file stubs/server/seed/NAME.json. */
    public static JsonObject seed(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed", name + ".json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            answer = answer(exchange);
        } catch (HttpError e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("message", e.getMessage());
            answer = error;
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(exchange.getRequestMethod()) || !m.matches()) {
                continue;
            }
            Request request = new Request();
            for (int i = 0; i < route.names.size(); i++) {
                request.path.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
            }
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    String[] kv = pair.split("=", 2);
                    request.query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            request.body = body.isEmpty() ? null : JsonParser.parseString(body);
            return route.handler.handle(request);
        }
        throw new HttpError(404, "No route for " + exchange.getRequestMethod() + " " + path);
    }
}
