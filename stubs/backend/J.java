// Stand-in for the app's backend (HttpClient.BASE_URL): a small JSON layer on Gson, the request
// context the handlers read, and the failure a handler throws to answer a non-200 code.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class J {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private J() {
    }

    /** An object from key, value pairs; null values are left out, as Gson leaves out null fields. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                o.add((String) kv[i], el(kv[i + 1]));
            }
        }
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) {
                a.add(el(x));
            }
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                o.add(String.valueOf(e.getKey()), el(e.getValue()));
            }
            return o;
        }
        return GSON.toJsonTree(v);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The first of the keys that holds a value. */
    static String s(JsonObject o, String k, String k2) {
        String v = s(o, k);
        return v != null ? v : s(o, k2);
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static Integer num(String s) {
        if (empty(s)) {
            return null;
        }
        try {
            return (int) Math.round(Double.parseDouble(s.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static int i(JsonObject o, String k, int def) {
        Integer v = num(s(o, k));
        return v == null ? def : v;
    }

    static int i(JsonObject o, String k) {
        return i(o, k, 0);
    }

    /** A list of strings: a JSON array, or one text with its items split by ','. */
    static List<String> strs(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) {
            return out;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (!x.isJsonNull()) {
                    out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
                }
            }
        } else if (!empty(e.getAsString())) {
            for (String x : e.getAsString().split(",")) {
                if (!x.trim().isEmpty()) {
                    out.add(x.trim());
                }
            }
        }
        return out;
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** What a request brings: path and query parameters, the JSON body and the caller's account. */
    static final class Req {
        final Map<String, String> path;
        final Map<String, String> query;
        final JsonElement body;
        final Integer uid;

        Req(Map<String, String> path, Map<String, String> query, JsonElement body, Integer uid) {
            this.path = path;
            this.query = query;
            this.body = body;
            this.uid = uid;
        }

        String p(String k) {
            return path.get(k);
        }

        int pi(String k) {
            Integer v = num(path.get(k));
            if (v == null) {
                throw new Fail(400, "参数错误");
            }
            return v;
        }

        String q(String k) {
            String v = query.get(k);
            return empty(v) ? null : v;
        }

        Integer qi(String k) {
            return num(query.get(k));
        }

        int page() {
            Integer v = qi("page");
            return v == null || v < 1 ? 1 : v;
        }

        int pageSize() {
            Integer v = qi("pageSize");
            return v == null || v < 1 ? 10 : v;
        }

        JsonObject body() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** The caller's account id; a request without a valid token is answered 401. */
        int me() {
            if (uid == null) {
                throw new Fail(401, "登录已失效，请重新登录");
            }
            return uid;
        }
    }

    /** A non-200 answer: code and message reach the app's ExceptionHandle as they are. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Fail bad(String message) {
        return new Fail(400, message);
    }
}
