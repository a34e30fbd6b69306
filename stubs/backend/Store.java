// Stand-in for the app's server, which can't be had: its in-memory state, seeded from seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * seed.json is one object: each array in it is a table of rows (JSON objects whose fields are
 * named as the app's entities read them, each with an int "id"), each object a single record.
 * Rows are live: change a row in place and the next read sees it.
 */
public final class Store {
    static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, JsonObject> records = new LinkedHashMap<>();
    /** login token -> who and as what role */
    final Map<String, Session> sessions = new HashMap<>();
    /** mobile -> the last captcha sent to it */
    final Map<String, String> captchas = new HashMap<>();
    /** a one-time ticket from do_login of a user with two roles -> user id, redeemed by changeLogin */
    final Map<String, Integer> roleTickets = new HashMap<>();

    static final class Session {
        final int userId;
        final String role;

        Session(int userId, String role) {
            this.userId = userId;
            this.role = role;
        }
    }

    static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            JsonObject root = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            Store store = new Store();
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    List<JsonObject> rows = new ArrayList<>();
                    for (JsonElement row : e.getValue().getAsJsonArray()) {
                        rows.add(row.getAsJsonObject());
                    }
                    store.tables.put(e.getKey(), rows);
                } else {
                    store.records.put(e.getKey(), e.getValue().getAsJsonObject());
                }
            }
            return store;
        } catch (Exception e) {
            throw new IllegalStateException("backend/seed.json: " + e, e);
        }
    }

    /** The live rows of a table (an empty table when the seed has none). */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A single record of the seed, e.g. "app". */
    public JsonObject record(String name) {
        return records.computeIfAbsent(name, k -> new JsonObject());
    }

    public JsonObject byId(String table, int id) {
        return find(table, "id", String.valueOf(id));
    }

    /** The first row whose field, as text, equals value; null when none. */
    public JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(text(row, field))) {
                return row;
            }
        }
        return null;
    }

    /** The rows whose field, as text, equals value, in table order. */
    public List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(text(row, field))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Adds the row with the next free id and, unless it has one, createTime = now (epoch ms). */
    public JsonObject insert(String table, JsonObject row) {
        int id = 0;
        for (JsonObject r : table(table)) {
            id = Math.max(id, integer(r, "id"));
        }
        row.addProperty("id", id + 1);
        if (!row.has("createTime")) {
            row.addProperty("createTime", System.currentTimeMillis());
        }
        table(table).add(row);
        return row;
    }

    /** A field as text: numbers without a trailing ".0", null when absent or JSON null. */
    public static String text(JsonObject row, String field) {
        JsonElement v = row.get(field);
        if (v == null || v.isJsonNull()) {
            return null;
        }
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
            double d = v.getAsDouble();
            return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
        }
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    public static int integer(JsonObject row, String field) {
        String t = text(row, field);
        try {
            return t == null ? 0 : (int) Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double number(JsonObject row, String field) {
        String t = text(row, field);
        try {
            return t == null ? 0 : Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A copy of the row holding only the named fields (those it has). */
    public static JsonObject pick(JsonObject row, String... fields) {
        JsonObject copy = new JsonObject();
        for (String f : fields) {
            if (row.has(f)) {
                copy.add(f, row.get(f).deepCopy());
            }
        }
        return copy;
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        return array;
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }
}
