// Stand-in of the app's backend: the in-memory store, seeded from seed.json beside this file. Not part of the app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The backend's data: tables (JSON arrays of rows) and single objects (e.g. "version"), as
 * seed.json lays them out. Routes read and change it; {@link #reset} brings back the seed.
 */
public final class Store {

    /** Rows a page in the lists. */
    public static final int PER_PAGE = 10;

    private JsonObject root;

    Store() {
        reset();
    }

    /** Back to the content of seed.json. */
    public synchronized void reset() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The rows of a table (an empty new one when the seed has none). */
    public synchronized JsonArray table(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** A single object (an empty new one when the seed has none). */
    public synchronized JsonObject object(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonObject());
        }
        return root.getAsJsonObject(name);
    }

    /** The first row whose field reads as the value, or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonElement row : table(table)) {
            JsonElement cell = row.getAsJsonObject().get(field);
            if (cell != null && !cell.isJsonNull() && cell.getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds the row with the next free numeric id and returns it. */
    public synchronized JsonObject add(String table, JsonObject row) {
        int id = 0;
        for (JsonElement each : table(table)) {
            JsonElement cell = each.getAsJsonObject().get("id");
            if (cell != null) {
                id = Math.max(id, cell.getAsInt());
            }
        }
        row.addProperty("id", id + 1);
        table(table).add(row);
        return row;
    }

    /** A row's field as text ("" when absent or null). */
    public static String text(JsonObject row, String field) {
        JsonElement cell = row.get(field);
        return cell == null || cell.isJsonNull() ? "" : cell.getAsString();
    }

    /** A row's field as a number (0 when absent or not a number). */
    public static int intOf(JsonObject row, String field) {
        try {
            return Integer.parseInt(text(row, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The rows of a table as objects. */
    public static List<JsonObject> rows(JsonArray table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    /**
     * One page as the app's paged Infos read it: current_page, per_page, last_page, total, data. A
     * page past the last has no rows.
     */
    public static JsonObject page(List<JsonObject> rows, int page) {
        int current = Math.max(1, page);
        JsonArray data = new JsonArray();
        for (int i = (current - 1) * PER_PAGE; i < Math.min(rows.size(), current * PER_PAGE); i++) {
            data.add(rows.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("current_page", current);
        result.addProperty("per_page", PER_PAGE);
        result.addProperty("last_page", lastPage(rows));
        result.addProperty("total", rows.size());
        result.add("data", data);
        return result;
    }

    /** The number of the rows' last page (1 when there are none). */
    public static int lastPage(List<JsonObject> rows) {
        return Math.max(1, (rows.size() + PER_PAGE - 1) / PER_PAGE);
    }
}
