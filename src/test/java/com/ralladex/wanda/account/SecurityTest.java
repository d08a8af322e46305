/*
 * Exercises the security settings of a signed-in user through the profile screen: binding a WeChat
 * account, replacing the phone number and changing the password. fromProfile opens the profile
 * from the header avatar, taps one of its rows and returns the screen that row starts. Each change
 * is followed by a fresh sign-in with the new credentials, while each refusal is checked through
 * its toast and by the screen staying open.
 */
package com.ralladex.wanda.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.LoginActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.RegisterCodeActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account binding, the change of the phone and of the password. */
public class SecurityTest extends CenterSteps {

    /** The profile screen's row, opened from the avatar of the header. */
    private static Activity fromProfile(MainActivity main, int row) {
        tap(header(main).findViewById(R.id.center_user_img));
        Activity data = follow(main);
        tap(data, row);
        return follow(data);
    }

    @Test
    public void aBoundWeChatAccountSignsIn() {
        MainActivity main = signedInCenter("pass123");
        // Keeps the header's first text, the user name, to compare with the header after the
        // WeChat sign-in.
        String name = visibleTexts(header(main)).get(0);
        Activity binding = fromProfile(main, R.id.account_binding_rl);
        assertEquals("去绑定", ((TextView) binding.findViewById(R.id.wechat_account_binding)).getText().toString());
        tap(binding, R.id.wechat_account_binding);
        waitForToast("绑定成功");
        assertEquals("解绑", ((TextView) binding.findViewById(R.id.wechat_account_binding)).getText().toString());
        // A fresh login screen: signing in with WeChat must land on the same account, so the
        // header shows the same name.
        Activity login = launch(LoginActivity.class, new Intent());
        tap(login, R.id.login_wechat);
        waitFor(login::isFinishing);
        assertEquals(name, visibleTexts(header(backToMain())).get(0));
    }

    @Test
    public void theChangedPhoneIsTheNewLogin() {
        MainActivity main = signedInCenter("pass123");
        Activity code = fromProfile(main, R.id.account_binding_rl);
        tap(code, R.id.mobile_phone_binding);
        // The variable first holds the account binding screen and is replaced here by the code
        // screen its phone row starts.
        code = follow(code);
        assertEquals("更换手机号", ((TextView) code.findViewById(R.id.app_head_content)).getText().toString());
        String phone = phoneNumber();
        type(code, R.id.register_code, requestCode(code, phone));
        tap(code, R.id.register_next);
        waitForToast("手机号更换成功，请重新登录");
        // A successful change sends the user to the login screen rather than back to the profile.
        assertEquals(LoginActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        logIn(phone, "pass123");
        assertFalse(App.getSpUtils().getString("token").isEmpty());
    }

    @Test
    public void theNewPhoneNeedsItsOwnCodeAndMustBeUnused() {
        MainActivity main = signedInCenter("pass123");
        // Launched directly with type 4 while signed in, instead of through the profile; the
        // taken-number toast here differs from the registration one.
        Activity code = launch(RegisterCodeActivity.class, new Intent().putExtra("type", 4));
        type(code, R.id.register_user_phone, newUser("pass456"));
        tap(code, R.id.register_getcode);
        waitForToast("该手机号已被使用");
        String phone = phoneNumber();
        type(code, R.id.register_code, requestCode(code, phone).equals("000000") ? "111111" : "000000");
        tap(code, R.id.register_next);
        waitForToast("验证码错误");
        // A refused code leaves the screen open and the user still signed in.
        assertFalse(code.isFinishing());
        assertFalse(App.getSpUtils().getString("token").isEmpty());
    }

    @Test
    public void theChangedPasswordIsTheNewLogin() {
        String phone = newUser("pass123");
        // The phone is kept for the later login, so the user is made here rather than by
        // signedInCenter.
        MainActivity main = logInFromHeader(centerTab(), phone, "pass123");
        Activity security = fromProfile(main, R.id.account_security_rl);
        type(security, R.id.current_password_edit, "pass123");
        type(security, R.id.new_password_edit, "newpass9");
        type(security, R.id.confirm_password_edit, "newpass9");
        tap(security, R.id.app_head_right_txt);
        waitForToast("密码修改成功");
        assertTrue(security.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        logIn(phone, "newpass9");
    }

    @Test
    public void thePasswordChangeRefusesAWrongCurrentPasswordAShortOneAndUnequalOnes() {
        MainActivity main = signedInCenter("pass123");
        Activity security = fromProfile(main, R.id.account_security_rl);
        type(security, R.id.current_password_edit, "pass123");
        // abc12 has five characters, below the 6 to 32 range, so the length check fails before the
        // passwords are compared.
        type(security, R.id.new_password_edit, "abc12");
        type(security, R.id.confirm_password_edit, "abc12");
        tap(security, R.id.app_head_right_txt);
        assertEquals("新密码只能是6-32位", toast());
        // Now both are in range but unequal, abc123 against abc123x; like the length toast, this
        // one is read right after the tap.
        type(security, R.id.confirm_password_edit, "abc123x");
        type(security, R.id.new_password_edit, "abc123");
        tap(security, R.id.app_head_right_txt);
        assertEquals("新密码和确认密码不一致", toast());
        // With equal, valid new passwords the current password is checked, and that toast is
        // waited for rather than read at once.
        type(security, R.id.current_password_edit, "wrong12");
        type(security, R.id.confirm_password_edit, "abc123");
        tap(security, R.id.app_head_right_txt);
        waitForToast("当前密码不正确");
        assertFalse(security.isFinishing());
    }
}
