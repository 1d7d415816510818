// Stand-in of the app's backend: one request's fields, from a urlencoded or multipart form. Not part of the app.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The fields of a form POST (the post's public fields). An uploaded file part becomes the URL
 * that serves it back, under its part name: a post's File field under the field name, a
 * List&lt;File&gt; as "0", "1", ...
 */
public final class Request {

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("(?<!file)name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    public final String path;
    private final Map<String, String> fields = new LinkedHashMap<>();

    private Request(String path) {
        this.path = path;
    }

    static Request read(Backend backend, HttpExchange exchange) throws IOException {
        Request request = new Request(exchange.getRequestURI().getPath().substring(1));
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            request.readForm(query);
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = BOUNDARY.matcher(type == null ? "" : type);
        if (type != null && type.startsWith("multipart/form-data") && boundary.find()) {
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            request.readMultipart(backend, base, body, boundary.group(1));
        } else {
            request.readForm(new String(body, StandardCharsets.UTF_8));
        }
        return request;
    }

    /** The field's value, "" when the post did not send it. */
    public String get(String name) {
        String value = fields.get(name);
        return value == null ? "" : value;
    }

    /** Every field the post sent, by name (a copy). */
    public Map<String, String> fields() {
        return new LinkedHashMap<>(fields);
    }

    public int getInt(String name, int otherwise) {
        try {
            return Integer.parseInt(get(name).trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The URLs of the files sent as a List&lt;File&gt; (parts "0", "1", ...). */
    public List<String> fileList() {
        List<String> urls = new ArrayList<>();
        for (int i = 0; fields.containsKey(String.valueOf(i)); i++) {
            urls.add(fields.get(String.valueOf(i)));
        }
        return urls;
    }

    private void readForm(String form) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void readMultipart(Backend backend, String base, byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;                                          // the closing delimiter
            }
            int head = indexOf(body, headEnd, start);
            int next = indexOf(body, delimiter, head < 0 ? start : head);
            if (head < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, head + headEnd.length, next - 2); // drop the CRLF before the delimiter
            Matcher name = NAME.matcher(headers);
            if (name.find()) {
                Matcher file = FILENAME.matcher(headers);
                fields.put(name.group(1), file.find()
                        ? backend.keep(base, file.group(1), content)
                        : new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
