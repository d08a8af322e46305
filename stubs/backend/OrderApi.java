// Stand-in for the app's backend (HttpClient.BASE_URL): orders of every type PayActivity and the
// consultation screens create, their payment (balance here; Alipay/WeChat only through a payment
// notice, which a test stands for with BackendServer.markPaid), wallet, withdrawals, evaluations,
// complaints and system messages. No money is made up: a balance grows only by a paid recharge or
// by income another user paid.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.J.Req;

import static backend.J.bad;
import static backend.J.empty;
import static backend.J.i;
import static backend.J.o;
import static backend.J.s;

final class OrderApi {

    // orderType: 0 video course, 1 recharge, 2 withdrawal (applied for through POST withdraw), 3 question reward,
    // 4 peek at an adopted answer, 5 offline appointment, 6 online consultation, 7 lecture sign-up,
    // 8 headline tip, 9 peek at a shared consultation.
    // status: 0 waiting for the expert, 1 paid, 2 in service, 3 done, 4 cancelled, 5 unpaid,
    // 6 waiting for the meeting, 7 waiting for the evaluation.
    private final Store db;
    private final SquareApi square;

    OrderApi(Store db) {
        this.db = db;
        this.square = new SquareApi(db);
    }

    private int wiretapPrice() {
        Integer p = J.num(s(db.sysParams, "defaultWiretapPrice"));
        return p == null ? 2 : p;
    }

    private JsonObject order(String orderNo) {
        JsonObject o = orderNo == null ? null : db.orders.get(orderNo);
        if (o == null) {
            throw bad("订单不存在");
        }
        return o;
    }

    private JsonObject ownOrder(String orderNo, int me) {
        JsonObject o = order(orderNo);
        if (i(o, "accountId") != me && (!o.has("sellerId") || i(o, "sellerId") != me)) {
            throw bad("订单不存在");
        }
        return o;
    }

    private JsonObject skillFor(Integer expertAuthId) {
        JsonObject a = expertAuthId == null ? null : db.expertAuths.get(expertAuthId);
        if (a == null || i(a, "status") != 2 || i(a, "enable") != 1) {
            throw bad("该专家技能不存在");
        }
        return a;
    }

    // ---------------------------------------------------------------- creating

    Object create(Req r) {
        int me = r.me();
        JsonObject b = r.body();
        // An offline appointment (OffLineOrderBean) comes without an orderType.
        int type = b.has("orderType") ? i(b, "orderType") : b.has("telephone") ? 5 : 0;
        Integer objective = J.num(s(b, "objectiveId"));
        String title = s(b, "title");
        int amount;
        Integer seller = null;
        int status = 5;
        JsonObject order = o("accountId", me, "orderType", type, "objectiveId", objective);
        switch (type) {
            case 0: {
                JsonObject c = objective == null ? null : db.courses.get(objective);
                if (c == null) {
                    throw bad("课程不存在");
                }
                if (db.paidCourseOrder(me, objective) != null) {
                    throw bad("你已购买该课程");
                }
                amount = (int) Math.ceil(Double.parseDouble(s(c, "price")));
                seller = i(c, "accountId");
                title = s(c, "title");
                break;
            }
            case 1:
                amount = i(b, "totalPrice");
                if (amount <= 0) {
                    throw bad("充值金额要大于0");
                }
                title = "余额充值";
                break;
            case 3: {
                JsonObject q = square.question(objective == null ? 0 : objective);
                if (i(q, "accountId") != me || q.get("paid").getAsBoolean()) {
                    throw bad("该问题无需支付");
                }
                amount = i(q, "price");
                seller = q.has("expertAccountId") ? i(q, "expertAccountId") : null;
                title = s(q, "title");
                order.addProperty("question", s(q, "question"));
                break;
            }
            case 4: {
                JsonObject q = square.question(objective == null ? 0 : objective);
                JsonObject best = db.answers.get(i(q, "bestAnswerId"));
                if (!SquareApi.listed(q) || best == null || i(q, "price") == 0) {
                    throw bad("该问题还没有可查看的回答");
                }
                if (square.canSee(q, best, me)) {
                    throw bad("你已可以查看该回答");
                }
                amount = wiretapPrice();
                seller = i(best, "accountId");
                title = s(q, "title");
                break;
            }
            case 5: {
                JsonObject a = skillFor(objective);
                if (i(a, "isOffline") != 1) {
                    throw bad("该专家未开通线下预约");
                }
                if (empty(s(b, "name")) || empty(s(b, "telephone")) || empty(s(b, "question"))) {
                    throw bad("请填写姓名、电话和问题");
                }
                amount = i(a, "offlinePrice");
                seller = i(a, "accountId");
                status = 0;
                title = "线下约见";
                for (String k : new String[]{"name", "telephone", "question", "selfIntroduction"}) {
                    order.addProperty(k, s(b, k));
                }
                order.addProperty("domain", i(a, "domain"));
                order.addProperty("offlinePrice", i(a, "offlinePrice"));
                order.addProperty("offlineTime", i(a, "offlineTime"));
                break;
            }
            case 6: {
                JsonObject a = skillFor(objective);
                int duration = i(b, "duration");
                if (i(a, "isOnline") != 1) {
                    throw bad("该专家未开通在线咨询");
                }
                if (duration < 10 || empty(s(b, "question"))) {
                    throw bad("请填写问题，时长不少于10分钟");
                }
                amount = i(a, "onlinePrice") * duration;
                seller = i(a, "accountId");
                title = "在线咨询";
                order.addProperty("question", s(b, "question"));
                order.addProperty("duration", duration);
                order.addProperty("domain", i(a, "domain"));
                order.addProperty("onlinePrice", i(a, "onlinePrice"));
                break;
            }
            case 7: {
                JsonObject t = objective == null ? null : db.talks.get(objective);
                if (t == null) {
                    throw bad("讲座不存在");
                }
                int count = Math.max(1, i(b, "joinedNum"));
                if (empty(s(b, "name")) || empty(s(b, "telephone"))) {
                    throw bad("请填写姓名和电话");
                }
                if (new FindApi(db).joined(objective) + count > i(t, "peopleNum")) {
                    throw bad("报名人数已满");
                }
                amount = J.num(s(t, "fee")) * count;
                seller = i(t, "accountId");
                title = s(t, "title");
                order.addProperty("name", s(b, "name"));
                order.addProperty("telephone", s(b, "telephone"));
                order.addProperty("joinedNum", count);
                break;
            }
            case 8:
                amount = i(b, "totalPrice");
                if (amount <= 0) {
                    throw bad("打赏金额要大于0");
                }
                if (empty(title)) {
                    title = "头条打赏";
                }
                break;
            case 9: {
                JsonObject q = square.question(objective == null ? 0 : objective);
                if (!SquareApi.listed(q) || i(q, "questionType") != 2) {
                    throw bad("聊天记录不存在");
                }
                if (i(q, "accountId") == me || i(q, "toShareUserId") == me || square.peeked(me, objective)) {
                    throw bad("你已可以查看该聊天记录");
                }
                amount = wiretapPrice();
                seller = i(q, "toShareUserId");
                title = s(q, "title");
                break;
            }
            default:
                throw bad("订单类型错误");
        }
        if (seller != null && seller == me) {
            throw bad("不能购买自己的服务");
        }
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + db.randomDigits(6);
        order.addProperty("orderNo", orderNo);
        order.addProperty("totalPrice", amount);
        order.addProperty("title", title);
        order.addProperty("status", status);
        if (seller != null) {
            order.addProperty("sellerId", seller);
        }
        order.addProperty("createdAt", J.now());
        db.orders.put(orderNo, order);
        db.lastOrderNo = orderNo;
        if (type == 5) {
            db.notify(seller, 4, orderNo, db.name(db.user(me)) + "向你预约线下约见，请确认", me);
        }
        return orderNo;
    }

    // ---------------------------------------------------------------- paying

    private JsonObject unpaid(Req r) {
        int me = r.me();
        JsonObject o = order(s(r.body(), "orderNo"));
        if (i(o, "accountId") != me) {
            throw bad("订单不存在");
        }
        if (i(o, "status") != 5) {
            throw bad(i(o, "status") == 0 ? "请等待专家确认后支付" : "该订单无需支付");
        }
        return o;
    }

    Object payByBalance(Req r) {
        JsonObject o = unpaid(r);
        if (i(o, "orderType") == 1) {
            throw bad("充值不能使用余额支付");
        }
        int me = i(o, "accountId");
        int amount = i(o, "totalPrice");
        if (i(db.user(me), "balance") < amount) {
            throw bad("余额不足，请选择其他支付方式");
        }
        db.ledger(me, amount, false, "支付：" + s(o, "title"));
        paid(s(o, "orderNo"), "余额");
        return "支付成功";
    }

    /** The order string for the Alipay SDK; the order stays unpaid until the payment notice comes. */
    Object payByAlipay(Req r) {
        JsonObject o = unpaid(r);
        o.addProperty("payWay", "支付宝");
        String biz = J.GSON.toJson(o("out_trade_no", s(o, "orderNo"), "total_amount", i(o, "totalPrice") + ".00",
                "subject", s(o, "title"), "product_code", "QUICK_MSECURITY_PAY"));
        // The sign here is random hex and the parameters are not URL-encoded, unlike Alipay, where
        // sign is an RSA2 signature computed over the other parameters with the merchant's private
        // key.
        return "app_id=2016000000000000&method=alipay.trade.app.pay&charset=utf-8&sign_type=RSA2&timestamp="
                + J.now() + "&version=1.0&biz_content=" + biz + "&sign=" + db.randomHex(32);
    }

    /** WeChat pay parameters; the order stays unpaid until the payment notice comes. */
    Object payByWechat(Req r) {
        JsonObject o = unpaid(r);
        o.addProperty("payWay", "微信");
        // paySign here is random hex, unlike WeChat Pay, where it is computed from the other
        // fields and the merchant key, so no signature check can pass on it.
        return o("appid", "wx0000000000000000", "partnerid", "1900000109", "prepayid", "wx" + db.randomHex(14),
                "package", "Sign=WXPay", "noncestr", db.randomHex(16),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "paySign", db.randomHex(32).toUpperCase());
    }

    /** The order is paid: its effect happens once. False when the order does not wait for payment. */
    boolean paid(String orderNo, String via) {
        JsonObject o = db.orders.get(orderNo);
        if (o == null || i(o, "status") != 5) {
            return false;
        }
        o.addProperty("payWay", via);
        o.addProperty("paidAt", J.now());
        int me = i(o, "accountId");
        int amount = i(o, "totalPrice");
        Integer seller = o.has("sellerId") ? i(o, "sellerId") : null;
        int objective = i(o, "objectiveId");
        String buyer = db.name(db.user(me));
        switch (i(o, "orderType")) {
            case 1:
                db.ledger(me, amount, true, "余额充值");
                o.addProperty("status", 3);
                break;
            case 3: {
                JsonObject q = db.questions.get(objective);
                q.addProperty("paid", true);
                if (seller != null) {
                    db.notify(seller, 1, objective, buyer + "向你提问：" + s(q, "title"), me);
                }
                o.addProperty("status", 3);
                break;
            }
            case 0:
                db.earn(seller, amount, "课程购买：" + s(o, "title"));
                o.addProperty("status", 3);
                break;
            case 4:
            case 9:
                db.peeks.add(o("accountId", me, "questionId", objective, "orderNo", orderNo, "createdAt", J.now()));
                db.earn(seller, amount, "内容被查看：" + s(o, "title"));
                o.addProperty("status", 3);
                break;
            case 5:
                o.addProperty("status", 6);
                db.notify(seller, 4, orderNo, buyer + "已支付线下约见订单，请按约见面", me);
                break;
            case 6:
                o.addProperty("status", 1);
                db.notify(seller, 3, orderNo, buyer + "向你发起在线咨询：" + s(o, "question"), me);
                break;
            case 7:
                db.signUps.add(o("talkId", objective, "accountId", me, "name", s(o, "name"), "telephone", s(o, "telephone"),
                        "joinedNum", i(o, "joinedNum", 1), "orderNo", orderNo));
                db.earn(seller, amount, "讲座报名：" + s(o, "title"));
                o.addProperty("status", 3);
                break;
            default:
                o.addProperty("status", 3);
                break;
        }
        return true;
    }

    // ---------------------------------------------------------------- reading

    private long restTime(JsonObject o) {
        if (i(o, "status") != 2 || !o.has("startedAt")) {
            return 0;
        }
        long left = i(o, "duration") * 60000L - (System.currentTimeMillis() - o.get("startedAt").getAsLong());
        if (left <= 0) {
            endService(o);
            return 0;
        }
        return left;
    }

    private JsonObject view(JsonObject o, int viewer) {
        int type = i(o, "orderType");
        long rest = restTime(o);
        Integer other = i(o, "accountId") == viewer ? (o.has("sellerId") ? Integer.valueOf(i(o, "sellerId")) : null) : Integer.valueOf(i(o, "accountId"));
        JsonObject u = other == null ? null : db.user(other);
        JsonObject talk = type == 7 ? db.talks.get(i(o, "objectiveId")) : null;
        JsonObject course = type == 0 ? db.courses.get(i(o, "objectiveId")) : null;
        JsonObject v = o("orderNo", s(o, "orderNo"), "orderType", type, "status", i(o, "status"), "objectiveId", i(o, "objectiveId"),
                "totalPrice", i(o, "totalPrice"), "title", s(o, "title"), "createdAt", s(o, "createdAt"),
                "question", type == 6 ? null : s(o, "question"), "orderQuestion", type == 6 ? s(o, "question") : null,
                "talkTitle", talk == null ? null : s(talk, "title"), "duration", i(o, "duration"),
                "domainName", o.has("domain") ? db.domainName(i(o, "domain")) : null, "onlinePrice", i(o, "onlinePrice"),
                "offlinePrice", i(o, "offlinePrice"), "offlineTime", i(o, "offlineTime"), "restTime", rest,
                "accountId", i(o, "accountId"), "expertId", o.has("sellerId") ? i(o, "sellerId") : null,
                "nickName", u == null ? null : db.name(u), "headPortrait", u == null ? null : s(u, "headPortrait"),
                "companyName", u == null ? null : s(u, "companyName"), "position", u == null ? null : s(u, "position"),
                "userType", u == null ? null : i(u, "type"), "name", s(o, "name"), "telephone", s(o, "telephone"),
                "appointmentDate", s(o, "appointmentDate"), "location", s(o, "location"), "phone", s(o, "phone"),
                "payWay", s(o, "payWay"));
        for (JsonObject e : db.evaluations) {
            if (s(o, "orderNo").equals(s(e, "orderNo"))) {
                v.addProperty("evaluation", s(e, "text"));
            }
        }
        if (course != null) {
            JsonObject row = new MoreApi(db).courseRow(course);
            for (String k : new String[]{"subjectId", "img", "price", "learnNum"}) {
                v.add(k, row.get(k));
            }
        }
        return v;
    }

    private static Set<Integer> ints(String list) {
        Set<Integer> out = new HashSet<>();
        if (list != null) {
            for (String x : list.split(",")) {
                if (J.num(x) != null) {
                    out.add(J.num(x));
                }
            }
        }
        return out;
    }

    /** myOrder 1: the orders I serve as the expert; else the orders I placed; filtered by type and status. */
    Object list(Req r) {
        int me = r.me();
        boolean serving = Integer.valueOf(1).equals(r.qi("myOrder"));
        Set<Integer> types = ints(r.q("orderType"));
        Set<Integer> states = ints(r.q("status"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : Store.newestFirst(db.orders.values())) {
            boolean mine = serving ? o.has("sellerId") && i(o, "sellerId") == me : i(o, "accountId") == me;
            if (mine && (types.isEmpty() || types.contains(i(o, "orderType")))
                    && (states.isEmpty() || states.contains(i(o, "status")))) {
                rows.add(view(o, me));
            }
        }
        return o("resultList", Store.page(rows, r.page(), r.pageSize()));
    }

    Object detail(Req r) {
        int me = r.me();
        return view(ownOrder(r.p("orderNo"), me), me);
    }

    Object remainder(Req r) {
        return detail(r);
    }

    // ---------------------------------------------------------------- consultations and appointments

    private void endService(JsonObject o) {
        o.addProperty("status", 7);
        db.earn(i(o, "sellerId"), i(o, "totalPrice"), "在线咨询收入");
    }

    private void refund(JsonObject o, String why) {
        db.ledger(i(o, "accountId"), i(o, "totalPrice"), true, why + "退款：" + s(o, "title"));
        o.addProperty("status", 4);
    }

    private void markMessages(int accountId, String orderNo, int status) {
        for (JsonObject m : db.messages.values()) {
            if (i(m, "accountId") == accountId && orderNo.equals(s(m, "objectiveId")) && i(m, "status") == 0) {
                m.addProperty("status", status);
            }
        }
    }

    /** The expert answers a consultation or appointment request: isRefused 2 refuses, else accepts. */
    Object expertAction(Req r) {
        int me = r.me();
        JsonObject o = order(r.q("orderNo"));
        if (!o.has("sellerId") || i(o, "sellerId") != me) {
            throw bad("订单不存在");
        }
        boolean refuse = Integer.valueOf(2).equals(r.qi("isRefused"));
        int type = i(o, "orderType");
        int status = i(o, "status");
        String orderNo = s(o, "orderNo");
        if (type == 6 && status == 1) {
            if (refuse) {
                refund(o, "专家拒绝咨询");
            } else {
                o.addProperty("status", 2);
                o.addProperty("startedAt", System.currentTimeMillis());
            }
        } else if (type == 5 && status == 0) {
            o.addProperty("status", refuse ? 4 : 5);
        } else {
            throw bad("该请求已处理");
        }
        markMessages(me, orderNo, refuse ? 2 : 1);
        db.notify(i(o, "accountId"), 4, orderNo, db.name(db.user(me)) + (refuse ? "拒绝了你的请求" : "接受了你的请求"), me);
        return refuse ? "已拒绝" : "已接受";
    }

    Object appointment(Req r) {
        int me = r.me();
        JsonObject b = r.body();
        JsonObject o = order(s(b, "orderNo"));
        if (i(o, "orderType") != 5 || i(o, "sellerId") != me) {
            throw bad("订单不存在");
        }
        if (i(o, "status") != 0) {
            throw bad("该预约已处理");
        }
        if (r.pi("acceptStatus") != 1) {
            o.addProperty("status", 4);
            db.notify(i(o, "accountId"), 4, s(o, "orderNo"), "专家拒绝了你的预约", me);
            return "已拒绝预约";
        }
        if (empty(s(b, "appointmentDate")) || empty(s(b, "location")) || empty(s(b, "phone"))) {
            throw bad("请填写预约时间、地点和电话");
        }
        for (String k : new String[]{"appointmentDate", "location", "phone"}) {
            o.addProperty(k, s(b, k));
        }
        o.addProperty("status", 5);
        markMessages(me, s(o, "orderNo"), 1);
        db.notify(i(o, "accountId"), 4, s(o, "orderNo"), "专家已接受预约，请支付订单", me);
        return "已接受预约";
    }

    /** My appointment waiting for its meeting, with this phone given by the expert on accepting. */
    private JsonObject meeting(int me, String phone) {
        for (JsonObject o : db.orders.values()) {
            if (i(o, "orderType") == 5 && i(o, "status") == 6 && (i(o, "accountId") == me || i(o, "sellerId") == me)
                    && phone.equals(s(o, "phone"))) {
                return o;
            }
        }
        throw bad("没有待约见的订单");
    }

    Object sendOfflineSms(Req r) {
        String phone = r.p("phone");
        meeting(r.me(), phone);
        String code = db.randomDigits(6);
        db.smsCodes.put(phone, code);
        BackendServer.log("SMS code for " + phone + ": " + code);
        return "验证码已发送";
    }

    /** The meeting took place: confirmed with the code sent to the expert's phone (the one given on accepting). */
    Object confirmOffline(Req r) {
        int me = r.me();
        String phone = r.p("phone");
        JsonObject o = s(r.body(), "orderNo") != null ? ownOrder(s(r.body(), "orderNo"), me) : meeting(me, phone);
        if (i(o, "orderType") != 5 || i(o, "status") != 6) {
            throw bad("订单不在待约见状态");
        }
        if (!phone.equals(s(o, "phone"))) {
            throw bad("手机号与订单不符");
        }
        String code = db.smsCodes.get(phone);
        if (code == null || !code.equals(r.p("validCode"))) {
            throw bad("验证码错误");
        }
        db.smsCodes.remove(phone);
        o.addProperty("status", 7);
        db.earn(i(o, "sellerId"), i(o, "totalPrice"), "线下约见收入");
        return "约见已确认";
    }

    Object stopService(Req r) {
        int me = r.me();
        JsonObject o = ownOrder(r.p("orderNo"), me);
        if (i(o, "orderType") != 6 || i(o, "status") != 2) {
            throw bad("订单不在服务中");
        }
        endService(o);
        return "服务已结束";
    }

    /** Cancels an unpaid order; a paid consultation not yet started is refunded; one in service ends. */
    Object cancel(Req r) {
        int me = r.me();
        JsonObject o = ownOrder(r.p("orderNo"), me);
        int status = i(o, "status");
        int type = i(o, "orderType");
        if (status == 5 || status == 0 || status == 4) {
            o.addProperty("status", 4);
            return "订单已取消";
        }
        if (type == 6 && status == 1) {
            refund(o, "取消咨询");
            return "订单已取消，款项已退回余额";
        }
        if (type == 6 && status == 2) {
            endService(o);
            return "服务已结束";
        }
        throw bad("该订单不能取消");
    }

    /** Cancels an appointment; one paid and not yet met is refunded. */
    Object cancelAppointment(Req r) {
        int me = r.me();
        JsonObject o = ownOrder(r.p("orderNo"), me);
        if (i(o, "orderType") != 5) {
            throw bad("该订单不是预约订单");
        }
        int status = i(o, "status");
        if (status == 0 || status == 5) {
            o.addProperty("status", 4);
        } else if (status == 6) {
            refund(o, "取消约见");
        } else {
            throw bad("该预约不能取消");
        }
        int other = i(o, "accountId") == me ? i(o, "sellerId") : i(o, "accountId");
        db.notify(other, 4, s(o, "orderNo"), "预约已取消", me);
        return "预约已取消";
    }

    Object evaluate(Req r) {
        int me = r.me();
        JsonObject b = r.body();
        // The watch screen reviews a course by the course alone: the buyer's paid order of it.
        Integer subject = J.num(s(b, "objectiveId"));
        JsonObject o = b.has("orderNo") ? order(s(b, "orderNo")) : subject == null ? null : db.paidCourseOrder(me, subject);
        if (o == null || i(o, "accountId") != me) {
            throw bad("订单不存在");
        }
        boolean course = i(o, "orderType") == 0 && i(o, "status") == 3 && !o.has("evaluated");
        if (i(o, "status") != 7 && !course) {
            throw bad("该订单不能评价");
        }
        int level = i(b, "level");
        if (level < 1 || level > 3) {
            throw bad("请选择评价");
        }
        db.evaluations.add(o("accountId", me, "expertId", i(o, "sellerId"), "orderNo", s(o, "orderNo"), "level", level,
                "text", s(b, "text"), "subjectId", course ? i(o, "objectiveId") : null, "createdAt", J.now()));
        o.addProperty("status", 3);
        o.addProperty("evaluated", true);
        return "评价成功";
    }

    /** With subjectId: a course's; with expertId: those about that expert; else type 0 mine, 1 about me. */
    Object evaluations(Req r) {
        Integer subject = r.qi("subjectId");
        Integer expert = subject != null ? null : r.qi("expertId");
        boolean written = subject == null && expert == null && !Integer.valueOf(1).equals(r.qi("type"));
        Integer me = subject == null && expert == null ? Integer.valueOf(r.me()) : null;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : Store.newestFirst(db.evaluations)) {
            int about = i(e, "expertId");
            boolean keep = subject != null ? e.has("subjectId") && i(e, "subjectId") == subject
                    : expert != null ? about == expert : written ? i(e, "accountId") == me : about == me;
            if (!keep) {
                continue;
            }
            JsonObject u = db.user(written ? about : i(e, "accountId"));
            rows.add(o("orderNo", s(e, "orderNo"), "level", i(e, "level"), "text", s(e, "text"),
                    "createdAt", s(e, "createdAt"), "name", db.name(u), "image", s(u, "headPortrait"),
                    "userType", i(u, "type")));
        }
        return o("resultList", Store.page(rows, r.page(), r.pageSize()));
    }

    /** Publishes a finished consultation's messages (a JSON array) as a shared record others can peek at. */
    Object publishChat(Req r) {
        int me = r.me();
        if (r.body == null || !r.body.isJsonArray() || r.body.getAsJsonArray().size() == 0) {
            throw bad("请选择要公开的聊天记录");
        }
        JsonArray records = r.body.getAsJsonArray();
        JsonObject o = order(s(records.get(0).getAsJsonObject(), "orderNo"));
        if (i(o, "orderType") != 6 || i(o, "accountId") != me || !(i(o, "status") == 2 || i(o, "status") == 7 || i(o, "status") == 3)) {
            throw bad("该咨询不能公开");
        }
        if (o.has("sharedQuestionId")) {
            throw bad("该咨询已公开");
        }
        int expert = i(o, "sellerId");
        int id = db.nextId();
        db.questions.put(id, o("questionId", id, "accountId", me, "title", s(o, "question"), "question", s(o, "question"),
                "domain", i(o, "domain"), "price", wiretapPrice(), "questionType", 2, "isAnonymous", 0,
                "voiceFilePath", new JsonArray(), "picFilePath", new JsonArray(), "toShareUserId", expert,
                "orderNo", s(o, "orderNo"), "paid", true, "bestAnswerId", 0, "shareNum", 0, "isFine", 0, "createdAt", J.now()));
        for (JsonElement e : records) {
            JsonObject m = e.getAsJsonObject();
            int from = i(m, "accountId");
            if (from != me && from != expert) {
                continue;
            }
            db.shareRecords.add(o("questionId", id, "orderNo", s(o, "orderNo"), "accountId", from,
                    "receiveId", from == me ? expert : me, "context", s(m, "context"), "chatTime", m.get("chatTime")));
        }
        o.addProperty("sharedQuestionId", id);
        // The app opens the new record by this id (ShareRecordActivity.openChatRecord).
        return String.valueOf(id);
    }

    Object complain(Req r) {
        int me = r.me();
        JsonObject b = r.body();
        if (J.strs(b, "reason").isEmpty() && empty(s(b, "extraReason"))) {
            throw bad("请选择投诉原因");
        }
        db.complaints.add(o("accountId", me, "objectiveId", s(b, "objectiveId"), "complainType", s(b, "complainType"),
                "reason", J.strs(b, "reason"), "extraReason", s(b, "extraReason"), "createdAt", J.now()));
        return "投诉已提交，我们会尽快处理";
    }

    // ---------------------------------------------------------------- wallet

    Object property(Req r) {
        JsonObject u = db.user(r.me());
        return o("accountId", i(u, "accountId"), "balance", i(u, "balance"), "earnings", i(u, "earnings"));
    }

    /** valueType 1: income, 0: expense. */
    Object turnovers(Req r) {
        int me = r.me();
        int income = r.pi("valueType") == 1 ? 1 : 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : Store.newestFirst(db.turnovers)) {
            if (i(t, "accountId") == me && i(t, "valueType") == income) {
                // The ledger screen groups rows by month: it reads "yyyy年MM月" from the start of createdAt.
                JsonObject row = t.deepCopy();
                row.addProperty("createdAt", s(t, "createdAt").replaceFirst("^(\\d{4})-(\\d{2})-(\\d{2}) (\\d{2}:\\d{2}).*", "$1年$2月$3日 $4"));
                rows.add(row);
            }
        }
        return o("resultList", Store.page(rows, r.page(), r.pageSize()));
    }

    Object withdrawals(Req r) {
        int me = r.me();
        List<JsonObject> rows = new ArrayList<>();
        int total = 0;
        for (JsonObject w : Store.newestFirst(db.withdrawals)) {
            if (i(w, "accountId") == me) {
                rows.add(w);
                total += i(w, "status") == 2 ? 0 : i(w, "amount");
            }
        }
        // totalAmount: what I withdrew so far, failed withdrawals left out (the list's "累计提现" header).
        return o("resultList", Store.page(rows, r.page(), r.pageSize()), "totalAmount", total);
    }

    /** A withdrawal to Alipay: whole yuan, at most 2000 and at most the balance, which is held at once. */
    Object withdraw(Req r) {
        int me = r.me();
        JsonObject b = r.body();
        if (empty(s(b, "alipayAccount")) || empty(s(b, "alipayAccountName"))) {
            throw bad("请输入支付宝账号和名称");
        }
        double raw;
        try {
            raw = Double.parseDouble(s(b, "amount"));
        } catch (RuntimeException e) {
            throw bad("请输入提现金额");
        }
        if (raw <= 0 || raw > 2000) {
            throw bad("提现金额最大不能超过2000元");
        }
        if (raw != Math.floor(raw)) {
            throw bad("提现金额须为整数");
        }
        int amount = (int) raw;
        if (i(db.user(me), "balance") < amount) {
            throw bad("余额不足");
        }
        db.ledger(me, amount, false, "提现");
        db.withdrawals.add(o("withdrawId", db.nextId(), "accountId", me, "amount", amount,
                "alipayAccount", s(b, "alipayAccount"), "alipayAccountName", s(b, "alipayAccountName"),
                "status", 0, "createdAt", J.now()));
        return "提现申请已提交";
    }

    // ---------------------------------------------------------------- system messages

    Object messages(Req r) {
        int me = r.me();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : Store.newestFirst(db.messages.values())) {
            if (i(m, "accountId") == me) {
                rows.add(m);
            }
        }
        return o("resultList", Store.page(rows, r.page(), r.pageSize()));
    }

    /** {"msgId", "status"}: 1 agreed / handled, 2 refused. */
    Object updateMessage(Req r) {
        int me = r.me();
        JsonObject b = r.body();
        JsonObject m = db.messages.get(i(b, "msgId"));
        if (m == null || i(m, "accountId") != me) {
            throw bad("消息不存在");
        }
        m.addProperty("status", i(b, "status"));
        return "操作成功";
    }

    Object clearMessages(Req r) {
        int me = r.me();
        db.messages.values().removeIf(m -> i(m, "accountId") == me);
        return "消息已清空";
    }
}
