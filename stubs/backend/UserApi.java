// Stand-in for the app's backend (HttpClient.BASE_URL): accounts, SMS codes, sessions, profiles,
// real-name and expert applications, skill questions, the expert list and the upload token.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.J.Req;

import static backend.J.bad;
import static backend.J.empty;
import static backend.J.i;
import static backend.J.o;
import static backend.J.s;

final class UserApi {

    private final Store db;

    UserApi(Store db) {
        this.db = db;
    }

    // ---------------------------------------------------------------- SMS codes

    private String sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw bad("请输入正确的手机号");
        }
        String code = db.randomDigits(6);
        db.smsCodes.put(phone, code);
        BackendServer.log("SMS code for " + phone + ": " + code);
        return "验证码已发送";
    }

    private void checkCode(String phone, String code) {
        String sent = db.smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            throw bad("验证码错误");
        }
    }

    Object sendRegisterSms(Req r) {
        if (db.userByPhone(r.p("phone")) != null) {
            throw bad("该手机号已注册");
        }
        return sendCode(r.p("phone"));
    }

    Object sendResetSms(Req r) {
        if (db.userByPhone(r.p("phone")) == null) {
            throw bad("该手机号未注册");
        }
        return sendCode(r.p("phone"));
    }

    Object sendOAuthSms(Req r) {
        return sendCode(r.p("phone"));
    }

    Object sendBindPhoneSms(Req r) {
        r.me();
        if (db.userByPhone(r.p("phone")) != null) {
            throw bad("该手机号已被使用");
        }
        return sendCode(r.p("phone"));
    }

    Object nextStep(Req r) {
        checkCode(r.p("phone"), r.p("validCode"));
        return "验证成功";
    }

    // ---------------------------------------------------------------- sign-up and sign-in

    Object login(Req r) {
        JsonObject b = r.body();
        JsonObject u = db.userByPhone(s(b, "phone"));
        if (u == null || !s(u, "password").equals(s(b, "password"))) {
            throw bad("手机号或密码错误");
        }
        return db.loginToken(u);
    }

    /** Registers a new phone; for a registered phone (the reset flow) it sets the new password. */
    Object register(Req r) {
        JsonObject b = r.body();
        String phone = s(b, "phone");
        checkCode(phone, s(b, "validCode"));
        String password = s(b, "password");
        if (empty(password)) {
            throw bad("请输入密码");
        }
        db.smsCodes.remove(phone);
        JsonObject u = db.userByPhone(phone);
        if (u == null) {
            u = db.addUser(o("phone", phone, "password", password,
                    "nickName", empty(s(b, "nickName")) ? "用户" + phone.substring(7) : s(b, "nickName"),
                    "district", s(b, "district")));
        } else {
            u.addProperty("password", password);
        }
        return db.loginToken(u);
    }

    Object resetPassword(Req r) {
        JsonObject b = r.body();
        String phone = s(b, "phone");
        JsonObject u = db.userByPhone(phone);
        if (u == null) {
            throw bad("该手机号未注册");
        }
        checkCode(phone, s(b, "validCode"));
        if (empty(s(b, "password"))) {
            throw bad("请输入密码");
        }
        db.smsCodes.remove(phone);
        u.addProperty("password", s(b, "password"));
        return db.loginToken(u);
    }

    private static String openIdKey(String platform) {
        if ("qq".equalsIgnoreCase(platform)) {
            return "qqOpenId";
        }
        if ("weChat".equalsIgnoreCase(platform) || "wechat".equalsIgnoreCase(platform)) {
            return "wechatOpenId";
        }
        throw bad("不支持的登录方式");
    }

    private JsonObject userByOpenId(String key, String openId) {
        for (JsonObject u : db.users.values()) {
            if (openId != null && openId.equals(s(u, key))) {
                return u;
            }
        }
        return null;
    }

    /** A third-party account already bound answers a token; else 201 (the app asks for a phone). */
    Object oAuthStatus(Req r) {
        JsonObject b = r.body();
        String openId = s(b, "openId");
        if (empty(openId)) {
            throw bad("授权信息缺失");
        }
        JsonObject u = userByOpenId(openIdKey(s(b, "platform")), openId);
        if (u == null) {
            throw new J.Fail(201, "请绑定手机号");
        }
        return db.loginToken(u);
    }

    /** Phone and code for a third-party sign-in: a registered phone gets the account bound, else 201. */
    Object oAuthNextStep(Req r) {
        String phone = r.p("phone");
        checkCode(phone, r.p("validCode"));
        JsonObject b = r.body();
        String key = openIdKey(s(b, "platform"));
        JsonObject u = db.userByPhone(phone);
        if (u == null) {
            throw new J.Fail(201, "该手机号未注册，请设置密码");
        }
        bindOpenId(u, key, s(b, "openId"));
        db.smsCodes.remove(phone);
        return db.loginToken(u);
    }

    /** Third-party sign-up: a new account from the phone, code, password and the platform profile. */
    Object oAuthLogin(Req r) {
        JsonObject b = r.body();
        String phone = s(b, "phone");
        checkCode(phone, s(b, "validCode"));
        String key = openIdKey(s(b, "platform"));
        JsonObject u = db.userByPhone(phone);
        if (u == null) {
            if (empty(s(b, "password"))) {
                throw bad("请输入密码");
            }
            u = db.addUser(o("phone", phone, "password", s(b, "password"),
                    "nickName", empty(s(b, "nickName")) ? "用户" + phone.substring(7) : s(b, "nickName"),
                    "headPortrait", s(b, "headPortrait"), "sex", i(b, "sex", 1), "district", s(b, "district")));
        }
        bindOpenId(u, key, s(b, "openId"));
        db.smsCodes.remove(phone);
        return db.loginToken(u);
    }

    private void bindOpenId(JsonObject u, String key, String openId) {
        if (empty(openId)) {
            throw bad("授权信息缺失");
        }
        JsonObject other = userByOpenId(key, openId);
        if (other != null && other != u) {
            throw bad("该账号已绑定其他手机号");
        }
        u.addProperty(key, openId);
    }

    // ---------------------------------------------------------------- profile

    Object info(Req r) {
        JsonObject u = db.user(r.me());
        int id = i(u, "accountId");
        JsonArray auths = new JsonArray();
        for (JsonObject a : db.allAuths(id)) {
            auths.add(o("domain", s(a, "domainName"), "status", i(a, "status")));
        }
        return o("accountId", id, "type", i(u, "type"), "qqBind", u.has("qqOpenId") ? 1 : 0,
                "wechatBind", u.has("wechatOpenId") ? 1 : 0, "rongToken", s(u, "rongToken"),
                "headPortrait", s(u, "headPortrait"), "nickName", s(u, "nickName"), "phone", s(u, "phone"),
                "wechat", s(u, "wechat"), "sex", i(u, "sex"), "district", s(u, "district"),
                "selfIntroduction", s(u, "selfIntroduction"), "careerExperience", s(u, "careerExperience"),
                "serviceAdvantage", s(u, "serviceAdvantage"), "realName", s(u, "realName"), "isAuth", i(u, "isAuth"),
                "fansNum", db.attentionCount(1, id), "attentionNum", db.followingCount(id),
                "companyName", s(u, "companyName"), "position", s(u, "position"), "ExpertisAuth", auths);
    }

    private static final String[] EDITABLE = {"nickName", "headPortrait", "sex", "district", "selfIntroduction",
            "wechat", "careerExperience", "serviceAdvantage", "companyName", "position"};

    Object updateInfo(Req r) {
        JsonObject u = db.user(r.me());
        JsonObject b = r.body();
        boolean changed = false;
        for (String k : EDITABLE) {
            String v = s(b, k);
            if (v != null) {
                if ("nickName".equals(k) && empty(v)) {
                    throw bad("昵称不能为空");
                }
                if ("sex".equals(k)) {
                    u.addProperty(k, J.num(v) == null ? 1 : J.num(v));
                } else {
                    u.addProperty(k, v);
                }
                changed = true;
            }
        }
        if (!changed) {
            throw bad("没有要修改的内容");
        }
        return "修改成功";
    }

    Object updatePassword(Req r) {
        JsonObject u = db.user(r.me());
        JsonObject b = r.body();
        if (!s(u, "password").equals(s(b, "oldPassword"))) {
            throw bad("当前密码不正确");
        }
        if (empty(s(b, "newPassword"))) {
            throw bad("新密码不能为空");
        }
        u.addProperty("password", s(b, "newPassword"));
        return "密码修改成功";
    }

    Object bindPhone(Req r) {
        JsonObject u = db.user(r.me());
        String phone = r.p("phone");
        if (db.userByPhone(phone) != null) {
            throw bad("该手机号已被使用");
        }
        checkCode(phone, r.p("validCode"));
        db.smsCodes.remove(phone);
        u.addProperty("phone", phone);
        return "手机号更换成功，请重新登录";
    }

    /** {"qqToken": openId} or {"wechatToken": openId}; an empty value unbinds. */
    Object bindAccount(Req r) {
        JsonObject u = db.user(r.me());
        JsonObject b = r.body();
        String key = b.has("qqToken") ? "qqOpenId" : b.has("wechatToken") ? "wechatOpenId" : null;
        if (key == null) {
            throw bad("参数错误");
        }
        String openId = s(b, "qqToken", "wechatToken");
        if (empty(openId)) {
            u.remove(key);
            return "解绑成功";
        }
        bindOpenId(u, key, openId);
        return "绑定成功";
    }

    Object other(Req r) {
        JsonObject u = db.user(r.pi("otherId"));
        int id = i(u, "accountId");
        List<JsonElement> skills = new ArrayList<>();
        for (JsonObject a : db.skills(id)) {
            skills.add(skill(a));
        }
        int asked = 0;
        int skillQuestions = 0;
        for (JsonObject q : db.questions.values()) {
            if (i(q, "accountId") == id && SquareApi.listed(q)) {
                if (i(q, "questionType") == 3) {
                    skillQuestions++;
                } else {
                    asked++;
                }
            }
        }
        java.util.Set<Integer> answered = new java.util.HashSet<>();
        for (JsonObject a : db.answers.values()) {
            if (i(a, "accountId") == id) {
                answered.add(i(a, "questionId"));
            }
        }
        int rated = 0;
        for (JsonObject e : db.evaluations) {
            if (i(e, "expertId") == id) {
                rated++;
            }
        }
        return o("accountId", id, "nickName", s(u, "nickName"), "realName", s(u, "realName"),
                "headPortrait", s(u, "headPortrait"), "sex", i(u, "sex"), "district", s(u, "district"),
                "onlineStatus", db.online(id) ? 1 : 0, "isAuth", i(u, "isAuth"),
                "isAttention", db.isAttention(r.uid, 1, id), "companyName", s(u, "companyName"),
                "position", s(u, "position"), "workplace", s(u, "companyName"), "jop", s(u, "position"),
                "type", i(u, "type"), "selfIntroduction", s(u, "selfIntroduction"),
                "fansNum", db.attentionCount(1, id), "expertAuths", skills, "problemsNum", asked,
                "answerProblemsNum", answered.size(), "skillProblemsNum", skillQuestions, "serviceRating", rated);
    }

    Object checkOnline(Req r) {
        r.me();
        return db.online(i(db.user(r.pi("userId")), "accountId")) ? "1" : "0";
    }

    // ---------------------------------------------------------------- experts

    /** One skill (expert authentication) as the beans read it. */
    JsonObject skill(JsonObject a) {
        return o("expertAuthId", i(a, "expertAuthId"), "accountId", i(a, "accountId"), "domain", i(a, "domain"),
                "domainName", s(a, "domainName"), "isOnline", i(a, "isOnline"), "onlinePrice", i(a, "onlinePrice"),
                "isOffline", i(a, "isOffline"), "offlinePrice", i(a, "offlinePrice"), "offlineTime", i(a, "offlineTime"),
                "isAsk", i(a, "isAsk"), "askPrice", i(a, "askPrice"), "serviceTime", s(a, "serviceTime"),
                "selfIntroduction", s(a, "selfIntroduction"), "serviceAdvantage", s(a, "serviceAdvantage"),
                "educationalExperience", J.arr(a, "educationalExperience"), "workExperience", J.arr(a, "workExperience"),
                "honorCertificate", J.arr(a, "honorCertificate"), "status", i(a, "status"), "enable", i(a, "enable"),
                "reason", s(a, "reason"), "createdAt", s(a, "createdAt"));
    }

    /** Experts (type 3 with an approved skill), filtered by isFine, domain, name and district. */
    Object experts(Req r) {
        Integer isFine = r.qi("isFine");
        Integer domain = r.qi("domain");
        String name = r.q("name");
        String district = r.q("district");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : db.users.values()) {
            int id = i(u, "accountId");
            List<JsonObject> skills = db.skills(id);
            if (!db.isExpert(u) || skills.isEmpty()) {
                continue;
            }
            if (isFine != null && i(u, "isFine") != isFine) {
                continue;
            }
            JsonObject match = null;
            for (JsonObject a : skills) {
                if (db.inDomain(i(a, "domain"), domain)) {
                    match = a;
                    break;
                }
            }
            if (match == null) {
                continue;
            }
            if (name != null && !(contains(s(u, "nickName"), name) || contains(s(u, "realName"), name))) {
                continue;
            }
            if (district != null && !contains(s(u, "district"), district)) {
                continue;
            }
            JsonObject row = o("accountId", id, "name", s(u, "realName") != null ? s(u, "realName") : s(u, "nickName"),
                    "nickName", s(u, "nickName"), "headPortrait", s(u, "headPortrait"), "sex", i(u, "sex"),
                    "district", s(u, "district"), "selfIntroduction", s(u, "selfIntroduction"),
                    "fansNum", db.attentionCount(1, id), "domain", i(match, "domain"), "domainName", s(match, "domainName"),
                    "askPrice", i(match, "askPrice"), "onlinePrice", i(match, "onlinePrice"),
                    "offlinePrice", i(match, "offlinePrice"), "companyName", s(u, "companyName"),
                    "position", s(u, "position"), "isFine", i(u, "isFine"), "type", i(u, "type"));
            rows.add(row);
        }
        String sort = r.q("priceSort");
        if (sort != null) {
            Comparator<JsonObject> byPrice = Comparator.comparingInt(row -> i(row, "askPrice"));
            rows.sort("desc".equalsIgnoreCase(sort) ? byPrice.reversed() : byPrice);
        }
        return o("resultList", Store.page(rows, r.page(), r.pageSize()));
    }

    private static boolean contains(String text, String part) {
        return text != null && text.contains(part);
    }

    // ---------------------------------------------------------------- real name

    Object userAuth(Req r) {
        JsonObject a = db.userAuths.get(r.me());
        return a != null ? a : o("status", 0);
    }

    Object applyUserAuth(Req r) {
        int me = r.me();
        JsonObject u = db.user(me);
        JsonObject b = r.body();
        String name = s(b, "name");
        String idCardNo = s(b, "idCardNo");
        if (empty(name) || empty(idCardNo) || !idCardNo.matches("\\d{15}|\\d{17}[\\dXx]")) {
            throw bad("请填写正确的姓名和身份证号");
        }
        JsonObject old = db.userAuths.get(me);
        if (old != null && (i(old, "status") == 1 || i(old, "status") == 2)) {
            throw bad(i(old, "status") == 1 ? "实名认证审核中" : "已通过实名认证");
        }
        db.userAuths.put(me, o("userAuthId", old != null ? i(old, "userAuthId") : db.nextId(), "name", name,
                "idCardNo", idCardNo, "idCardPhoto", s(b, "idCardPhoto"), "userPhoto", s(b, "userPhoto"),
                "status", 1, "createdAt", J.now()));
        u.addProperty("isAuth", 1);
        return "提交成功，请等待审核";
    }

    // ---------------------------------------------------------------- expert skills

    Object expertAuths(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : db.allAuths(r.me())) {
            out.add(skill(a));
        }
        return out;
    }

    /** A new application (POST) or an edit of one's own (PATCH, with expertAuthId). */
    Object applyExpertAuth(Req r) {
        int me = r.me();
        JsonObject b = r.body();
        JsonObject a;
        Integer id = J.num(s(b, "expertAuthId"));
        if (id != null && id != 0) {
            a = db.expertAuths.get(id);
            if (a == null || i(a, "accountId") != me) {
                throw bad("认证信息不存在");
            }
            if (i(a, "status") == 3) {
                a.addProperty("status", 1);
            }
        } else {
            int domain = i(b, "domain");
            db.domain(domain);
            for (JsonObject old : db.allAuths(me)) {
                if (i(old, "domain") == domain && i(old, "status") != 3) {
                    throw bad("该领域已申请认证");
                }
            }
            a = o("expertAuthId", db.nextId(), "accountId", me, "domain", domain, "domainName", db.domainName(domain),
                    "status", 1, "enable", 1, "createdAt", J.now());
            db.expertAuths.put(i(a, "expertAuthId"), a);
        }
        a.addProperty("isOnline", i(b, "isOnline"));
        a.addProperty("onlinePrice", J.i(b, "onlinePrice"));
        a.addProperty("isOffline", J.num(s(b, "isOffline", "isOffine")) == null ? 0 : J.num(s(b, "isOffline", "isOffine")));
        a.addProperty("offlinePrice", J.num(s(b, "offlinePrice", "offinePrice")) == null ? 0 : J.num(s(b, "offlinePrice", "offinePrice")));
        a.addProperty("offlineTime", i(b, "offlineTime"));
        a.addProperty("isAsk", i(b, "isAsk"));
        a.addProperty("askPrice", i(b, "askPrice"));
        for (String k : new String[]{"serviceTime", "selfIntroduction", "serviceAdvantage"}) {
            if (s(b, k) != null) {
                a.addProperty(k, s(b, k));
            }
        }
        for (String k : new String[]{"educationalExperience", "workExperience", "honorCertificate"}) {
            if (b.has(k) && b.get(k).isJsonArray()) {
                a.add(k, b.get(k));
            }
        }
        return i(a, "status") == 1 ? "提交成功，请等待审核" : "修改成功";
    }

    private JsonObject ownAuth(Req r) {
        JsonObject a = db.expertAuths.get(r.pi("expertAuthId"));
        if (a == null || i(a, "accountId") != r.me()) {
            throw bad("认证信息不存在");
        }
        return a;
    }

    Object deleteExpertAuth(Req r) {
        JsonObject a = ownAuth(r);
        db.expertAuths.remove(i(a, "expertAuthId"));
        return "删除成功";
    }

    Object enableExpertAuth(Req r) {
        JsonObject a = ownAuth(r);
        int enable = r.pi("enable") == 1 ? 1 : 0;
        a.addProperty("enable", enable);
        return enable == 1 ? "已开启" : "已关闭";
    }

    // ---------------------------------------------------------------- skill questions

    /** The expert's skill questions (resultList) and the domains of the skills and questions (domains). */
    Object skillProblems(Req r) {
        int me = r.me();
        Map<Integer, JsonObject> byDomain = new LinkedHashMap<>();
        for (JsonObject a : db.allAuths(me)) {
            byDomain.put(i(a, "domain"), o("domain", i(a, "domain"), "domainName", s(a, "domainName")));
        }
        List<JsonObject> problems = new ArrayList<>();
        for (JsonObject p : db.skillProblems.values()) {
            if (i(p, "accountId") != me) {
                continue;
            }
            if (!byDomain.containsKey(i(p, "domain"))) {
                byDomain.put(i(p, "domain"), o("domain", i(p, "domain"), "domainName", s(p, "domainName")));
            }
            problems.add(p);
        }
        return o("domains", new ArrayList<>(byDomain.values()), "resultList", problems);
    }

    Object submitSkillProblem(Req r) {
        int me = r.me();
        JsonObject b = r.body();
        Integer id = J.num(s(b, "expertQuestionId"));
        JsonObject p;
        if (id != null && id != 0) {
            p = db.skillProblems.get(id);
            if (p == null || i(p, "accountId") != me) {
                throw bad("问题不存在");
            }
        } else {
            int domain = i(b, "domain");
            db.domain(domain);
            p = o("expertQuestionId", db.nextId(), "accountId", me, "domain", domain, "domainName", db.domainName(domain),
                    "createdAt", J.now());
            db.skillProblems.put(i(p, "expertQuestionId"), p);
        }
        String title = s(b, "title", "question");
        if (empty(title) || empty(s(b, "answer"))) {
            throw bad("请填写问题和答案");
        }
        p.addProperty("title", title);
        p.addProperty("answer", s(b, "answer"));
        p.add("voiceFilePath", J.el(J.strs(b, "voiceFilePath")));
        p.add("picFilePath", J.el(J.strs(b, "picFilePath")));
        p.addProperty("status", 1);
        return "提交成功，请等待审核";
    }

    Object deleteSkillProblem(Req r) {
        JsonObject p = db.skillProblems.get(r.pi("expertQuestionId"));
        if (p == null || i(p, "accountId") != r.me()) {
            throw bad("问题不存在");
        }
        db.skillProblems.remove(i(p, "expertQuestionId"));
        return "删除成功";
    }

    // ---------------------------------------------------------------- upload token

    /** A Qiniu upload token "<accessKey>:<sign>:<base64 policy>" that the upload host accepts for an hour. */
    Object uploadToken(Req r) {
        r.me();
        long deadline = System.currentTimeMillis() / 1000 + 3600;
        String policy = Base64.getUrlEncoder().encodeToString(
                ("{\"scope\":\"wanda\",\"deadline\":" + deadline + "}").getBytes(StandardCharsets.UTF_8));
        // The middle part is random hex, whereas a real Qiniu token carries the URL-safe Base64 of
        // an HMAC-SHA1 over the encoded policy, keyed by the account's secret key, so Qiniu's own
        // upload host would reject this token.
        String token = "wanda:" + db.randomHex(10) + ":" + policy;
        db.uploadTokens.put(token, deadline);
        return token;
    }
}
