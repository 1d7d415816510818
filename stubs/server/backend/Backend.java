// Stand-in of the app's backend: a small HTTP server (JDK httpserver + gson) that answers the
// app's posts from an in-memory store, for tests and local runs. Not part of the app.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * The server core. The app posts to {@code <api.server>apis/<path>} (Conn.SERVICE) and, for
 * AreaPost, to {@code <api.server><path>} (Conn.SERVICE1); each {@link Area} registers its paths
 * with {@link #api} or {@link #site}, spelt exactly as the app's posts write them. The store keeps
 * its pictures and pages as paths ({@code upload/…}, {@code web/…}); replies give them as full
 * addresses of this server, which answers an {@code upload/} path with a placeholder picture.
 * Run alone: {@code Backend [port]} prints the URL to put in {@code api.server}.
 */
public final class Backend {

    /** One endpoint: answers a request, usually from and into the store. */
    public interface Route {
        Reply answer(Request request) throws Exception;
    }

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private Backend(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        for (Area area : Area.ALL) {
            area.register(this);
        }
    }

    /** Starts a server on the port (0: a free one). */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        backend.http.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in running at " + backend.url());
    }

    /** The value for the {@code api.server} setting, e.g. http://127.0.0.1:8080/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    /** A path under Conn.SERVICE ({@code apis/}). */
    public void api(String path, Route route) {
        routes.put("apis/" + path, route);
    }

    /** A path under Conn.SERVICE1 (the host root). */
    public void site(String path, Route route) {
        routes.put(path, route);
    }

    /** Keeps an uploaded file and returns the URL that serves it back. */
    String keep(String base, String name, byte[] content) {
        String key = (files.size() + 1) + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(key, content);
        return base + "files/" + key;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        try {
            if (path.startsWith("files/") && files.containsKey(path.substring(6))) {
                byte[] content = files.get(path.substring(6));
                String type = URLConnection.guessContentTypeFromName(path);
                send(exchange, 200, type == null ? "application/octet-stream" : type, content);
                return;
            }
            if (path.startsWith("upload/")) {
                send(exchange, 200, "image/png", placeholder(path));
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                sendJson(exchange, 404, Reply.fail("404", "no such endpoint: " + path));
                return;
            }
            Request request = Request.read(this, exchange);
            Reply reply;
            synchronized (store) {
                reply = route.answer(request);
            }
            sendJson(exchange, 200, reply);
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(exchange, 500, Reply.fail("500", String.valueOf(e)));
        }
    }

    private void sendJson(HttpExchange exchange, int status, Reply reply) throws IOException {
        byte[] body = GSON.toJson(full(reply.body)).getBytes(StandardCharsets.UTF_8);
        send(exchange, status, "application/json; charset=utf-8", body);
    }

    /** A copy of the answer with each stored path (upload/…, web/…) as a full address of this server. */
    private JsonElement full(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
                copy.add(field.getKey(), full(field.getValue()));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement each : element.getAsJsonArray()) {
                copy.add(full(each));
            }
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String text = element.getAsString();
            if (text.startsWith("upload/") || text.startsWith("web/")) {
                return new JsonPrimitive(url() + text);
            }
        }
        return element;
    }

    /** A plain picture for a stored picture path: one solid colour, from the path's hash. */
    private static byte[] placeholder(String path) throws IOException {
        float hue = ((path.hashCode() * 0x9E3779B9) >>> 16) / 65536f;
        int rgb = Color.HSBtoRGB(hue, 0.45f, 0.85f);
        BufferedImage image = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
