// Stand-in for the app's backend (HttpClient.BASE_URL): index data (banners, headlines, domains, cities),
// circles with their posts, and lectures with their sign-ups.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import backend.J.Req;

import static backend.J.bad;
import static backend.J.empty;
import static backend.J.i;
import static backend.J.o;
import static backend.J.s;

/**
 * Serves circle, post, lecture and index requests from the Store it is given, with no state of its
 * own. Several list methods build views (communityView, dynamicView, talkView) that add counts by
 * scanning the store: posts per circle, top-level comments per post, sign-up totals per lecture,
 * and attention counts by type. The views are then paged into "resultList" with Store.page. The
 * viewer for isAttention is r.me() when a type filter asks for the caller's own items, else r.uid.
 * The publish methods reject a bad body with bad(...) before storing a new record under
 * db.nextId().
 */
final class FindApi {

    private final Store db;

    FindApi(Store db) {
        this.db = db;
    }

    // ---------------------------------------------------------------- index data

    Object banners(Req r) {
        return o("resultList", Store.page(db.banners, r.page(), r.pageSize()));
    }

    Object headlines(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : db.headlines) {
            int comments = 0;
            for (JsonObject c : db.comments.values()) {
                if (i(c, "type") == 4 && i(c, "objectiveId") == i(h, "headlineId")) {
                    comments++;
                }
            }
            JsonObject row = h.deepCopy();
            row.addProperty("commentNum", comments);
            rows.add(row);
        }
        return o("resultList", Store.page(rows, r.page(), r.pageSize()));
    }

    Object domains(Req r) {
        return db.domains;
    }

    Object provinces(Req r) {
        return db.cities;
    }

    // ---------------------------------------------------------------- circles

    JsonObject communityView(JsonObject c, Integer viewer) {
        int id = i(c, "communityId");
        int posts = 0;
        for (JsonObject d : db.dynamics.values()) {
            if (i(d, "communityId") == id) {
                posts++;
            }
        }
        return o("communityId", id, "title", s(c, "title"), "details", s(c, "details"), "backImage", s(c, "backImage"),
                "photo", s(c, "photo"), "domain", i(c, "domain"), "domainName", db.domainName(i(c, "domain")),
                "isHot", i(c, "isHot"), "peopleNum", db.attentionCount(3, id), "dynamicNum", posts,
                "isAttention", db.isAttention(viewer, 3, id), "createdAt", s(c, "createdAt"));
    }

    /** Circles, filtered by domain, isHot, title; type 1: the circles I joined. */
    Object communities(Req r) {
        Integer domain = r.qi("domain");
        Integer hot = r.qi("isHot");
        String title = r.q("title");
        boolean mine = Integer.valueOf(1).equals(r.qi("type"));
        Integer viewer = mine ? Integer.valueOf(r.me()) : r.uid;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : db.communities.values()) {
            int id = i(c, "communityId");
            if (!db.inDomain(i(c, "domain"), domain) || hot != null && i(c, "isHot") != hot
                    || title != null && !s(c, "title").contains(title) || mine && db.isAttention(viewer, 3, id) == 0) {
                continue;
            }
            rows.add(communityView(c, viewer));
        }
        return o("resultList", Store.page(rows, r.page(), r.pageSize()));
    }

    Object community(Req r) {
        JsonObject c = db.communities.get(r.pi("communityId"));
        if (c == null) {
            throw bad("圈子不存在");
        }
        return communityView(c, r.uid);
    }

    JsonObject dynamicView(JsonObject d, Integer viewer) {
        int id = i(d, "communityDynamicId");
        JsonObject u = db.user(i(d, "accountId"));
        JsonObject c = db.communities.get(i(d, "communityId"));
        int comments = 0;
        for (JsonObject x : db.comments.values()) {
            // Replies are not counted: the post screen bumps the count for a new comment only.
            if (i(x, "type") == 3 && i(x, "objectiveId") == id && i(x, "parentId") == 0) {
                comments++;
            }
        }
        return o("communityDynamicId", id, "communityId", i(d, "communityId"), "communityTitle", s(c, "title"),
                "accountId", i(d, "accountId"), "nickName", db.name(u), "photo", s(u, "headPortrait"),
                "headPortrait", s(u, "headPortrait"), "isExpert", db.isExpert(u) ? 1 : 0, "companyName", s(u, "companyName"), "position", s(u, "position"),
                "title", s(d, "title"), "details", s(d, "details"), "imagePath", d.get("imagePath"),
                "createdAt", s(d, "createdAt"), "commentNum", comments, "attentionNum", db.attentionCount(5, id),
                "isAttention", db.isAttention(viewer, 5, id));
    }

    /** Posts of a circle, filtered by title; type 1: the posts I collected. */
    Object dynamics(Req r) {
        Integer community = r.qi("communityId");
        String title = r.q("title");
        boolean collected = Integer.valueOf(1).equals(r.qi("type"));
        Integer viewer = collected ? Integer.valueOf(r.me()) : r.uid;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : Store.newestFirst(db.dynamics.values())) {
            int id = i(d, "communityDynamicId");
            if (community != null && i(d, "communityId") != community || title != null && !s(d, "title").contains(title)
                    || collected && db.isAttention(viewer, 5, id) == 0) {
                continue;
            }
            rows.add(dynamicView(d, viewer));
        }
        return o("resultList", Store.page(rows, r.page(), r.pageSize()));
    }

    Object myDynamics(Req r) {
        int me = r.me();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : Store.newestFirst(db.dynamics.values())) {
            if (i(d, "accountId") == me) {
                rows.add(dynamicView(d, me));
            }
        }
        return o("resultList", Store.page(rows, r.page(), r.pageSize()));
    }

    Object dynamic(Req r) {
        JsonObject d = db.dynamics.get(r.pi("communityDynamicId"));
        if (d == null) {
            throw bad("动态不存在");
        }
        // The detail's follow button is about the author (attention type 1), not the post.
        JsonObject v = dynamicView(d, r.uid);
        v.addProperty("isAttention", db.isAttention(r.uid, 1, i(d, "accountId")));
        return v;
    }

    Object publishDynamic(Req r) {
        int me = r.me();
        JsonObject b = r.body();
        int community = i(b, "communityId");
        if (!db.communities.containsKey(community)) {
            throw bad("圈子不存在");
        }
        if (empty(s(b, "title")) || empty(s(b, "details"))) {
            throw bad("请填写标题和内容");
        }
        int id = db.nextId();
        List<String> images = J.strs(b, b.has("imagePath") ? "imagePath" : "imagepath");
        db.dynamics.put(id, o("communityDynamicId", id, "communityId", community, "accountId", me, "title", s(b, "title"),
                "details", s(b, "details"), "imagePath", images, "createdAt", J.now()));
        return "发布成功";
    }

    // ---------------------------------------------------------------- lectures

    int joined(int talkId) {
        int n = 0;
        for (JsonObject j : db.signUps) {
            if (i(j, "talkId") == talkId) {
                n += i(j, "joinedNum", 1);
            }
        }
        return n;
    }

    JsonObject talkView(JsonObject t, Integer viewer) {
        int id = i(t, "expertTalkId");
        JsonObject u = db.user(i(t, "accountId"));
        return o("expertTalkId", id, "accountId", i(t, "accountId"), "title", s(t, "title"), "details", s(t, "details"),
                "expertDetail", s(u, "selfIntroduction"), "fee", s(t, "fee"), "location", s(t, "location"),
                "peopleNum", i(t, "peopleNum"), "joinedNum", joined(id), "personalName", s(t, "personalName"),
                "personalSign", s(t, "personalSign"), "startTime", s(t, "startTime"), "talkImage", s(t, "talkImage"),
                "shareNum", 0, "isView", 1, "createdAt", s(t, "createdAt"), "isAttention", db.isAttention(viewer, 4, id),
                "attentionNum", db.attentionCount(4, id));
    }

    private boolean signedUp(int accountId, int talkId) {
        for (JsonObject j : db.signUps) {
            if (i(j, "talkId") == talkId && i(j, "accountId") == accountId) {
                return true;
            }
        }
        return false;
    }

    /** Lectures: by an expert (expertId), other than one (talkId); type 1 those I collected, 2 those I published. */
    Object talks(Req r) {
        Integer expert = r.qi("expertId");
        Integer except = r.qi("talkId");
        Integer type = r.qi("type");
        Integer viewer = type != null && type > 0 ? Integer.valueOf(r.me()) : r.uid;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : Store.newestFirst(db.talks.values())) {
            int id = i(t, "expertTalkId");
            if (expert != null && i(t, "accountId") != expert || except != null && id == except
                    || Integer.valueOf(1).equals(type) && db.isAttention(viewer, 4, id) == 0
                    || Integer.valueOf(2).equals(type) && i(t, "accountId") != viewer) {
                continue;
            }
            rows.add(talkView(t, viewer));
        }
        return o("resultList", Store.page(rows, r.page(), r.pageSize()));
    }

    Object talk(Req r) {
        JsonObject t = db.talks.get(r.pi("talkId"));
        if (t == null) {
            throw bad("讲座不存在");
        }
        return talkView(t, r.uid);
    }

    Object joinedTalks(Req r) {
        int me = r.me();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : Store.newestFirst(db.talks.values())) {
            if (signedUp(me, i(t, "expertTalkId"))) {
                rows.add(talkView(t, me));
            }
        }
        return o("resultList", Store.page(rows, r.page(), r.pageSize()));
    }

    Object publishTalk(Req r) {
        int me = r.me();
        if (!db.isExpert(db.user(me))) {
            throw bad("认证专家后才能发布讲座");
        }
        JsonObject b = r.body();
        Integer fee = J.num(s(b, "fee"));
        if (empty(s(b, "title")) || empty(s(b, "details")) || empty(s(b, "startTime")) || empty(s(b, "location"))) {
            throw bad("请完整填写讲座信息");
        }
        if (fee == null || fee < 0 || i(b, "peopleNum") <= 0) {
            throw bad("请填写正确的价格和人数");
        }
        int id = db.nextId();
        db.talks.put(id, o("expertTalkId", id, "accountId", me, "title", s(b, "title"), "details", s(b, "details"),
                "fee", String.valueOf(fee), "location", s(b, "location"), "peopleNum", i(b, "peopleNum"),
                "personalName", s(b, "personalName"), "personalSign", s(b, "personalSign"),
                "startTime", s(b, "startTime"), "talkImage", s(b, "talkImage"), "createdAt", J.now()));
        return "发布成功";
    }
}
