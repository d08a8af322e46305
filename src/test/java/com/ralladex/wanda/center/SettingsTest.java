/*
 * Drives the Settings screen, reached from the personal center, the way a user would. The tests
 * clear the cache, log out, switch push off and on across app starts, open the about and agreement
 * screens, and run the version check both when the app is up to date and when a newer build is
 * offered. Each test opens the center with openCenter, taps "设置" through tapCenter, clicks rows
 * and confirms dialogs with confirmAlert. The version the test server publishes is shared state,
 * so the update test puts version 1 back in a finally block for the tests after it.
 */
package com.ralladex.wanda.center;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.mvp.ui.SplashActivity;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.LoginActivity;
import com.shuyu.waveview.FileUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings: cache, version check and update, logout, push on/off, about, user agreement. */
public class SettingsTest extends AbstractCenterTest {

    /**
     * Reads the text a view shows by its id; the cast fails with ClassCastException if the id
     * belongs to a view that is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A finger lifted on the switch, as a tap ends. */
    private static void tapSwitch(View view) {
        // Down and up share one uptime as both down time and event time, so the gesture has zero
        // length and arrives as a tap rather than a drag; the point (1,1) lies inside the view.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void cacheSizeIsShownAndClearingEmptiesTheCache() throws Exception {
        // Writes 4096 zero bytes into the app cache, so the size label must read something other
        // than the empty "0.0Byte" before clearing.
        Files.write(new File(App.getInstance().getCacheDir(), "cached-page").toPath(), new byte[4096]);
        Activity settings = tapCenter(openCenter(), "设置");
        assertNotEquals("0.0Byte", text(settings, R.id.cache_number_txt));
        click(settings.findViewById(R.id.clean_cache_rl));
        // The clear only runs once the dialog is confirmed; the last check proves the directory
        // itself is empty, not just the label.
        confirmAlert();
        assertEquals("0.0Byte", text(settings, R.id.cache_number_txt));
        assertEquals(0, App.getInstance().getCacheDir().listFiles().length);
    }

    @Test
    public void logoutForgetsTheLogin() {
        // Uses a fresh account, so the logout does not depend on logins left by other tests.
        String phone = newUser("pass12345");
        logIn(phone, "pass12345");
        MainActivity main = openCenter();
        Activity settings = tapCenter(main, "设置");
        click(settings.findViewById(R.id.sign_out_rl));
        confirmAlert();
        assertTrue(settings.isFinishing());
        // After logout, "我的订单" needs a login and lands on LoginActivity, which shows the stored
        // login was dropped.
        assertEquals(LoginActivity.class, tapCenter(main, "我的订单").getClass());
    }

    @Test
    public void pushCanBeSwitchedOffAndTheNextStartKeepsItOff() {
        Activity settings = tapCenter(openCenter(), "设置");
        click(settings.findViewById(R.id.pulsh_message_rl));
        Activity push = follow(settings);
        // The switch stops push at once, which JPush reports through isPushStopped.
        tapSwitch(push.findViewById(R.id.not_disturb_switch));
        assertTrue(JPushInterface.isPushStopped(push));
        JPushInterface.resumePush(push); // so that only the next start's reading of pushNot stops it again
        // setup() takes SplashActivity through create, start and resume as an app start would; the
        // check after it shows that start read the saved off setting.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(JPushInterface.isPushStopped(push));
        // A second tap turns the setting back on, so the next start leaves push running.
        tapSwitch(push.findViewById(R.id.not_disturb_switch));
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertFalse(JPushInterface.isPushStopped(push));
    }

    @Test
    public void aboutDialsCustomerServiceAndTheAgreementOpensItsPage() {
        Activity settings = tapCenter(openCenter(), "设置");
        click(settings.findViewById(R.id.about_we_rl));
        Activity about = follow(settings);
        click(about.findViewById(R.id.contact_customer_service));
        // getNextStartedActivity consumes the intent, so later lookups only see starts made after
        // this one.
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getData().toString());
        // The agreement row is clicked on settings, not on the about screen, so follow(settings)
        // picks up the agreement screen.
        click(settings.findViewById(R.id.user_agreement_rl));
        Activity agreement = follow(settings);
        WebView web = agreement.findViewById(R.id.user_agreement_web);
        // The loaded URL is compared without its surrounding whitespace.
        assertEquals("http://www.qa-portal.example/agreement.html", shadowOf(web).getLastLoadedUrl().trim());
    }

    @Test
    public void versionCheckSaysWhenTheAppIsUpToDate() {
        Activity settings = tapCenter(openCenter(), "设置");
        click(settings.findViewById(R.id.current_version_rl));
        // The check goes to the test server asynchronously, so waitFor polls until the toast
        // appears; the version label keeps "1.0".
        waitFor(() -> "当前已是最新版本".equals(toast()));
        assertEquals("1.0", text(settings, R.id.my_set_version));
    }

    @Test
    public void aNewVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        byte[] apk = "new version apk".getBytes("UTF-8");
        Activity settings = tapCenter(openCenter(), "设置");
        // Publishes version code 2 named "1.1.0" with the APK bytes before the click, so the check
        // finds a newer build.
        server.publishApp(2, "1.1.0", "修复已知问题", apk);
        try {
            click(settings.findViewById(R.id.current_version_rl));
            waitFor(() -> "有新的版本:1.1.0".equals(text(settings, R.id.my_set_version)));
            // Confirming the update dialog starts the download.
            confirmAlert();
            waitFor(() -> {
                // Each poll moves the main looper clock on by 200 ms so posted download work can
                // run; peek leaves the install intent for getNextStartedActivity below.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return shadowOf(settings).peekNextStartedActivity() != null;
            });
            Intent install = shadowOf(settings).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The download is saved in the APK download path under a name built from the version
            // name, and its bytes must match those published.
            File saved = new File(FileUtils.getApkDownloadPath(), "wanda-1.1.0.apk");
            assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        } finally {
            // Runs even when an assertion fails: it republishes version 1 "1.0.0" with no APK, so
            // later version checks see the app as up to date.
            server.publishApp(1, "1.0.0", "当前已是最新版本", null);
        }
    }
}
