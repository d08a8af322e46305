// Stand-in for the app's backend (HttpClient.BASE_URL, ApiService) and for the Qiniu upload host:
// a JDK HTTP server on 127.0.0.1 that does the work of each endpoint on state in memory.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.J.Fail;
import backend.J.Req;

public final class BackendServer {

    private static final String API = "/app/api/v1/";

    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer re = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(re, "([^/]+)");
            }
            m.appendTail(re);
            pattern = Pattern.compile(re.toString());
        }
    }

    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    private BackendServer() {
    }

    /** Loads the data file and binds 127.0.0.1 on a free port. */
    public static BackendServer start() {
        BackendServer b = new BackendServer();
        try {
            b.store.load();
            b.routes();
            b.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            b.executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            });
            b.server.setExecutor(b.executor);
            b.server.createContext("/", b::exchange);
            b.server.start();
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
        log("listening on " + b.uploadHost());
        return b;
    }

    /** The address the app is pointed at (system property "wanda.baseUrl"). */
    public String baseUrl() {
        return uploadHost() + API;
    }

    /** The Qiniu upload host (system property "wanda.uploadHost"). */
    public String uploadHost() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---------------------------------------------------------------- test hooks

    /** The SMS code last made up for the phone, or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** A test's own call standing for the payment notice from Alipay or WeChat (for an order awaiting payment). */
    public void markPaid(String orderNo) {
        synchronized (store) {
            if (!new OrderApi(store).paid(orderNo, "第三方支付")) {
                throw new IllegalStateException("order " + orderNo + " is not awaiting payment (status " + orderStatus(orderNo) + ")");
            }
        }
    }

    /** The number of the order created last, for markPaid (the app does not show it). */
    public String lastOrderNo() {
        synchronized (store) {
            return store.lastOrderNo;
        }
    }

    /** The status of an order (5 unpaid, 1 paid, 2 in service, 3 done, 4 cancelled, 6/7 offline steps), or -1. */
    public int orderStatus(String orderNo) {
        synchronized (store) {
            JsonObject o = store.orders.get(orderNo);
            return o == null ? -1 : J.i(o, "status");
        }
    }

    /**
     * Stands for the operator publishing an app version (no job of the app does): the sysparams name it and the apk
     * is served at the download URL they give; a null apk publishes no download, as data.json does.
     */
    public void publishApp(int versionCode, String version, String description, byte[] apk) {
        synchronized (store) {
            String key = "apk/wanda-" + version + ".apk";
            if (apk != null) {
                store.uploads.put(key, apk);
            }
            store.sysParams.addProperty("androidVersionCode", versionCode);
            store.sysParams.addProperty("androidVersion", version);
            store.sysParams.addProperty("androidVersionDescription", description);
            store.sysParams.addProperty("androidDownloadUrl", apk == null ? "" : uploadHost() + "/" + key);
        }
    }

    // ---------------------------------------------------------------- the dispatcher

    private void on(String method, String path, Handler h) {
        routes.add(new Route(method, path, h));
    }

    private void routes() {
        UserApi u = new UserApi(store);
        SquareApi q = new SquareApi(store);
        FindApi f = new FindApi(store);
        OrderApi o = new OrderApi(store);
        MoreApi m = new MoreApi(store);
        // system, index
        on("GET", "sysparams", r -> store.sysParams);
        on("GET", "index/banners", f::banners);
        on("GET", "index/headlines", f::headlines);
        on("GET", "index/experts", u::experts);
        on("GET", "square/domains", f::domains);
        on("GET", "provinces", f::provinces);
        on("GET", "upload/token", u::uploadToken);
        // sign-up and sign-in
        on("POST", "user/login", u::login);
        on("GET", "user/sendSMS/{phone}", u::sendRegisterSms);
        on("GET", "user/nextStep/{phone}/{validCode}", u::nextStep);
        on("POST", "user/register", u::register);
        on("GET", "user/resetPwd/sendSMS/{phone}", u::sendResetSms);
        on("PATCH", "user/resetPwd", u::resetPassword);
        on("POST", "user/oAuthLogin/status", u::oAuthStatus);
        on("GET", "user/oAuthLogin/sendSMS/{phone}", u::sendOAuthSms);
        on("POST", "user/oAuthLogin/nextStep/{phone}/{validCode}", u::oAuthNextStep);
        on("POST", "user/oAuthLogin", u::oAuthLogin);
        // profile
        on("GET", "user/info", u::info);
        on("PATCH", "user/info", u::updateInfo);
        on("GET", "user/other/{otherId}", u::other);
        on("PATCH", "user/password", u::updatePassword);
        on("GET", "user/bindPhone/sendSMS/{phone}", u::sendBindPhoneSms);
        on("PATCH", "user/bindPhone/{phone}/{validCode}", u::bindPhone);
        on("PATCH", "user/bind", u::bindAccount);
        on("GET", "im/checkOnline/{userId}", u::checkOnline);
        // real name, expert skills, skill questions
        on("GET", "user/applyUserAuth", u::userAuth);
        on("POST", "user/applyUserAuth", u::applyUserAuth);
        on("PATCH", "user/applyUserAuth", u::applyUserAuth);
        on("GET", "user/applyExpertAuth", u::expertAuths);
        on("POST", "user/applyExpertAuth", u::applyExpertAuth);
        on("PATCH", "user/applyExpertAuth", u::applyExpertAuth);
        on("DELETE", "user/expertAuth/{expertAuthId}", u::deleteExpertAuth);
        on("PATCH", "user/expertAuth/{expertAuthId}/{enable}", u::enableExpertAuth);
        on("GET", "user/applyExpertQuestion", u::skillProblems);
        on("POST", "user/applyExpertQuestion", u::submitSkillProblem);
        on("PATCH", "user/applyExpertQuestion", u::submitSkillProblem);
        on("DELETE", "user/applyExpertQuestion/{expertQuestionId}", u::deleteSkillProblem);
        // questions and answers
        on("GET", "square/questions/other", q::answeredQuestions);
        on("GET", "square/questions", q::questions);
        on("GET", "square/question/answers", q::answers);
        on("DELETE", "square/question/{id}", q::deleteQuestion);
        on("GET", "square/online", q::shareRecords);
        on("GET", "square/share/{id}", q::share);
        on("GET", "square/answer/{answerId}", q::answer);
        on("GET", "square/{questionId}/answer", q::question);
        on("POST", "square/publishQuestion", q::publishQuestion);
        on("POST", "square/publishAnswer", q::publishAnswer);
        on("POST", "square/answerQuestion/{expertAccountId}/{questionId}", q::invite);
        on("PATCH", "user/adoption", q::adopt);
        on("GET", "comments", q::comments);
        on("POST", "square/publishComment", q::publishComment);
        on("GET", "comment/messages", q::commentMessages);
        on("POST", "attentions", q::toggleAttention);
        on("GET", "attentions", q::attentions);
        on("GET", "user/answers", q::myAnswers);
        on("GET", "user/questions", q::myQuestions);
        on("GET", "user/wiretaps", q::wiretaps);
        // circles, posts, lectures
        on("GET", "community/listCommunity", f::communities);
        on("GET", "community/{communityId}", f::community);
        on("GET", "dynamic/list", f::dynamics);
        on("GET", "dynamic/myDynamic", f::myDynamics);
        on("GET", "dynamic/detail/{communityDynamicId}", f::dynamic);
        on("POST", "dynamic/publish", f::publishDynamic);
        on("GET", "enroll/listTalk", f::talks);
        on("GET", "enroll/getTalk/{talkId}", f::talk);
        on("GET", "enroll/joinTalk", f::joinedTalks);
        on("POST", "enroll/publish", f::publishTalk);
        // orders and payment
        on("POST", "order", o::create);
        on("GET", "orders", o::list);
        on("GET", "order/expertAction", o::expertAction);
        on("GET", "order/remaind/{orderNo}", o::remainder);
        on("GET", "order/stopService/{orderNo}", o::stopService);
        on("GET", "order/offline/sendSMS/{phone}", o::sendOfflineSms);
        on("POST", "order/offline/confirm/{phone}/{validCode}", o::confirmOffline);
        on("POST", "order/appointment/{acceptStatus}", o::appointment);
        on("POST", "order/evaluate", o::evaluate);
        on("POST", "order/chat", o::publishChat);
        on("PATCH", "order/cancel/{orderNo}", o::cancel);
        on("PUT", "order/cancel/{orderNo}", o::cancelAppointment);
        on("GET", "order/{orderNo}", o::detail);
        on("POST", "pay/balance", o::payByBalance);
        on("POST", "payVerify/alipayPayinfo", o::payByAlipay);
        on("POST", "wechat/payHandler", o::payByWechat);
        on("GET", "evaluate/getlist", o::evaluations);
        on("POST", "complain/add", o::complain);
        // wallet
        on("GET", "user/property", o::property);
        on("GET", "user/{valueType}/turnovers", o::turnovers);
        on("GET", "withdraw", o::withdrawals);
        on("POST", "withdraw", o::withdraw);
        // system messages
        on("GET", "system/messages", o::messages);
        on("PATCH", "system/messages", o::updateMessage);
        on("DELETE", "system/messages", o::clearMessages);
        // lives, courses, contacts, schools
        on("GET", "live/lives", m::lives);
        on("GET", "live/myLives", m::myLives);
        on("POST", "live/start", m::startLive);
        on("POST", "live/enter/{liveId}", m::enterLive);
        on("POST", "live/exit/{liveId}", m::exitLive);
        on("POST", "live/close/{liveId}", m::closeLive);
        on("POST", "live/viewers/{liveId}", m::liveViewers);
        on("POST", "live/guest", m::guest);
        on("GET", "course/courses", m::courses);
        on("GET", "course/{subjectId}", m::course);
        on("POST", "course", m::addCourse);
        on("GET", "contacts/areas", m::contactAreas);
        on("GET", "contacts", m::contacts);
        on("GET", "schools", m::schools);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith(API)) {
                api(ex, path.substring(API.length()), body);
            } else if ("POST".equals(ex.getRequestMethod()) && "/".equals(path)) {
                upload(ex, body);
            } else if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/apk/")) {
                download(ex, path.substring(1));
            } else {
                send(ex, 404, J.o("error", "not found"));
            }
        } catch (RuntimeException e) {
            log("error: " + e);
            send(ex, 500, J.o("code", 500, "message", "服务器出错"));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path, byte[] body) throws IOException {
        String method = ex.getRequestMethod();
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        JsonElement json = null;
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (!text.isEmpty()) {
            try {
                json = new JsonParser().parse(text);
            } catch (RuntimeException e) {
                sendResult(ex, 400, "请求格式错误", null);
                return;
            }
        }
        for (Route route : routes) {
            if (!route.method.equals(method)) {
                continue;
            }
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) {
                continue;
            }
            Map<String, String> params = new HashMap<>();
            for (int k = 0; k < route.names.size(); k++) {
                params.put(route.names.get(k), URLDecoder.decode(m.group(k + 1), "UTF-8"));
            }
            Object data;
            synchronized (store) {
                Req req = new Req(params, query, json, caller(ex));
                try {
                    data = route.handler.handle(req);
                } catch (Fail f) {
                    log(method + " " + path + " -> " + f.code + " " + f.getMessage());
                    if (f.code == 401) {
                        send(ex, 401, J.o("code", 401, "message", f.getMessage()));
                    } else {
                        sendResult(ex, f.code, f.getMessage(), null);
                    }
                    return;
                }
            }
            log(method + " " + path + " -> 200");
            sendResult(ex, 200, data instanceof String ? (String) data : "成功", data);
            return;
        }
        send(ex, 404, J.o("code", 404, "message", "接口不存在"));
    }

    private Integer caller(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            return null;
        }
        return store.tokens.get(auth.substring("Bearer ".length()).trim());
    }

    private void sendResult(HttpExchange ex, int code, String message, Object data) throws IOException {
        send(ex, 200, J.o("code", code, "message", message, "data", data));
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = J.GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("X-Reqid", Long.toHexString(System.nanoTime()));
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    /** The app's update download (publishApp). */
    private void download(HttpExchange ex, String key) throws IOException {
        byte[] file;
        synchronized (store) {
            file = store.uploads.get(key);
        }
        if (file == null) {
            send(ex, 404, J.o("error", "not found"));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(200, file.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(file);
        }
    }

    // ---------------------------------------------------------------- Qiniu form upload

    /** The Qiniu SDK's form upload: a multipart POST with the fields token, key and file. */
    private void upload(HttpExchange ex, byte[] body) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            send(ex, 400, J.o("error", "multipart expected"));
            return;
        }
        String boundary = type.substring(b + "boundary=".length()).replace("\"", "").trim();
        Map<String, byte[]> parts = multipart(body, boundary);
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : null;
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : null;
        byte[] file = parts.get("file");
        synchronized (store) {
            // Only the token's presence in uploadTokens and its deadline are checked here, unlike
            // Qiniu, which also verifies the token's signature and the upload policy it carries.
            Long deadline = token == null ? null : store.uploadTokens.get(token);
            if (deadline == null || deadline < System.currentTimeMillis() / 1000) {
                send(ex, 401, J.o("error", "bad token"));
                return;
            }
            // A missing key field gives 400 here, unlike Qiniu, where key is optional in a form
            // upload and a missing one is filled from the upload policy or the file's hash.
            if (key == null || file == null) {
                send(ex, 400, J.o("error", "key and file expected"));
                return;
            }
            store.uploads.put(key, file);
        }
        log("upload " + key + " (" + file.length + " bytes)");
        // The hash sent back here is the lowercase hex SHA-1 of the whole file, unlike Qiniu,
        // whose reply carries its own etag of the file in hash.
        send(ex, 200, J.o("key", key, "hash", sha1(file)));
    }

    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                int end = next - 2; // the CRLF before the next delimiter
                if (m.find() && end >= headEnd + 4) {
                    byte[] content = new byte[end - headEnd - 4];
                    System.arraycopy(body, headEnd + 4, content, 0, content.length);
                    parts.put(m.group(1), content);
                }
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int k = from; k <= data.length - pattern.length; k++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[k + j] != pattern[j]) {
                    continue outer;
                }
            }
            return k;
        }
        return -1;
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-1").digest(data)) {
                s.append(String.format("%02x", x));
            }
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
