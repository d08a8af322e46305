// Stand-in for the app's backend (HttpClient.BASE_URL): lives (channels, viewers, guest chat tokens),
// video courses (paid episodes stay hidden until bought), contacts and the school list.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import backend.J.Req;

import static backend.J.bad;
import static backend.J.empty;
import static backend.J.i;
import static backend.J.o;
import static backend.J.s;

final class MoreApi {

    private final Store db;

    MoreApi(Store db) {
        this.db = db;
    }

    // ---------------------------------------------------------------- lives

    private JsonObject live(int id) {
        JsonObject l = db.lives.get(id);
        if (l == null) {
            throw bad("直播不存在");
        }
        return l;
    }

    private JsonObject liveView(JsonObject l, Integer viewer) {
        int id = i(l, "subjectId");
        JsonObject u = db.user(i(l, "accountId"));
        return o("subjectId", id, "accountId", i(l, "accountId"), "name", db.name(u), "headPortrait", s(u, "headPortrait"),
                "title", s(l, "title"), "img", s(l, "img"), "domain", i(l, "domain"), "liveState", i(l, "liveState"),
                "num", J.arr(l, "viewers").size(), "imGroupId", s(l, "imGroupId"), "pullRtmp", s(l, "pullRtmp"),
                "pullFlv", s(l, "pullFlv"), "pullHls", s(l, "pullHls"), "isAttention", db.isAttention(viewer, 1, i(l, "accountId")),
                "startTime", l.get("startTime"));
    }

    /** Lives on air, filtered by domain and title. */
    Object lives(Req r) {
        Integer domain = r.qi("domain");
        String title = r.q("title");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : Store.newestFirst(db.lives.values())) {
            if (i(l, "liveState") == 1 && db.inDomain(i(l, "domain"), domain) && (title == null || s(l, "title").contains(title))) {
                rows.add(liveView(l, r.uid));
            }
        }
        return o("resultList", Store.page(rows, r.page(), r.pageSize()));
    }

    Object myLives(Req r) {
        int me = r.me();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : Store.newestFirst(db.lives.values())) {
            if (i(l, "accountId") == me) {
                rows.add(liveView(l, me));
            }
        }
        return o("resultList", Store.page(rows, r.page(), r.pageSize()));
    }

    /** An expert goes on air: a channel of theirs (id) again, or a new one under the id the client names (else a new id). */
    Object startLive(Req r) {
        int me = r.me();
        if (!db.isExpert(db.user(me))) {
            throw bad("认证专家后才能开播");
        }
        JsonObject b = r.body();
        if (empty(s(b, "title")) || empty(s(b, "img")) || i(b, "domain") == 0) {
            throw bad("请填写标题、封面和领域");
        }
        db.domain(i(b, "domain"));
        JsonObject l = db.lives.get(i(b, "id"));
        if (l == null || i(l, "accountId") != me) {
            int id = l == null && i(b, "id") > 0 ? i(b, "id") : db.nextId();
            l = o("subjectId", id, "accountId", me, "imGroupId", "live" + id, "push", "rtmp://127.0.0.1/live/" + id,
                    "pullRtmp", "rtmp://127.0.0.1/live/" + id, "pullFlv", "http://127.0.0.1/live/" + id + ".flv",
                    "pullHls", "http://127.0.0.1/live/" + id + ".m3u8");
            db.lives.put(id, l);
        }
        l.addProperty("title", s(b, "title"));
        l.addProperty("img", s(b, "img"));
        l.addProperty("domain", i(b, "domain"));
        l.addProperty("liveState", 1);
        l.addProperty("startTime", System.currentTimeMillis());
        l.add("viewers", new JsonArray());
        return "开播成功";
    }

    /** A viewer (an account, or a guest's id) enters: counted once; the anchor's details come back, op_type 1 on air, 2 ended. */
    Object enterLive(Req r) {
        JsonObject l = live(r.pi("liveId"));
        Integer viewer = r.qi("accountId") != null ? r.qi("accountId") : r.uid;
        JsonArray viewers = J.arr(l, "viewers");
        if (viewer != null && i(l, "liveState") == 1 && !viewers.contains(J.el(viewer))) {
            viewers.add(viewer);
        }
        JsonObject anchor = db.user(i(l, "accountId"));
        JsonArray users = new JsonArray();
        for (JsonElement v : viewers) {
            JsonObject u = db.users.get(v.getAsInt());
            JsonObject g = db.guests.get(v.getAsInt());
            JsonObject who = u != null ? u : g;
            users.add(o("accountId", v.getAsInt(), "nickName", who == null ? null : s(who, "nickName"),
                    "headPortrait", who == null ? null : s(who, "headPortrait")));
        }
        return o("anchorId", i(anchor, "accountId"), "name", db.name(anchor), "headPortrait", s(anchor, "headPortrait"),
                "num", viewers.size(), "isAttention", db.isAttention(viewer, 1, i(anchor, "accountId")), "userList", users,
                "op_type", i(l, "liveState") == 1 ? 1 : 2);
    }

    Object exitLive(Req r) {
        JsonObject l = live(r.pi("liveId"));
        Integer viewer = r.uid;
        if (viewer != null) {
            J.arr(l, "viewers").remove(J.el(viewer));
        }
        return "已退出直播间";
    }

    Object closeLive(Req r) {
        JsonObject l = live(r.pi("liveId"));
        if (i(l, "accountId") != r.me()) {
            throw bad("只有主播可以关闭直播");
        }
        l.addProperty("liveState", 0);
        l.add("viewers", new JsonArray());
        return "直播已结束";
    }

    Object liveViewers(Req r) {
        return String.valueOf(J.arr(live(r.pi("liveId")), "viewers").size());
    }

    /** A guest's chat token "<guestId>:<random>" (the IM stand-in takes the id before ':'). */
    Object guest(Req r) {
        String name = r.q("nickName");
        if (name == null) {
            throw bad("请输入昵称");
        }
        int id = db.nextId();
        db.guests.put(id, o("accountId", id, "nickName", name, "headPortrait", r.q("headPortrait")));
        return id + ":" + db.randomHex(8);
    }

    // ---------------------------------------------------------------- courses

    private boolean bought(Integer viewer, JsonObject c) {
        if (viewer == null) {
            return false;
        }
        if (viewer == i(c, "accountId")) {
            return true;
        }
        return db.paidCourseOrder(viewer, i(c, "subjectId")) != null;
    }

    int learners(int subjectId) {
        int n = 0;
        for (JsonObject o : db.orders.values()) {
            if (i(o, "orderType") == 0 && i(o, "objectiveId") == subjectId && i(o, "status") == 3) {
                n++;
            }
        }
        return n;
    }

    private List<JsonObject> evaluationsOf(int subjectId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : Store.newestFirst(db.evaluations)) {
            if (e.has("subjectId") && i(e, "subjectId") == subjectId) {
                out.add(e);
            }
        }
        return out;
    }

    JsonObject courseRow(JsonObject c) {
        int id = i(c, "subjectId");
        int praise = 0;
        for (JsonObject e : evaluationsOf(id)) {
            if (i(e, "level") == 1) {
                praise++;
            }
        }
        return o("subjectId", id, "accountId", i(c, "accountId"), "title", s(c, "title"), "img", s(c, "img"),
                "price", s(c, "price"), "domain", i(c, "domain"), "directoryNum", J.arr(c, "directors").size(),
                "learnNum", learners(id), "praiseNum", praise, "commentNum", evaluationsOf(id).size());
    }

    /** Courses, filtered by domain, price range ("0", "a-b", "1000"), title, expert; isMe "1": mine. */
    Object courses(Req r) {
        Integer domain = r.qi("domain");
        String range = r.q("priceRange");
        String title = r.q("title");
        Integer expert = r.qi("expertId");
        Integer owner = "1".equals(r.q("isMe")) ? Integer.valueOf(r.me()) : expert;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : Store.newestFirst(db.courses.values())) {
            double price = Double.parseDouble(s(c, "price"));
            if (!db.inDomain(i(c, "domain"), domain) || title != null && !s(c, "title").contains(title)
                    || owner != null && i(c, "accountId") != owner || range != null && !inRange(price, range)) {
                continue;
            }
            rows.add(courseRow(c));
        }
        String sort = r.q("priceSort");
        if (sort != null) {
            java.util.Comparator<JsonObject> byPrice = java.util.Comparator.comparingDouble(c -> Double.parseDouble(s(c, "price")));
            rows.sort("desc".equalsIgnoreCase(sort) ? byPrice.reversed() : byPrice);
        }
        return o("resultList", Store.page(rows, r.page(), r.pageSize()));
    }

    private static boolean inRange(double price, String range) {
        if (range.contains("-")) {
            String[] p = range.split("-");
            return price > Double.parseDouble(p[0]) && price <= Double.parseDouble(p[1]);
        }
        double v = Double.parseDouble(range);
        return v == 0 ? price == 0 : price >= v;
    }

    /** A course; the episodes' addresses (Base64) only for the owner, a buyer, or a free course. */
    Object course(Req r) {
        JsonObject c = db.courses.get(r.pi("subjectId"));
        if (c == null) {
            throw bad("课程不存在");
        }
        boolean open = Double.parseDouble(s(c, "price")) == 0 || bought(r.uid, c);
        JsonObject v = courseRow(c);
        JsonObject u = db.user(i(c, "accountId"));
        JsonArray directors = new JsonArray();
        for (JsonElement d : J.arr(c, "directors")) {
            // The player reads an episode's address as Base64 text (CourseWatchActivity.decodeUrl).
            directors.add(o("title", s(d.getAsJsonObject(), "title"), "url", open ? java.util.Base64.getEncoder()
                    .encodeToString(s(d.getAsJsonObject(), "url").getBytes(java.nio.charset.StandardCharsets.UTF_8)) : null));
        }
        List<JsonObject> evaluations = new ArrayList<>();
        for (JsonObject e : evaluationsOf(i(c, "subjectId"))) {
            JsonObject w = db.user(i(e, "accountId"));
            evaluations.add(o("name", db.name(w), "image", s(w, "headPortrait"), "userType", i(w, "type"),
                    "level", i(e, "level"), "text", s(e, "text"), "createdAt", s(e, "createdAt")));
        }
        v.addProperty("detail", s(c, "detail"));
        v.addProperty("subjectNum", J.arr(c, "directors").size());
        v.addProperty("isBuy", bought(r.uid, c) ? 1 : 0);
        v.addProperty("isAttention", db.isAttention(r.uid, 6, i(c, "subjectId")));
        v.addProperty("name", db.name(u));
        v.addProperty("headPortrait", s(u, "headPortrait"));
        v.add("directors", directors);
        v.add("evaluateBeans", J.el(evaluations));
        return v;
    }

    Object addCourse(Req r) {
        int me = r.me();
        if (!db.isExpert(db.user(me))) {
            throw bad("认证专家后才能开课");
        }
        JsonObject b = r.body();
        Double price;
        try {
            price = Double.parseDouble(s(b, "price"));
        } catch (RuntimeException e) {
            price = null;
        }
        JsonArray directors = J.arr(b, "directors");
        if (empty(s(b, "title")) || empty(s(b, "detail")) || price == null || price < 0 || directors.size() == 0) {
            throw bad("请完整填写课程信息");
        }
        db.domain(i(b, "domain"));
        int id = db.nextId();
        db.courses.put(id, o("subjectId", id, "accountId", me, "title", s(b, "title"), "img", s(b, "img"),
                "price", s(b, "price"), "domain", i(b, "domain"), "detail", s(b, "detail"), "directors", directors,
                "createdAt", J.now()));
        return o("subjectId", id, "title", s(b, "title"));
    }

    // ---------------------------------------------------------------- contacts and schools

    private List<JsonObject> experts() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : db.users.values()) {
            if (db.isExpert(u) && !db.skills(i(u, "accountId")).isEmpty()) {
                out.add(u);
            }
        }
        return out;
    }

    Object contactAreas(Req r) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject u : experts()) {
            if (!empty(s(u, "district"))) {
                names.add(s(u, "district"));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (String n : names) {
            rows.add(o("name", n));
        }
        return rows;
    }

    /** Experts, filtered by domain, district, education (of a skill's record) and name. */
    Object contacts(Req r) {
        Integer domain = r.qi("domain");
        String district = r.q("district");
        String education = r.q("education");
        String name = r.q("name");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : experts()) {
            int id = i(u, "accountId");
            boolean inDomain = false;
            boolean educated = education == null;
            for (JsonObject a : db.skills(id)) {
                inDomain |= db.inDomain(i(a, "domain"), domain);
                for (JsonElement e : J.arr(a, "educationalExperience")) {
                    educated |= education != null && education.equals(s(e.getAsJsonObject(), "education"));
                }
            }
            if (!inDomain || !educated || district != null && !(s(u, "district") != null && s(u, "district").contains(district))
                    || name != null && !(db.name(u).contains(name) || s(u, "realName") != null && s(u, "realName").contains(name))) {
                continue;
            }
            rows.add(o("accountId", id, "expertId", id, "name", s(u, "realName") != null ? s(u, "realName") : db.name(u),
                    "nickName", s(u, "nickName"), "headPortrait", s(u, "headPortrait"),
                    "selfIntroduction", s(u, "selfIntroduction")));
        }
        return o("resultList", Store.page(rows, r.page(), r.pageSize()));
    }

    Object schools(Req r) {
        String name = r.q("name");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sc : db.schools) {
            if (name == null || s(sc, "name").contains(name)) {
                rows.add(sc);
            }
        }
        return o("resultList", Store.page(rows, r.page(), r.pageSize()));
    }
}
