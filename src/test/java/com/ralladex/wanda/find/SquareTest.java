/*
 * Drives the Q&A square on the Find tab end to end against the test server. The helpers `api` and
 * `session` make raw HTTP calls as another user's app would. `sharedConsultation` uses them to
 * create one paid, accepted and chatted consultation on the server before the UI is touched. The
 * test then logs in as a different new user. It checks that the square lists that consultation and
 * opens its chat record. It also checks that only the matching domain screen lists it.
 */
package com.ralladex.wanda.find;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.ui.find.fragment.QASquareFragment;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HotAllProblemActivity;
import com.ralladex.wanda.mvp.ui.news.activity.ChatRecordActivity;

import org.junit.Test;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Q&A square on the Find tab: its domains and the consultations users shared. */
public class SquareTest extends FindSteps {

    /** A call to the server's public API as another user's app would make it; returns the reply's data. */
    private static JsonElement api(String method, String path, String token, String json) throws IOException {
        // A null JSON string means a request with no body, as a GET needs; OkHttp rejects a GET
        // that carries a body, and every POST here passes JSON.
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        // Calls made before login, such as `user/login` itself, pass a null token and go out
        // without an Authorization header.
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        // try-with-resources closes the response even when the status check below throws.
        try (Response reply = new OkHttpClient().newCall(request.build()).execute()) {
            JsonObject body = new JsonParser().parse(reply.body().string()).getAsJsonObject();
            // The server wraps every reply as code plus data; any code other than 200 fails the
            // test at once, naming the path and the whole body.
            if (body.get("code").getAsInt() != 200) {
                throw new AssertionError(path + ": " + body);
            }
            return body.get("data");
        }
    }

    /**
     * Logs in and returns the reply's data object; callers read `token` and `accountId` from it.
     */
    private static JsonObject session(String phone, String password) throws IOException {
        return api("POST", "user/login", null, "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}").getAsJsonObject();
    }

    /**
     * Another user's paid online consultation with the lawyer (domain 婚姻家庭), made public by that
     * user: the steps the chat screens take, through the server's API.
     */
    private static void sharedConsultation(String question) throws IOException {
        // The account `newUser` returns is used as the phone, with "square1" as its password.
        JsonObject user = session(newUser("square1"), "square1");
        String token = user.get("token").getAsString();
        String recharge = api("POST", "order", token, "{\"orderType\":1,\"totalPrice\":100}").getAsString();
        // The recharge order is marked paid before the consultation is paid from balance below, so
        // this must come first.
        server.markPaid(recharge);
        JsonObject lawyer = session("13800000101", "wanda101");
        // Keeps the `expertAuthId` of the auth whose domain is 101; if several match, the last one
        // wins, and if none matches, `skill` stays 0.
        int skill = 0;
        for (JsonElement auth : api("GET", "user/other/101", token, null).getAsJsonObject().getAsJsonArray("expertAuths")) {
            if (auth.getAsJsonObject().get("domain").getAsInt() == 101) {
                skill = auth.getAsJsonObject().get("expertAuthId").getAsInt();
            }
        }
        String order = api("POST", "order", token, "{\"orderType\":6,\"objectiveId\":" + skill + ",\"duration\":10,\"question\":\""
                + question + "\"}").getAsString();
        api("POST", "pay/balance", token, "{\"orderNo\":\"" + order + "\"}");
        // This is the only call made with the lawyer's token; the order must already be paid by
        // then.
        api("GET", "order/expertAction?orderNo=" + order + "&isRefused=1", lawyer.get("token").getAsString(), null);
        JsonArray chat = new JsonArray();
        // Two messages are sent in a fixed order: first the user's question under the user's own
        // accountId, then the reply under accountId 101, the same id whose profile was read above.
        for (Object[] line : new Object[][]{{user.get("accountId").getAsInt(), question}, {101, "可以协商，协商不成再起诉。"}}) {
            JsonObject message = new JsonObject();
            message.addProperty("orderNo", order);
            message.addProperty("accountId", (Integer) line[0]);
            message.addProperty("context", (String) line[1]);
            message.addProperty("chatTime", System.currentTimeMillis());
            chat.add(message);
        }
        // The whole chat goes up in one POST as a JSON array, sent with the asking user's token.
        api("POST", "order/chat", token, chat.toString());
    }

    /** The page of the domain screen that shows, after checking that it is the domain's. */
    private static View shownDomain(Activity domains, String domain) {
        // The domain screen is a ViewPager; the asserted title proves the pager opened on the
        // tapped domain before its page is read.
        ViewPager pager = domains.findViewById(R.id.all_peoblem_pager);
        assertEquals(domain, pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        // Reads the view of the fragment the adapter returns for the current position.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /**
     * The consultation is created as one user and viewed as another, so the square shows it as
     * shared content.
     */
    @Test
    public void theSquareListsSharedConsultationsAndItsDomainsFilterThem() throws Exception {
        String question = unique("离婚后孩子抚养权怎么争取");
        sharedConsultation(question);
        newLogin("square2");
        MainActivity main = openFind(0);
        View square = page(main, QASquareFragment.class);
        List<String> shared = visibleTexts(row(square, question));
        assertTrue(shared.toString(), shared.contains("林律师"));
        assertTrue(shared.contains("2元"));

        tap(row(square, question));
        // `getNextStartedActivity` consumes the intent, so the later taps start from an empty
        // queue.
        Intent peek = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatRecordActivity.class.getName(), peek.getComponent().getClassName());

        Activity law = open(main, row(row(square, "法律咨询"), "法律咨询"));
        assertEquals(HotAllProblemActivity.class, law.getClass());
        assertTrue(visibleTexts(shownDomain(law, "法律咨询")).contains(question));
        // Find is reopened and the square page is looked up again before the second domain is
        // tapped.
        main = openFind(0);
        Activity health = open(main, row(row(page(main, QASquareFragment.class), "医疗健康"), "医疗健康"));
        assertFalse(visibleTexts(shownDomain(health, "医疗健康")).contains(question));
    }
}
