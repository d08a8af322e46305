package com.ralladex.wanda.account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralladex.wanda.AppTestCase;
import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.mvp.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Steps through the "我的" tab and the account screens, as a user takes them. */
abstract class CenterSteps extends AppTestCase {

    private ActivityController<MainActivity> mainScreen;

    /** The app started on its main screen, switched to the "我的" tab. */
    MainActivity centerTab() {
        App.getSpUtils().put("FIRST_OPEN", true);
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        ((ViewGroup) main.findViewById(R.id.home_tab_group)).getChildAt(3).performClick();
        settle(main);
        return main;
    }

    /** The main screen comes to the front again (the screens above it were closed). */
    MainActivity backToMain() {
        mainScreen.pause().resume();
        settle(mainScreen.get());
        return mainScreen.get();
    }

    /** Like follow, keeping hold of the screen so that it can come to the front again (resume). */
    static ActivityController<? extends Activity> followKept(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            fail(from.getClass().getSimpleName() + " started no screen");
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(cls, next).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The header row of the "我的" list. */
    static View header(MainActivity main) {
        return list(main).getChildAt(0);
    }

    static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.personal_center_recyclerview);
    }

    /** Taps the row of the list that shows the text. */
    static void tapRow(RecyclerView list, String text) {
        tap(rowWith(list, text));
    }

    /** The view of the list's row that shows the text. */
    static View rowWith(RecyclerView list, String text) {
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            View row = row(list, p);
            if (row != null && visibleTexts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The view of the list's row at the position, scrolled into view; null once the list is shorter. */
    static View row(RecyclerView list, int position) {
        for (int frame = 0; frame < 50; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (position >= list.getAdapter().getItemCount()) {
                return null;
            }
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                return holder.itemView;
            }
        }
        throw new AssertionError("row " + position + " not shown");
    }

    /** The texts of all rows of the list. */
    static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            View row = row(list, p);
            if (row != null) {
                texts.addAll(visibleTexts(row));
            }
        }
        return texts;
    }

    /** Signs in through the header's login entry. */
    MainActivity logInFromHeader(MainActivity main, String phone, String password) {
        tap(header(main).findViewById(R.id.center_login));
        logInOn(follow(main), phone, password);
        return backToMain();
    }

    /** A new account (registered on the server), signed in from the header of the "我的" tab. */
    MainActivity signedInCenter(String password) {
        String phone = newUser(password);
        return logInFromHeader(centerTab(), phone, password);
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the latest toast is the given text. */
    static void waitForToast(String text) {
        try {
            waitFor(() -> text.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError("latest toast: " + toast(), e);
        }
    }

    /** Asks for an SMS code for the phone on a code screen, as sent when the app says so; returns the code. */
    static String requestCode(Activity screen, String phone) {
        type(screen, R.id.register_user_phone, phone);
        tap(screen, R.id.register_getcode);
        waitForToast("验证码发送成功");
        return server.smsCode(phone);
    }

    /** Answers the photo picker the screen opened with a new image file. */
    static void pickPhoto(Activity screen) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request == null || !Intent.ACTION_GET_CONTENT.equals(request.intent.getAction())) {
            fail("no photo picker opened");
        }
        File file = File.createTempFile("pick", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 1, 2, 3, 4});
        }
        shadow.getNextStartedActivity();
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the picker pop-up shown last, as picked. */
    static void confirmPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(viewWithText(popup.getContentView(), "确认"));
    }

    /** Taps the text where it shows, as a finger would: the nearest view that takes the tap gets it. */
    static void tapText(View root, String text) {
        View view = viewWithText(root, text);
        if (view == null) {
            fail("no text " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String phoneNumber() {
        return String.format("136%08d", (System.nanoTime() / 1000) % 100000000);
    }
}
