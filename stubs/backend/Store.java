// Stand-in for the app's backend (HttpClient.BASE_URL): the state in memory. What no job of the app can
// create (domains, banners, headlines, system params, cities, schools, circles, a few experts) comes from data.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static backend.J.i;
import static backend.J.o;
import static backend.J.s;

final class Store {

    final SecureRandom random = new SecureRandom();
    private final AtomicInteger seq = new AtomicInteger(10000);

    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Long> uploadTokens = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();

    final List<JsonObject> domains = new ArrayList<>();
    final Map<Integer, JsonObject> domainById = new HashMap<>();
    final List<JsonObject> banners = new ArrayList<>();
    final List<JsonObject> headlines = new ArrayList<>();
    final List<JsonObject> cities = new ArrayList<>();
    JsonObject sysParams = new JsonObject();

    final Map<Integer, JsonObject> expertAuths = new LinkedHashMap<>();
    final Map<Integer, JsonObject> userAuths = new LinkedHashMap<>();
    final Map<Integer, JsonObject> skillProblems = new LinkedHashMap<>();
    final Map<Integer, JsonObject> questions = new LinkedHashMap<>();
    final Map<Integer, JsonObject> answers = new LinkedHashMap<>();
    final Map<Integer, JsonObject> comments = new LinkedHashMap<>();
    final Map<Integer, JsonObject> communities = new LinkedHashMap<>();
    final Map<Integer, JsonObject> dynamics = new LinkedHashMap<>();
    final Map<Integer, JsonObject> talks = new LinkedHashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<Integer, JsonObject> messages = new LinkedHashMap<>();
    final List<JsonObject> attentions = new ArrayList<>();
    final List<JsonObject> peeks = new ArrayList<>();
    final List<JsonObject> turnovers = new ArrayList<>();
    final List<JsonObject> withdrawals = new ArrayList<>();
    final List<JsonObject> evaluations = new ArrayList<>();
    final List<JsonObject> complaints = new ArrayList<>();
    final List<JsonObject> signUps = new ArrayList<>();
    final List<JsonObject> shareRecords = new ArrayList<>();
    final Map<Integer, JsonObject> lives = new LinkedHashMap<>();
    final Map<Integer, JsonObject> guests = new HashMap<>();
    final Map<Integer, JsonObject> courses = new LinkedHashMap<>();
    final List<JsonObject> schools = new ArrayList<>();
    String lastOrderNo;

    int nextId() {
        return seq.incrementAndGet();
    }

    String randomDigits(int n) {
        StringBuilder b = new StringBuilder();
        for (int k = 0; k < n; k++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    // ---------------------------------------------------------------- data file

    void load() throws Exception {
        JsonObject d;
        try (Reader r = openData()) {
            d = new JsonParser().parse(r).getAsJsonObject();
        }
        for (JsonElement e : J.arr(d, "domains")) {
            JsonObject top = e.getAsJsonObject();
            top.addProperty("parentId", 0);
            domains.add(top);
            domainById.put(i(top, "domain"), top);
            for (JsonElement c : J.arr(top, "children")) {
                JsonObject child = c.getAsJsonObject();
                child.addProperty("parentId", i(top, "domain"));
                domainById.put(i(child, "domain"), child);
            }
            // The app's domain pickers read child 0 as the domain's "全部" entry (its parentId: the domain).
            JsonArray children = new JsonArray();
            children.add(o("domain", i(top, "domain"), "domainName", "全部", "parentId", i(top, "domain")));
            children.addAll(J.arr(top, "children"));
            top.add("children", children);
        }
        for (JsonElement e : J.arr(d, "banners")) {
            banners.add(e.getAsJsonObject());
        }
        for (JsonElement e : J.arr(d, "headlines")) {
            headlines.add(e.getAsJsonObject());
        }
        for (JsonElement e : J.arr(d, "cities")) {
            cities.add(e.getAsJsonObject());
        }
        for (JsonElement e : J.arr(d, "schools")) {
            schools.add(e.getAsJsonObject());
        }
        sysParams = d.getAsJsonObject("sysParams");
        for (JsonElement e : J.arr(d, "communities")) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("createdAt", J.now());
            communities.put(i(c, "communityId"), c);
        }
        for (JsonElement e : J.arr(d, "experts")) {
            JsonObject u = e.getAsJsonObject();
            JsonArray auths = J.arr(u, "expertAuths");
            u.remove("expertAuths");
            JsonArray problems = J.arr(u, "skillProblems");
            u.remove("skillProblems");
            addUser(u);
            for (JsonElement a : auths) {
                JsonObject auth = a.getAsJsonObject();
                auth.addProperty("expertAuthId", nextId());
                auth.addProperty("accountId", i(u, "accountId"));
                auth.addProperty("status", 2);
                auth.addProperty("enable", 1);
                auth.addProperty("createdAt", J.now());
                expertAuths.put(i(auth, "expertAuthId"), auth);
            }
            // Approved skill questions: each is also published as the expert's question of type 3.
            for (JsonElement x : problems) {
                JsonObject p = x.getAsJsonObject();
                int questionId = nextId();
                questions.put(questionId, o("questionId", questionId, "accountId", i(u, "accountId"), "title", s(p, "title"),
                        "question", s(p, "answer"), "domain", i(p, "domain"), "price", 0, "questionType", 3, "isAnonymous", 0,
                        "voiceFilePath", p.get("voiceFilePath"), "picFilePath", p.get("picFilePath"), "paid", true,
                        "bestAnswerId", 0, "shareNum", 0, "isFine", 0, "createdAt", J.now()));
                p.addProperty("expertQuestionId", nextId());
                p.addProperty("accountId", i(u, "accountId"));
                p.addProperty("status", 2);
                p.addProperty("questionId", questionId);
                p.addProperty("createdAt", J.now());
                skillProblems.put(i(p, "expertQuestionId"), p);
            }
        }
    }

    private Reader openData() throws Exception {
        InputStream in = Store.class.getResourceAsStream("data.json");
        if (in != null) {
            return new InputStreamReader(in, StandardCharsets.UTF_8);
        }
        File f = new File(System.getProperty("user.dir"), "stubs/backend/data.json");
        return new InputStreamReader(Files.newInputStream(f.toPath()), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- users

    JsonObject addUser(JsonObject u) {
        if (!u.has("accountId")) {
            u.addProperty("accountId", nextId());
        }
        int id = i(u, "accountId");
        defaults(u, "type", 1);
        defaults(u, "sex", 1);
        defaults(u, "isAuth", 0);
        defaults(u, "balance", 0);
        defaults(u, "earnings", 0);
        defaults(u, "isFine", 0);
        // Every account has an avatar: the app builds the chat's user info from it.
        if (!u.has("headPortrait") || u.get("headPortrait").isJsonNull()) {
            u.addProperty("headPortrait", "http://static.example/avatar/default.jpg");
        }
        u.addProperty("rongToken", id + ":" + randomHex(8));
        u.addProperty("createdAt", J.now());
        users.put(id, u);
        return u;
    }

    private static void defaults(JsonObject o, String k, int v) {
        if (!o.has(k)) {
            o.addProperty(k, v);
        }
    }

    JsonObject user(int id) {
        JsonObject u = users.get(id);
        if (u == null) {
            throw J.bad("用户不存在");
        }
        return u;
    }

    JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (phone != null && phone.equals(s(u, "phone"))) {
                return u;
            }
        }
        return null;
    }

    String newSession(JsonObject u) {
        String token = randomHex(16);
        tokens.put(token, i(u, "accountId"));
        return token;
    }

    JsonObject loginToken(JsonObject u) {
        return o("accountId", i(u, "accountId"), "token", newSession(u));
    }

    /** Online: the user holds a session (has logged in while this server runs). */
    boolean online(int accountId) {
        return tokens.containsValue(accountId);
    }

    String name(JsonObject u) {
        String n = s(u, "nickName");
        return n != null ? n : s(u, "realName");
    }

    boolean isExpert(JsonObject u) {
        return i(u, "type") == 3;
    }

    /** Approved and enabled skills of an expert. */
    List<JsonObject> skills(int accountId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : expertAuths.values()) {
            if (i(a, "accountId") == accountId && i(a, "status") == 2 && i(a, "enable") == 1) {
                out.add(a);
            }
        }
        return out;
    }

    List<JsonObject> allAuths(int accountId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : expertAuths.values()) {
            if (i(a, "accountId") == accountId) {
                out.add(a);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- domains

    JsonObject domain(int id) {
        JsonObject d = domainById.get(id);
        if (d == null) {
            throw J.bad("领域不存在");
        }
        return d;
    }

    String domainName(int id) {
        JsonObject d = domainById.get(id);
        return d == null ? null : s(d, "domainName");
    }

    /** True when domain is the wanted one or one of its children. */
    boolean inDomain(int domain, Integer wanted) {
        if (wanted == null || wanted == 0 || domain == wanted) {
            return true;
        }
        JsonObject d = domainById.get(domain);
        return d != null && i(d, "parentId") == wanted;
    }

    /** The buyer's paid order of a course (video courses are orderType 0, paid is status 3), or null. */
    JsonObject paidCourseOrder(int buyer, int course) {
        for (JsonObject o : orders.values()) {
            if (i(o, "orderType") == 0 && i(o, "objectiveId") == course && i(o, "accountId") == buyer && i(o, "status") == 3) {
                return o;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- attentions

    JsonObject attention(int accountId, int type, int objectiveId) {
        for (JsonObject a : attentions) {
            if (i(a, "accountId") == accountId && i(a, "type") == type && i(a, "objectiveId") == objectiveId) {
                return a;
            }
        }
        return null;
    }

    int isAttention(Integer viewer, int type, int objectiveId) {
        return viewer != null && attention(viewer, type, objectiveId) != null ? 1 : 0;
    }

    int attentionCount(int type, int objectiveId) {
        int n = 0;
        for (JsonObject a : attentions) {
            if (i(a, "type") == type && i(a, "objectiveId") == objectiveId) {
                n++;
            }
        }
        return n;
    }

    int followingCount(int accountId) {
        int n = 0;
        for (JsonObject a : attentions) {
            if (i(a, "type") == 1 && i(a, "accountId") == accountId) {
                n++;
            }
        }
        return n;
    }

    // ---------------------------------------------------------------- money

    /** Moves amount on an account's balance and writes the ledger line (valueType 1 income, 0 expense). */
    void ledger(int accountId, int amount, boolean income, String desc) {
        JsonObject u = user(accountId);
        u.addProperty("balance", i(u, "balance") + (income ? amount : -amount));
        turnovers.add(o("turnoverId", nextId(), "accountId", accountId, "value", amount, "valueType", income ? 1 : 0,
                "desc", desc, "createdAt", J.now()));
    }

    /** Income for a service: counted in earnings and paid to the balance. */
    void earn(int accountId, int amount, String desc) {
        if (amount <= 0) {
            return;
        }
        JsonObject u = user(accountId);
        u.addProperty("earnings", i(u, "earnings") + amount);
        ledger(accountId, amount, true, desc);
    }

    // ---------------------------------------------------------------- system messages

    void notify(int accountId, int type, Object objectiveId, String text, Integer fromAccountId) {
        int id = nextId();
        JsonObject from = fromAccountId == null ? null : users.get(fromAccountId);
        messages.put(id, o("msgId", id, "accountId", accountId, "type", type,
                "objectiveId", objectiveId == null ? null : String.valueOf(objectiveId), "messageText", text,
                "headPortrait", from == null ? null : s(from, "headPortrait"), "fromAccountId", fromAccountId,
                "status", 0, "createdAt", J.now()));
    }

    // ---------------------------------------------------------------- paging

    static <T> List<T> page(List<T> all, int page, int pageSize) {
        int from = (page - 1) * pageSize;
        if (from >= all.size()) {
            return Collections.emptyList();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    static <T> List<T> newestFirst(java.util.Collection<T> c) {
        List<T> l = new ArrayList<>(c);
        Collections.reverse(l);
        return l;
    }
}
