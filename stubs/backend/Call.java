// Stand-in for the app's server, which can't be had: one request to it, with helpers that endpoints share.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The plain parameters of a request (after p was decrypted or sign checked), its session and the
 * reply envelopes: ok(data) = {code 0, rtnInfo, data, expandData}; throw fail(code, msg) for an error.
 */
public final class Call {
    private static final Gson GSON = new Gson();

    public final BackendStandIn backend;
    public final Store store;
    public final Map<String, String> params;

    Call(BackendStandIn backend, Map<String, String> params) {
        this.backend = backend;
        this.store = backend.store;
        this.params = params;
    }

    /** The parameter as sent, or null when absent or "null". */
    public String str(String name) {
        String v = params.get(name);
        return v == null || v.equals("null") ? null : v;
    }

    /** The parameter, or a fail(1, msg) when it is missing or blank. */
    public String need(String name, String msg) {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) {
            throw fail(1, msg);
        }
        return v.trim();
    }

    public int integer(String name, int otherwise) {
        try {
            return (int) Double.parseDouble(str(name));
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    public double number(String name, double otherwise) {
        try {
            return Double.parseDouble(str(name));
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** The logged-in user of the request's token; a token the server doesn't know fails with code 7. */
    public JsonObject user() {
        JsonObject user = userOrNull();
        if (user == null) {
            throw fail(7, "登录已失效，请重新登录");
        }
        return user;
    }

    public JsonObject userOrNull() {
        Store.Session session = store.sessions.get(str("token"));
        return session == null ? null : store.byId("users", session.userId);
    }

    /** The row of table whose id is the parameter idParam, when the session's user owns it (partnerId); else fail(1, missing). */
    public JsonObject own(String table, String idParam, String missing) {
        JsonObject user = user();
        JsonObject row = store.byId(table, integer(idParam, 0));
        if (row == null || Store.integer(row, "partnerId") != Store.integer(user, "id")) {
            throw fail(1, missing);
        }
        return row;
    }

    /** "1" when the session logged in as the organization, "0" as an agent. */
    public String role() {
        Store.Session session = store.sessions.get(str("token"));
        return session == null ? "0" : session.role;
    }

    /** The rows of page pageNo (or pageNum; from 1) of pageSize rows, as the list screens ask for them. */
    public JsonArray page(List<JsonObject> rows) {
        int end = pageEnd();
        return Store.array(rows.subList(Math.min(end - pageSize(), rows.size()), Math.min(end, rows.size())));
    }

    /** That page of the rows, newest first: {list, total, hasNextPage}. */
    public JsonObject paged(List<JsonObject> rows) {
        List<JsonObject> sorted = HomeEndpoints.newestFirst(new ArrayList<>(rows));
        JsonObject data = new JsonObject();
        data.add("list", page(sorted));
        data.addProperty("total", sorted.size());
        data.addProperty("hasNextPage", pageEnd() < sorted.size());
        return data;
    }

    private int pageSize() {
        return Math.max(1, integer("pageSize", 10));
    }

    /** The index after the asked page's last row. */
    private int pageEnd() {
        return Math.max(1, integer("pageNo", integer("pageNum", 1))) * pageSize();
    }

    public static JsonObject ok(Object data) {
        return ok(data, null);
    }

    public static JsonObject ok(Object data, Object expandData) {
        return ok("成功", data, expandData);
    }

    /** A success whose rtnInfo the app shows, e.g. "验证码已发送". */
    public static JsonObject ok(String rtnInfo, Object data, Object expandData) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("rtnInfo", rtnInfo);
        reply.add("data", json(data));
        reply.add("expandData", json(expandData));
        return reply;
    }

    public static Fail fail(int code, String msg) {
        return new Fail(code, msg);
    }

    public static JsonElement json(Object value) {
        return value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
    }

    /** An error reply: {code, rtnInfo}, which the app shows. */
    public static final class Fail extends RuntimeException {
        public final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        JsonObject envelope() {
            JsonObject reply = new JsonObject();
            reply.addProperty("code", code);
            reply.addProperty("rtnInfo", getMessage());
            return reply;
        }
    }
}
