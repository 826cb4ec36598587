/*
 * Stand-in for the three remote APIs (news, business and ticket), which cannot be reached here: a
 * small HTTP server on 127.0.0.1 that answers every path of network/ApiInterface from the JSON files
 * of a data folder (stubs/data holds a sample set). Each answer is read from the files at request
 * time, so a user can change the data without restarting it.
 *
 * Run: java -cp <classes and gson> com.caldania.abidjan.standin.ApiServer [dataDir] [port]
 * then point the app at it with -Dabidjan.api.url=http://127.0.0.1:<port>/userapi/ (the same for
 * abidjan.business.url, and -Dabidjan.ticket.url=http://127.0.0.1:<port>/).
 */
package com.caldania.abidjan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {

    private final Path dataDir;
    private HttpServer server;

    public ApiServer(Path dataDir) {
        this.dataDir = dataDir;
    }

    /**
     * Starts listening on 127.0.0.1; port 0 takes a free port. Returns the port.
     */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonElement answer;
        try {
            answer = answer(path, query);
        } catch (RuntimeException | IOException e) {
            send(exchange, 500, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}");
            return;
        }
        if (answer == null) {
            send(exchange, 404, "{\"error\":\"not found\"}");
        } else {
            send(exchange, 200, answer.toString());
        }
    }

    /**
     * The answer for one request, or null for a path or item that does not exist.
     */
    JsonElement answer(String path, Map<String, String> query) throws IOException {
        if (path.equals("/ticket/Controllers/tbl_ticket.ctrl.php")) {
            return "listevenementticket".equals(query.get("task")) ? read("evenements") : null;
        }
        if (!path.startsWith("/userapi/")) {
            return null;
        }
        String[] parts = path.substring("/userapi/".length()).split("/");
        switch (parts[0]) {
            case "actualites":
                if (parts.length == 2) {
                    return first(read("actualites"), "id", parts[1]);
                }
                String category = query.get("categories");
                return category == null ? read("actualites") : filter(read("actualites"), "cat", category);
            case "gallerie":
                return parts.length == 2 ? filter(read("photos"), "galerie", parts[1]) : read("gallerie");
            case "flash":
            case "communique":
            case "necrologie":
            case "caricature":
            case "titrologie":
            case "video":
                return parts.length == 1 ? read(parts[0]) : null;
            default:
                return null;
        }
    }

    private JsonArray read(String name) throws IOException {
        String text = new String(Files.readAllBytes(dataDir.resolve(name + ".json")), StandardCharsets.UTF_8);
        return new JsonParser().parse(text).getAsJsonArray();
    }

    private static JsonArray filter(JsonArray items, String key, String value) {
        JsonArray kept = new JsonArray();
        for (JsonElement item : items) {
            JsonObject object = item.getAsJsonObject();
            if (object.has(key) && object.get(key).getAsString().equals(value)) {
                kept.add(object);
            }
        }
        return kept;
    }

    private static JsonElement first(JsonArray items, String key, String value) {
        JsonArray kept = filter(items, key, value);
        return kept.size() == 0 ? null : kept.get(0);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> values = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        Path data = Paths.get(args.length > 0 ? args[0] : "stubs/data");
        int port = new ApiServer(data).start(args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("API stand-in on http://127.0.0.1:" + port + "/ serving " + data.toAbsolutePath());
    }
}
