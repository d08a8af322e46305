// Stand-in for the app's backend (HttpClient.BASE_URL): questions with rewards, answers, adoption,
// paid peeks at answers and shared consultations, comments, follows and collections.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.J.Fail;
import backend.J.Req;

import static backend.J.bad;
import static backend.J.empty;
import static backend.J.i;
import static backend.J.o;
import static backend.J.s;

final class SquareApi {

    // questionType: 0 free question, 1 question with a reward, 2 shared consultation record,
    // 3 an expert's skill question, 4 a question put to one expert.
    private final Store db;

    SquareApi(Store db) {
        this.db = db;
    }

    /** Shown in lists: not deleted, and its reward (if any) paid. */
    static boolean listed(JsonObject q) {
        return !q.has("deleted") && q.get("paid").getAsBoolean();
    }

    JsonObject question(int id) {
        JsonObject q = db.questions.get(id);
        if (q == null || q.has("deleted")) {
            throw bad("问题不存在或已删除");
        }
        return q;
    }

    private JsonObject listedQuestion(int id) {
        JsonObject q = question(id);
        if (!listed(q)) {
            throw bad("问题不存在或已删除");
        }
        return q;
    }

    boolean peeked(Integer viewer, int questionId) {
        if (viewer == null) {
            return false;
        }
        for (JsonObject p : db.peeks) {
            if (i(p, "accountId") == viewer && i(p, "questionId") == questionId) {
                return true;
            }
        }
        return false;
    }

    /** Whether the viewer sees this answer's content: free questions, the asker, the author, or a paid peek. */
    boolean canSee(JsonObject q, JsonObject answer, Integer viewer) {
        if (i(q, "price") == 0 || viewer != null && viewer == i(q, "accountId")) {
            return true;
        }
        if (viewer != null && viewer == i(answer, "accountId")) {
            return true;
        }
        return i(q, "bestAnswerId") > 0 && peeked(viewer, i(q, "questionId"));
    }

    private List<JsonObject> answersOf(int questionId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : db.answers.values()) {
            if (i(a, "questionId") == questionId) {
                out.add(a);
            }
        }
        return out;
    }

    private int monitorNum(int questionId) {
        int n = 0;
        for (JsonObject p : db.peeks) {
            if (i(p, "questionId") == questionId) {
                n++;
            }
        }
        return n;
    }

    // ---------------------------------------------------------------- views

    /** A question as the list beans (HomeInterlocutionBean, ReleaseProblemBean) read it. */
    JsonObject row(JsonObject q, Integer viewer) {
        int id = i(q, "questionId");
        JsonObject asker = db.user(i(q, "accountId"));
        boolean anonymous = i(q, "isAnonymous") == 1;
        JsonObject best = db.answers.get(i(q, "bestAnswerId"));
        JsonObject bestUser = best == null ? null : db.user(i(best, "accountId"));
        JsonObject shareUser = q.has("toShareUserId") ? db.user(i(q, "toShareUserId")) : null;
        boolean hidden = anonymous && (viewer == null || viewer != i(q, "accountId"));
        return o("questionId", id, "accountId", hidden ? 0 : i(q, "accountId"), "title", s(q, "title"), "question", s(q, "question"),
                "domain", i(q, "domain"), "domainName", db.domainName(i(q, "domain")), "price", i(q, "price"),
                "questionType", i(q, "questionType"), "isAnonymous", i(q, "isAnonymous"), "isFine", i(q, "isFine"),
                "isFree", i(q, "price") == 0 ? 1 : 0, "askUserName", anonymous ? "匿名用户" : db.name(asker),
                "askHeadPortrait", anonymous ? null : s(asker, "headPortrait"), "askUserType", anonymous ? 1 : i(asker, "type"),
                "isExpert", !anonymous && db.isExpert(asker) ? 1 : 0, "attentionNum", db.attentionCount(2, id),
                "isAttention", db.isAttention(viewer, 2, id), "replyNum", answersOf(id).size(),
                "shareNum", i(q, "shareNum"), "monitorNum", monitorNum(id), "createdAt", s(q, "createdAt"),
                "bestAnswerId", i(q, "bestAnswerId"), "bestAccountId", best == null ? null : i(best, "accountId"),
                "bestAnswerUserName", bestUser == null ? null : db.name(bestUser),
                "bestAnswerHeadPortrait", bestUser == null ? null : s(bestUser, "headPortrait"),
                "bestAnswerUserType", bestUser == null ? null : i(bestUser, "type"),
                "bestAnswer", best != null && canSee(q, best, viewer) ? s(best, "answerText") : null,
                "shareUserId", shareUser == null ? null : i(q, "accountId"),
                "toShareUserId", shareUser == null ? null : i(shareUser, "accountId"),
                "toShareUserName", shareUser == null ? null : db.name(shareUser),
                "toShareUserHeadPortrait", shareUser == null ? null : s(shareUser, "headPortrait"));
    }

    /** A question with its media and its best answer (QuestionAnswerBean). */
    Object question(Req r) {
        JsonObject q = question(r.pi("questionId"));
        Integer viewer = r.uid;
        boolean mine = viewer != null && viewer == i(q, "accountId");
        if (!listed(q) && !mine) {
            throw bad("问题不存在或已删除");
        }
        JsonObject v = row(q, viewer);
        v.addProperty("isMe", mine ? 1 : 0);
        v.add("voiceFilePath", q.get("voiceFilePath"));
        v.add("picFilePath", q.get("picFilePath"));
        JsonObject best = db.answers.get(i(q, "bestAnswerId"));
        boolean see = best != null && canSee(q, best, viewer);
        v.add("bestVoiceFilePath", see ? best.get("voiceFilePath") : new JsonArray());
        v.add("bestPicFilePath", see ? best.get("picFilePath") : new JsonArray());
        v.addProperty("isMonitor", best != null && !see ? 1 : 0);
        return v;
    }

    JsonObject answerView(JsonObject a, JsonObject q, Integer viewer) {
        JsonObject u = db.user(i(a, "accountId"));
        boolean see = canSee(q, a, viewer);
        int comments = 0;
        for (JsonObject c : db.comments.values()) {
            if (i(c, "type") == 1 && i(c, "objectiveId") == i(a, "answerId")) {
                comments++;
            }
        }
        return o("answerId", i(a, "answerId"), "questionId", i(q, "questionId"), "accountId", i(a, "accountId"),
                "answerName", db.name(u), "answerHeadPortrait", s(u, "headPortrait"), "answerUserType", i(u, "type"),
                "answerText", see ? s(a, "answerText") : null,
                "voiceFilePath", see ? a.get("voiceFilePath") : new JsonArray(),
                "picFilePath", see ? a.get("picFilePath") : new JsonArray(),
                "commentNum", comments, "bestAnswerId", i(q, "bestAnswerId"),
                "isMi", viewer != null && viewer == i(q, "accountId") ? 1 : 0, "createdAt", s(a, "createdAt"));
    }

    // ---------------------------------------------------------------- question lists

    /** square/questions/other: the questions publisherId answered, newest first. */
    Object answeredQuestions(Req r) {
        Integer answerer = r.qi("publisherId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : Store.newestFirst(db.questions.values())) {
            boolean answered = false;
            for (JsonObject a : answersOf(i(q, "questionId"))) {
                answered |= answerer != null && i(a, "accountId") == answerer;
            }
            if (answered && listed(q)) {
                rows.add(row(q, r.uid));
            }
        }
        return o("resultList", Store.page(rows, r.page(), r.pageSize()));
    }

    /** square/questions: filtered by publisher, domain, type, title, text. */
    Object questions(Req r) {
        Integer publisher = r.qi("publisherId");
        Integer domain = r.qi("domain");
        Set<Integer> types = new HashSet<>();
        if (r.q("questionType") != null) {
            for (String t : r.q("questionType").split(",")) {
                if (J.num(t) != null) {
                    types.add(J.num(t));
                }
            }
        }
        String title = r.q("title");
        String text = r.q("question");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject q : Store.newestFirst(db.questions.values())) {
            if (!listed(q) || publisher != null && i(q, "accountId") != publisher || !db.inDomain(i(q, "domain"), domain)) {
                continue;
            }
            if (!types.isEmpty() && !types.contains(i(q, "questionType"))) {
                continue;
            }
            if (title != null && !s(q, "title").contains(title)) {
                continue;
            }
            if (text != null && !s(q, "title").contains(text) && !s(q, "question").contains(text)) {
                continue;
            }
            found.add(q);
        }
        if ("asc".equalsIgnoreCase(r.q("createdAtSort"))) {
            java.util.Collections.reverse(found);
        }
        String priceSort = r.q("priceSort");
        if (priceSort != null) {
            Comparator<JsonObject> byPrice = Comparator.comparingInt(q -> i(q, "price"));
            found.sort("asc".equalsIgnoreCase(priceSort) ? byPrice : byPrice.reversed());
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : Store.page(found, r.page(), r.pageSize())) {
            rows.add(row(q, r.uid));
        }
        return o("resultList", rows);
    }

    /** My questions of the types listed ("0,1", "2"); none lists all but the shared consultations (2). */
    Object myQuestions(Req r) {
        int me = r.me();
        Set<Integer> types = new HashSet<>();
        for (String t : r.q("questionType") == null ? new String[0] : r.q("questionType").split(",")) {
            if (J.num(t) != null) {
                types.add(J.num(t));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : Store.newestFirst(db.questions.values())) {
            int t = i(q, "questionType");
            if (listed(q) && i(q, "accountId") == me && (types.isEmpty() ? t != 2 : types.contains(t))) {
                rows.add(row(q, me));
            }
        }
        return o("resultList", Store.page(rows, r.page(), r.pageSize()));
    }

    Object myAnswers(Req r) {
        int me = r.me();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : Store.newestFirst(db.answers.values())) {
            JsonObject q = db.questions.get(i(a, "questionId"));
            if (i(a, "accountId") == me && listed(q)) {
                rows.add(o("answerId", i(a, "answerId"), "answerText", s(a, "answerText"), "createdAt", s(a, "createdAt"),
                        "questionId", i(q, "questionId"), "title", s(q, "title"), "questionType", i(q, "questionType")));
            }
        }
        return o("resultList", Store.page(rows, r.page(), r.pageSize()));
    }

    /** The answers and shared consultations I paid to see. */
    Object wiretaps(Req r) {
        int me = r.me();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : Store.newestFirst(db.peeks)) {
            JsonObject q = db.questions.get(i(p, "questionId"));
            if (i(p, "accountId") == me && q != null && listed(q)) {
                rows.add(o("objectiveId", i(q, "questionId"), "questionType", i(q, "questionType"), "title", s(q, "title"),
                        "createdAt", s(p, "createdAt")));
            }
        }
        return o("resultList", Store.page(rows, r.page(), r.pageSize()));
    }

    // ---------------------------------------------------------------- asking and answering

    Object publishQuestion(Req r) {
        int me = r.me();
        JsonObject b = r.body();
        String title = s(b, "title");
        String text = s(b, "question");
        if (empty(title) || empty(text)) {
            throw bad("请填写标题和问题描述");
        }
        int domain = i(b, "domain");
        db.domain(domain);
        Integer price = J.num(s(b, "price"));
        if (price == null || price < 0) {
            price = 0;
        }
        int expert = i(b, "expertAccountId");
        int type = price > 0 ? 1 : 0;
        if (expert != 0) {
            JsonObject e = db.user(expert);
            if (!db.isExpert(e) || expert == me) {
                throw bad("该用户不能接受提问");
            }
            type = 4;
        }
        int id = db.nextId();
        db.questions.put(id, o("questionId", id, "accountId", me, "title", title, "question", text, "domain", domain,
                "price", price, "questionType", type, "isAnonymous", i(b, "isAnonymous"),
                "voiceFilePath", J.strs(b, "voiceFilePath"), "picFilePath", J.strs(b, "picFilePath"),
                "expertAccountId", expert == 0 ? null : expert, "paid", price == 0, "bestAnswerId", 0,
                "shareNum", 0, "isFine", 0, "createdAt", J.now()));
        return o("questionId", id, "title", title);
    }

    Object deleteQuestion(Req r) {
        int me = r.me();
        JsonObject q = question(r.pi("id"));
        if (i(q, "accountId") != me) {
            throw bad("只能删除自己的问题");
        }
        if (i(q, "bestAnswerId") > 0) {
            throw bad("已采纳回答的问题不能删除");
        }
        q.addProperty("deleted", true);
        for (JsonObject order : db.orders.values()) {
            if (i(order, "orderType") == 3 && i(order, "objectiveId") == i(q, "questionId") && i(order, "status") == 5) {
                order.addProperty("status", 4);
            }
        }
        if (q.get("paid").getAsBoolean() && i(q, "price") > 0) {
            db.ledger(me, i(q, "price"), true, "删除问题退回悬赏");
        }
        return "删除成功";
    }

    Object publishAnswer(Req r) {
        int me = r.me();
        JsonObject b = r.body();
        JsonObject q = listedQuestion(i(b, "questionId"));
        int type = i(q, "questionType");
        if (i(q, "accountId") == me) {
            throw bad("不能回答自己的问题");
        }
        if (type == 2 || type == 3) {
            throw bad("该问题不能回答");
        }
        if (type == 4 && i(q, "expertAccountId") != me) {
            throw bad("该问题只邀请了指定专家回答");
        }
        if (i(q, "bestAnswerId") > 0) {
            throw bad("该问题已采纳回答");
        }
        for (JsonObject a : answersOf(i(q, "questionId"))) {
            if (i(a, "accountId") == me) {
                throw bad("你已回答过该问题");
            }
        }
        List<String> voice = J.strs(b, "voiceFilePath");
        List<String> pics = J.strs(b, "picFilePath");
        if (empty(s(b, "answerText")) && voice.isEmpty() && pics.isEmpty()) {
            throw bad("请填写回答内容");
        }
        int id = db.nextId();
        db.answers.put(id, o("answerId", id, "questionId", i(q, "questionId"), "accountId", me,
                "answerText", s(b, "answerText"), "voiceFilePath", voice, "picFilePath", pics, "createdAt", J.now()));
        db.notify(i(q, "accountId"), 2, i(q, "questionId"), db.name(db.user(me)) + "回答了你的问题：" + s(q, "title"), me);
        return "回答成功";
    }

    /** The asker asks an expert to answer (a system message with agree/refuse for the expert). */
    Object invite(Req r) {
        int me = r.me();
        JsonObject q = listedQuestion(r.pi("questionId"));
        JsonObject expert = db.user(r.pi("expertAccountId"));
        if (i(q, "accountId") != me) {
            throw bad("只能邀请专家回答自己的问题");
        }
        if (!db.isExpert(expert)) {
            throw bad("该用户不是专家");
        }
        db.notify(i(expert, "accountId"), 1, i(q, "questionId"),
                db.name(db.user(me)) + "邀请你回答问题：" + s(q, "title"), me);
        return "邀请成功";
    }

    Object adopt(Req r) {
        int me = r.me();
        JsonObject b = r.body();
        JsonObject q = listedQuestion(i(b, "questionId"));
        JsonObject a = db.answers.get(i(b, "bestAnswerId"));
        if (i(q, "accountId") != me) {
            throw bad("只有提问者可以采纳");
        }
        if (a == null || i(a, "questionId") != i(q, "questionId")) {
            throw bad("回答不存在");
        }
        if (i(q, "bestAnswerId") > 0) {
            throw bad("该问题已采纳回答");
        }
        q.addProperty("bestAnswerId", i(a, "answerId"));
        db.earn(i(a, "accountId"), i(q, "price"), "回答被采纳：" + s(q, "title"));
        db.notify(i(a, "accountId"), 2, i(q, "questionId"), "你的回答被采纳：" + s(q, "title"), me);
        return "采纳成功";
    }

    Object answers(Req r) {
        JsonObject q = listedQuestion(r.qi("questionId") == null ? 0 : r.qi("questionId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : answersOf(i(q, "questionId"))) {
            rows.add(answerView(a, q, r.uid));
        }
        return o("resultList", Store.page(rows, r.page(), r.pageSize()));
    }

    Object answer(Req r) {
        JsonObject a = db.answers.get(r.pi("answerId"));
        if (a == null) {
            throw bad("回答不存在");
        }
        return answerView(a, listedQuestion(i(a, "questionId")), r.uid);
    }

    /** A share of the question was made: counted. */
    Object share(Req r) {
        JsonObject q = listedQuestion(r.pi("id"));
        q.addProperty("shareNum", i(q, "shareNum") + 1);
        return "分享成功";
    }

    /** The messages of a shared consultation; others than its two parties pay first (201). */
    Object shareRecords(Req r) {
        JsonObject q = listedQuestion(r.qi("questionId") == null ? 0 : r.qi("questionId"));
        if (i(q, "questionType") != 2) {
            throw bad("该问题没有聊天记录");
        }
        Integer viewer = r.uid;
        boolean party = viewer != null && (viewer == i(q, "accountId") || viewer == i(q, "toShareUserId"));
        if (!party && !peeked(viewer, i(q, "questionId"))) {
            throw new Fail(201, "请付款后查看");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : db.shareRecords) {
            if (i(m, "questionId") == i(q, "questionId")) {
                JsonObject from = db.user(i(m, "accountId"));
                JsonObject to = db.user(i(m, "receiveId"));
                rows.add(o("accountId", i(m, "accountId"), "receiveId", i(m, "receiveId"), "context", s(m, "context"),
                        "chatTime", m.get("chatTime"), "orderNo", s(m, "orderNo"), "sendName", db.name(from),
                        "sendImage", s(from, "headPortrait"), "receiveName", db.name(to), "receiveImage", s(to, "headPortrait")));
            }
        }
        return o("resultList", Store.page(rows, r.page(), r.pageSize()));
    }

    // ---------------------------------------------------------------- comments

    // comment type: 1 an answer, 2 a question, 3 a circle post, 4 a headline
    private JsonObject commentTarget(int type, int objectiveId) {
        switch (type) {
            case 1: {
                JsonObject a = db.answers.get(objectiveId);
                if (a != null) {
                    JsonObject q = listedQuestion(i(a, "questionId"));
                    return o("ownerId", i(a, "accountId"), "text", s(a, "answerText") != null ? s(a, "answerText") : s(q, "title"));
                }
                break;
            }
            case 2: {
                JsonObject q = listedQuestion(objectiveId);
                return o("ownerId", i(q, "accountId"), "text", s(q, "title"));
            }
            case 3: {
                JsonObject d = db.dynamics.get(objectiveId);
                if (d != null) {
                    return o("ownerId", i(d, "accountId"), "text", s(d, "title"));
                }
                break;
            }
            case 4:
                for (JsonObject h : db.headlines) {
                    if (i(h, "headlineId") == objectiveId) {
                        return o("text", s(h, "title"));
                    }
                }
                break;
            default:
                throw bad("评论类型错误");
        }
        throw bad("评论对象不存在");
    }

    private JsonObject commentView(JsonObject c) {
        JsonObject u = db.user(i(c, "accountId"));
        JsonObject parent = db.comments.get(i(c, "parentId"));
        JsonArray children = new JsonArray();
        for (JsonObject child : db.comments.values()) {
            if (i(child, "parentId") == i(c, "commentId")) {
                children.add(commentView(child));
            }
        }
        return o("commentId", i(c, "commentId"), "objectiveId", i(c, "objectiveId"), "type", i(c, "type"),
                "accountId", i(c, "accountId"), "nickName", db.name(u), "headPortrait", s(u, "headPortrait"),
                "userType", i(u, "type"), "commentText", s(c, "commentText"), "parentId", i(c, "parentId"),
                "parentNickName", parent == null ? null : db.name(db.user(i(parent, "accountId"))),
                "receiverId", c.has("receiverId") ? i(c, "receiverId") : null,
                "buildingOwnerId", i(c, "buildingOwnerId"), "createdAt", s(c, "createdAt"), "created", s(c, "createdAt"),
                "children", children);
    }

    Object comments(Req r) {
        Integer type = r.qi("commentType");
        Integer objective = r.qi("objectiveId");
        if (type == null || objective == null) {
            throw bad("参数错误");
        }
        commentTarget(type, objective);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : Store.newestFirst(db.comments.values())) {
            if (i(c, "type") == type && i(c, "objectiveId") == objective && i(c, "parentId") == 0) {
                rows.add(commentView(c));
            }
        }
        return rows;
    }

    Object publishComment(Req r) {
        int me = r.me();
        JsonObject b = r.body();
        String text = s(b, "commentText");
        if (empty(text)) {
            throw bad("评论内容不能为空");
        }
        int type = i(b, "type");
        int objective = i(b, "objectiveId");
        JsonObject target = commentTarget(type, objective);
        int parentId = i(b, "parentId");
        JsonObject parent = parentId == 0 ? null : db.comments.get(parentId);
        if (parentId != 0 && (parent == null || i(parent, "type") != type || i(parent, "objectiveId") != objective)) {
            throw bad("回复的评论不存在");
        }
        int receiver = parent != null ? i(parent, "accountId") : i(target, "ownerId");
        JsonObject top = parent;
        while (top != null && i(top, "parentId") != 0) {
            top = db.comments.get(i(top, "parentId"));
        }
        int id = db.nextId();
        JsonObject c = o("commentId", id, "type", type, "objectiveId", objective, "accountId", me, "commentText", text,
                "parentId", parentId, "receiverId", receiver == 0 ? null : receiver,
                "buildingOwnerId", top == null ? me : i(top, "accountId"), "createdAt", J.now());
        db.comments.put(id, c);
        return commentView(c);
    }

    /** isMe 1: the comments I wrote; else every comment I wrote or received. */
    Object commentMessages(Req r) {
        int me = r.me();
        boolean sentOnly = Integer.valueOf(1).equals(r.qi("isMe"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : Store.newestFirst(db.comments.values())) {
            boolean sent = i(c, "accountId") == me;
            boolean received = c.has("receiverId") && i(c, "receiverId") == me && !sent;
            if (!(sent || !sentOnly && received)) {
                continue;
            }
            JsonObject target;
            try {
                target = commentTarget(i(c, "type"), i(c, "objectiveId"));
            } catch (Fail gone) {
                continue;
            }
            JsonObject author = db.user(i(c, "accountId"));
            JsonObject owner = target.has("ownerId") ? db.user(i(target, "ownerId")) : null;
            JsonObject receiverUser = c.has("receiverId") ? db.users.get(i(c, "receiverId")) : null;
            rows.add(o("commentId", i(c, "commentId"), "objectiveId", i(c, "objectiveId"), "type", i(c, "type"),
                    "commentText", s(c, "commentText"), "createdAt", s(c, "createdAt"), "nickName", db.name(author),
                    "headPortrait", s(author, "headPortrait"),
                    "receiverNickName", receiverUser == null ? null : db.name(receiverUser),
                    "sourceName", owner == null ? null : db.name(owner),
                    "sourceHeadPortrait", owner == null ? null : s(owner, "headPortrait"), "sourceText", s(target, "text")));
        }
        return o("resultList", Store.page(rows, r.page(), r.pageSize()));
    }

    // ---------------------------------------------------------------- follows and collections

    // attention type: 1 a user, 2 a question, 3 a circle (joining), 4 a lecture, 5 a circle post, 6 a course
    private void checkTarget(int type, int id, int me) {
        switch (type) {
            case 1:
                db.user(id);
                if (id == me) {
                    throw bad("不能关注自己");
                }
                return;
            case 2:
                listedQuestion(id);
                return;
            case 3:
                if (db.communities.containsKey(id)) {
                    return;
                }
                throw bad("圈子不存在");
            case 4:
                if (db.talks.containsKey(id)) {
                    return;
                }
                throw bad("讲座不存在");
            case 5:
                if (db.dynamics.containsKey(id)) {
                    return;
                }
                throw bad("动态不存在");
            case 6:
                if (db.courses.containsKey(id)) {
                    return;
                }
                throw bad("课程不存在");
            default:
                throw bad("关注类型错误");
        }
    }

    /** Follow / collect / join, or undo it: 201 when now followed, 202 when no longer. */
    Object toggleAttention(Req r) {
        int me = r.me();
        JsonObject b = r.body();
        int type = i(b, "type");
        int id = i(b, "objectiveId");
        checkTarget(type, id, me);
        JsonObject a = db.attention(me, type, id);
        String[] words = type == 1 ? new String[]{"关注成功", "已取消关注"}
                : type == 3 ? new String[]{"加入圈子成功", "已退出圈子"} : new String[]{"收藏成功", "已取消收藏"};
        if (a != null) {
            db.attentions.remove(a);
            throw new Fail(202, words[1]);
        }
        db.attentions.add(o("accountId", me, "type", type, "objectiveId", id, "createdAt", J.now()));
        throw new Fail(201, words[0]);
    }

    /** Without objectiveId: what I follow or collect of the type; with it (type 1): that user's fans. */
    Object attentions(Req r) {
        int type = r.qi("type") == null ? 1 : r.qi("type");
        Integer objective = r.qi("objectiveId");
        Integer viewer = r.uid;
        if (objective == null) {
            viewer = r.me();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : Store.newestFirst(db.attentions)) {
            if (i(a, "type") != type) {
                continue;
            }
            boolean fans = objective != null;
            if (fans ? i(a, "objectiveId") != objective : i(a, "accountId") != viewer) {
                continue;
            }
            int target = i(a, "objectiveId");
            JsonObject row = o("accountId", i(a, "accountId"), "objectiveId", target, "type", type, "createdAt", s(a, "createdAt"));
            if (type == 1) {
                JsonObject u = db.user(fans ? i(a, "accountId") : target);
                row.addProperty("nickName", db.name(u));
                row.addProperty("headPortrait", s(u, "headPortrait"));
                row.addProperty("companyName", s(u, "companyName"));
                row.addProperty("position", s(u, "position"));
                row.addProperty("userType", i(u, "type"));
                row.addProperty("isAttention", fans ? db.isAttention(viewer, 1, i(u, "accountId")) : 1);
            } else if (type == 2) {
                JsonObject q = db.questions.get(target);
                if (!listed(q)) {
                    continue;
                }
                merge(row, row(q, viewer));
                row.addProperty("createdAt", s(a, "createdAt"));
            } else if (type == 4 && db.talks.containsKey(target)) {
                merge(row, new FindApi(db).talkView(db.talks.get(target), viewer));
            } else if (type == 5 && db.dynamics.containsKey(target)) {
                merge(row, new FindApi(db).dynamicView(db.dynamics.get(target), viewer));
            } else if (type == 3 && db.communities.containsKey(target)) {
                merge(row, new FindApi(db).communityView(db.communities.get(target), viewer));
            } else if (type == 6 && db.courses.containsKey(target)) {
                merge(row, new MoreApi(db).courseRow(db.courses.get(target)));
            }
            rows.add(row);
        }
        return o("resultList", Store.page(rows, r.page(), r.pageSize()));
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (String k : from.keySet()) {
            if (!into.has(k)) {
                into.add(k, from.get(k));
            }
        }
    }
}
