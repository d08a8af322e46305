/*
 * Drives the account screens through Robolectric the way a user would: each test starts from the
 * center tab or launches a screen directly, types into fields by id, taps, and follows the
 * activity each tap starts. phoneAndCode serves both registration and the password reset, since
 * both pass through the code screen before a password form. Toasts asserted with toast() are read
 * right after the tap, while those asserted with waitForToast are waited for.
 */
package com.ralladex.wanda.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.RegisterActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.RegisterCodeActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registration with phone, SMS code, password, name and district; the reset of a forgotten password. */
public class RegisterTest extends CenterSteps {

    /** Phone and SMS code on the code screen; returns the screen it leads to. */
    private static Activity phoneAndCode(Activity code, String phone) {
        type(code, R.id.register_code, requestCode(code, phone));
        tap(code, R.id.register_next);
        // peekNextStartedActivity leaves the intent in place, so follow can still take it once the
        // code has been checked.
        waitFor(() -> shadowOf(code).peekNextStartedActivity() != null);
        return follow(code);
    }

    @Test
    public void registerWithPhoneCodePasswordNameAndDistrict() {
        MainActivity main = centerTab();
        tap(header(main).findViewById(R.id.center_login));
        Activity login = follow(main);
        tap(login, R.id.app_head_right_txt);
        Activity form = phoneAndCode(follow(login), phoneNumber());
        type(form, R.id.register_user_name, "小明同学");
        type(form, R.id.register_user_password, "secret1");
        type(form, R.id.commit_user_password, "secret1");
        tap(form, R.id.register_next);
        Activity city = follow(form);
        settle(city);
        RecyclerView cities = city.findViewById(R.id.citylist_recycler);
        // Taps the seventh laid-out row of the city list; the header assertion below expects 西安,
        // so it depends on that row's place in the list.
        tap(cities.getChildAt(6));
        waitFor(city::isFinishing);
        assertEquals(Arrays.asList("小明同学", "西安", "成为专家", "我的关注 (0)", "我的粉丝 (0)"),
                visibleTexts(header(backToMain())));
    }

    @Test
    public void theCodeScreenRefusesABadPhoneARegisteredPhoneAndAWrongCode() {
        Activity code = launch(RegisterCodeActivity.class, new Intent());
        type(code, R.id.register_user_phone, "12345");
        tap(code, R.id.register_getcode);
        assertEquals("请输入正确的手机号码", toast());
        type(code, R.id.register_user_phone, newUser("pass123"));
        tap(code, R.id.register_getcode);
        waitForToast("该手机号已注册");
        String phone = phoneNumber();
        // Picks a code that cannot match: if the server's code is 000000 the test types 111111,
        // otherwise it types 000000.
        String wrong = requestCode(code, phone).equals("000000") ? "111111" : "000000";
        type(code, R.id.register_code, wrong);
        tap(code, R.id.register_next);
        waitForToast("验证码错误");
        assertNull(shadowOf(code).getNextStartedActivity());
    }

    @Test
    public void theFormRefusesAnEmptyNameAndUnequalPasswords() {
        // Opens the form directly, with the phone and code extras the code screen would pass, so
        // only the form's own checks are exercised.
        Activity form = launch(RegisterActivity.class, new Intent().putExtra("iphone", "13612345678").putExtra("code", "123456"));
        type(form, R.id.register_user_password, "secret1");
        type(form, R.id.commit_user_password, "secret1");
        tap(form, R.id.register_next);
        assertEquals("请输入昵称", toast());
        type(form, R.id.register_user_name, "小红");
        type(form, R.id.commit_user_password, "secret2");
        tap(form, R.id.register_next);
        assertEquals("两次输入的密码不一致", toast());
        // Neither refusal may start the next screen.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCode() {
        String phone = newUser("oldpass1");
        MainActivity main = centerTab();
        tap(header(main).findViewById(R.id.center_login));
        Activity login = follow(main);
        tap(login, R.id.forget_password);
        Activity form = phoneAndCode(follow(login), phone);
        // The reset path ends on the same form class as registration, reached from the login
        // screen's forgot-password link.
        assertEquals(RegisterActivity.class, form.getClass());
        type(form, R.id.register_user_password, "newpass1");
        type(form, R.id.commit_user_password, "newpass1");
        tap(form, R.id.register_next);
        waitFor(form::isFinishing);
        // After the reset the user is signed in; the header name is 用户 plus the digits after the
        // seventh, e.g. 13612345678 gives 用户5678.
        assertTrue(visibleTexts(header(backToMain())).contains("用户" + phone.substring(7)));
        // Moves the main looper's clock 600 ms on, the same pause the center tests take before a
        // tap, before signing in again with the new password.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        logIn(phone, "newpass1");
    }
}
