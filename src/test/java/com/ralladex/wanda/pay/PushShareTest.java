/*
 * Exercises the app's push receivers, push switch and share action under Robolectric by driving
 * the real screens. Push tests send the SDKs' broadcasts to the application and idle the main
 * looper so the receivers run. They then take the activity a receiver started and relaunch it with
 * that intent. On a Xiaomi manufacturer, the MiPush alias must follow the login's accountid and go
 * away on sign-out. The switch test reads JPush's stopped state and the "pushNot" preference after
 * each tap. The share test ends on the success toast.
 */
package com.ralladex.wanda.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ralladex.wanda.AppTestCase;
import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.mvp.ui.main.activity.HeadLineListActivity;
import com.ralladex.wanda.mvp.ui.news.activity.SystemMessagesActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.MySetUpActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.PushSetActivity;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;

import java.util.concurrent.Callable;

import cn.jpush.android.api.JPushInterface;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push (JPush, or XiaoMi push on a Xiaomi phone) and share (umeng) through the app's screens.
 */
public class PushShareTest extends AppTestCase {

    /**
     * One value serves both newUser and logIn, so the account just created is the one that logs
     * in.
     */
    private static final String PASSWORD = "push1234";

    /** The screen a push receiver started from the application context, started as Android would. */
    private static Activity openedByPush() {
        // getNextStartedActivity removes the intent from the application's queue, so each call
        // sees the next start and never the same one twice.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SystemMessagesActivity.class.getName(), next.getComponent().getClassName());
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so the
        // receiver must have set it for the start to work on a device.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Launching with the receiver's own intent gives the screen the extras the broadcast
        // carried.
        return launch(SystemMessagesActivity.class, next);
    }

    @Test
    public void anOpenedJPushNotificationShowsTheSystemMessages() {
        logIn(newUser(PASSWORD), PASSWORD);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7));
        // The broadcast is only queued by sendBroadcast; idling the main looper delivers it, and
        // without this no activity would have been started yet.
        shadowOf(getMainLooper()).idle();
        final Activity messages = openedByPush();
        // The id 7 put on the broadcast must reach the messages screen; 0 is the default when the
        // extra is missing.
        assertEquals(7, messages.getIntent().getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return messages.findViewById(R.id.currency_empty).getVisibility() == View.VISIBLE;
            }
        });
    }

    @Test
    public void onAXiaomiPhoneTheAliasFollowsTheLoginAndAClickedPushOpensTheMessages() {
        // With the manufacturer reported as Xiaomi, the app takes its MiPush branch; the alias
        // checks below depend on it.
        ShadowBuild.setManufacturer("Xiaomi");
        logIn(newUser(PASSWORD), PASSWORD);
        startMain();
        // The alias is expected to equal the accountid the login stored in SharedPreferences.
        final String accountId = App.getSpUtils().getString("accountid");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return MiPushClient.getAllAlias(RuntimeEnvironment.getApplication()).contains(accountId);
            }
        });

        MiPushMessage message = new MiPushMessage();
        message.setContent("新的系统消息");
        // The MiPush receive action with a MiPushMessage under "key_message" is what the receiver
        // reads; openedByPush then asserts it started the messages screen.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE")
                .putExtra("key_message", message));
        shadowOf(getMainLooper()).idle();
        openedByPush();

        MySetUpActivity setUp = launch(MySetUpActivity.class, new Intent());
        setUp.findViewById(R.id.sign_out_rl).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Sign-out runs from the dialog's positive button; idling lets its alias removal finish
        // before the check.
        shadowOf(getMainLooper()).idle();
        assertFalse(MiPushClient.getAllAlias(RuntimeEnvironment.getApplication()).contains(accountId));
    }

    /**
     * Sends only a release event at the view's origin, with the down and event times both set to
     * now.
     */
    protected static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void thePushSwitchStopsAndResumesPush() {
        PushSetActivity settings = launch(PushSetActivity.class, new Intent());
        View pushSwitch = settings.findViewById(R.id.not_disturb_switch);
        tap(pushSwitch);
        assertTrue(JPushInterface.isPushStopped(settings));
        // The default here is 1 and on 110 it is 0, the opposite of the expected value, so an
        // unwritten key fails both checks.
        assertEquals(0, App.getSpUtils().getInt("pushNot", 1));
        tap(pushSwitch);
        assertFalse(JPushInterface.isPushStopped(settings));
        assertEquals(1, App.getSpUtils().getInt("pushNot", 0));
    }

    @Test
    public void sharingAHeadlineRunsTheAfterShareStep() {
        HeadLineListActivity headline = launch(HeadLineListActivity.class, new Intent()
                .putExtra("openDetails", true).putExtra("id", 1).putExtra("title", "劳动合同到期不续签，能拿到补偿吗？"));
        // The headline's details must finish loading before the share button is clicked.
        settle(headline);
        headline.findViewById(R.id.app_head_share).performClick();
        PayTest.toastShows("分享成功");
    }
}
