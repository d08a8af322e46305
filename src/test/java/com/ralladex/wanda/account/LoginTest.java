/*
 * Covers phone-and-password login from the "我的" header, the header seen by a plain user and by an
 * expert, the login form's refusals, logout from the settings, and QQ login of a new user. Tests
 * log in and move between screens through the inherited steps. followAsAnotherUser alone talks to
 * the server directly with OkHttp, as a second account, so the follower count changes without
 * touching the app's own session.
 */
package com.ralladex.wanda.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.EducationActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.LoginActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.RealNameActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.RegisterActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.RegisterCodeActivity;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phone and password login, the own header, logout, and the QQ login of a new user. */
public class LoginTest extends CenterSteps {

    /** A new user follows the account, through the server's public endpoints. */
    private static void followAsAnotherUser(String accountId) throws IOException {
        // Logs in as a fresh user, takes data.token from the JSON reply, then posts a follow with
        // type 1 as that user; the account id is put into the JSON unquoted, so it must be numeric
        // text.
        String phone = newUser("pass123");
        OkHttpClient http = new OkHttpClient();
        MediaType json = MediaType.parse("application/json");
        String token;
        try (Response r = http.newCall(new Request.Builder().url(server.baseUrl() + "user/login")
                .post(RequestBody.create(json, "{\"phone\":\"" + phone + "\",\"password\":\"pass123\"}")).build()).execute()) {
            token = new JsonParser().parse(r.body().string()).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        }
        // The reply is closed at once so the connection is released; only the server-side effect
        // matters.
        http.newCall(new Request.Builder().url(server.baseUrl() + "attentions").header("Authorization", "Bearer " + token)
                .post(RequestBody.create(json, "{\"type\":1,\"objectiveId\":" + accountId + "}")).build()).execute().close();
    }

    @Test
    public void loginFromTheHeaderShowsTheOwnHeader() throws IOException {
        // The nickname is "用户" plus the phone from index 7 on; for an 11-digit number that is its
        // last four digits. Comparing the whole list pins both the order and that nothing else is
        // visible.
        String phone = newUser("pass123");
        MainActivity main = logInFromHeader(centerTab(), phone, "pass123");
        View head = header(main);
        assertEquals(Arrays.asList("用户" + phone.substring(7), "火星", "成为专家", "我的关注 (0)", "我的粉丝 (0)"),
                visibleTexts(head));
        assertEquals(View.GONE, head.findViewById(R.id.center_user_expert_v).getVisibility());
        // The follower count only changes in the header after backToMain rebuilds it.
        followAsAnotherUser(App.getSpUtils().getString("accountid"));
        head = header(backToMain());
        assertTrue(visibleTexts(head).contains("我的粉丝 (1)"));
        tap(head.findViewById(R.id.become_expert));
        Activity next = follow(main);
        // A user with no verification is sent to the real-name form, flagged with isAuth "0".
        assertEquals(RealNameActivity.class, next.getClass());
        assertEquals("0", next.getIntent().getStringExtra("isAuth"));
    }

    @Test
    public void anExpertsHeaderShowsTheBadgeAndLeadsToTheSkillForms() {
        // A seeded expert account shows the badge, and become-expert skips real-name verification
        // and opens the education form.
        MainActivity main = logInFromHeader(centerTab(), "13800000102", "wanda102");
        View head = header(main);
        assertTrue(visibleTexts(head).containsAll(Arrays.asList("周医生", "上海")));
        assertEquals(View.VISIBLE, head.findViewById(R.id.center_user_expert_v).getVisibility());
        tap(head.findViewById(R.id.become_expert));
        assertEquals(EducationActivity.class, follow(main).getClass());
    }

    @Test
    public void loginRefusesABadPhoneAnEmptyPasswordAndAWrongPassword() {
        // A seven-digit phone and an empty password are refused at once, as the immediate toast
        // reads show; the wrong password needs the server's answer, hence waitForToast.
        String phone = newUser("pass123");
        LoginActivity login = launch(LoginActivity.class, new android.content.Intent());
        type(login, R.id.login_user_phone, "1380000");
        type(login, R.id.login_user_password, "pass123");
        tap(login, R.id.login_but);
        assertEquals("请输入正确的手机号码", toast());
        type(login, R.id.login_user_phone, phone);
        type(login, R.id.login_user_password, "");
        tap(login, R.id.login_but);
        assertEquals("请输入密码", toast());
        type(login, R.id.login_user_password, "wrong12");
        tap(login, R.id.login_but);
        waitForToast("手机号或密码错误");
        assertFalse(login.isFinishing());
        // No token may be stored after a refused login.
        assertTrue(TextUtils.isEmpty(App.getSpUtils().getString("token")));
    }

    @Test
    public void logoutFromTheSettingsSignsOut() {
        // Sign-out asks for confirmation; once confirmed, the settings screen finishes and the
        // header falls back to its logged-out texts.
        MainActivity main = signedInCenter("pass123");
        tapRow(list(main), "设置");
        Activity settings = follow(main);
        tap(settings, R.id.sign_out_rl);
        tap(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(settings.isFinishing());
        main = backToMain();
        assertEquals(Arrays.asList("登录/注册", "我的关注", "我的粉丝"), visibleTexts(header(main)));
        // The account row now leads to the login screen, compared by the started component's class
        // name.
        tapRow(list(main), "我的账户");
        assertEquals(LoginActivity.class.getName(), follow(main).getComponentName().getClassName());
    }

    @Test
    public void qqLoginOfANewUserAsksForPhoneCodeAndPasswordThenSignsIn() {
        MainActivity main = centerTab();
        tap(header(main).findViewById(R.id.center_login));
        Activity login = follow(main);
        tap(login, R.id.login_qq);
        // The QQ login starts its next screen asynchronously, so the test waits until an activity
        // has been started before following it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity code = follow(login);
        assertEquals(RegisterCodeActivity.class, code.getClass());
        String phone = phoneNumber();
        // requestCode fetches a code for the new phone, which the code screen needs before it
        // moves on.
        type(code, R.id.register_code, requestCode(code, phone));
        tap(code, R.id.register_next);
        waitFor(() -> shadowOf(code).peekNextStartedActivity() != null);
        Activity password = follow(code);
        assertEquals(RegisterActivity.class, password.getClass());
        type(password, R.id.register_user_password, "qqpass1");
        type(password, R.id.commit_user_password, "qqpass1");
        tap(password, R.id.register_next);
        Activity city = follow(password);
        settle(city);
        RecyclerView cities = city.findViewById(R.id.citylist_recycler);
        // The fifth row of the city list is tapped; choosing a city finishes the last step, and
        // the header then shows the QQ account's name with that city.
        tap(cities.getChildAt(4));
        waitFor(city::isFinishing);
        assertEquals(Arrays.asList("QQ user", "成都", "成为专家", "我的关注 (0)", "我的粉丝 (0)"),
                visibleTexts(header(backToMain())));
    }
}
