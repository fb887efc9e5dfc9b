// Stand-in for the public video API that Global_Interface calls, which these machines cannot
// reach: it answers the app's paths on 127.0.0.1 from a JSON array of videos read from a file.
package videoapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves the app's video paths on a loopback port from videos held in memory: the first path
 * segment picks a search list, a links answer or one video, the second is matched against each
 * video's "id", and "fields" narrows every returned object. List answers hold only "list", without
 * the page, limit and has_more fields that Dailymotion's API adds.
 */
public class VideoApiStub {

    /** Serves the videos of the file on a free port and returns the base URL. */
    public static String start(String file) throws IOException {
        JsonArray videos = new Gson().fromJson(Files.readString(Path.of(file)), JsonArray.class);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> answer(videos, exchange));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    // Paths: /videos, /video/{id}, /video/{id}/related, /links/{id}.
    private static void answer(JsonArray videos, HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        JsonObject video = null;
        for (JsonElement each : videos) {
            if (path.length > 2 && each.getAsJsonObject().get("id").getAsString().equals(path[2])) {
                video = each.getAsJsonObject();
            }
        }
        int status = 200;
        JsonObject body = new JsonObject();
        if (path.length > 1 && path[1].equals("videos")) {
            body.add("list", list(videos, null, query));
        } else if (video == null) {
            status = 404;
            body.addProperty("error", "no such video");
        } else if (path[1].equals("links")) {
            body.add("title", video.get("title"));
            body.add("urls", video.get("urls"));
        } else if (path.length > 3) {
            body.add("list", list(videos, video, query));
        } else {
            body = fields(video, query.get("fields"));
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static JsonArray list(JsonArray videos, JsonObject except, Map<String, String> query) {
        String search = query.getOrDefault("search", "").toLowerCase();
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : Integer.MAX_VALUE;
        JsonArray list = new JsonArray();
        for (JsonElement each : videos) {
            JsonObject video = each.getAsJsonObject();
            if (video != except && list.size() < limit
                    && video.get("title").getAsString().toLowerCase().contains(search)) {
                list.add(fields(video, query.get("fields")));
            }
        }
        return list;
    }

    private static JsonObject fields(JsonObject video, String fields) {
        if (fields == null) {
            return video;
        }
        JsonObject kept = new JsonObject();
        for (String field : fields.split(",")) {
            if (video.has(field)) {
                kept.add(field, video.get(field));
            }
        }
        return kept;
    }
}
