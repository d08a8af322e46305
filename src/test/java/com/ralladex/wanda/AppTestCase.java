package com.ralladex.wanda;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import android.os.Looper;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import com.ralladex.wanda.app.App;
import com.ralladex.wanda.mvp.ui.main.ChatMessageDispatcher;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.utils.Utils;

import butterknife.internal.DebouncingOnClickListener;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.LoginActivity;
import android.widget.EditText;

import static org.junit.Assert.fail;

/**
 * Runs the app under Robolectric against the server stand-in on 127.0.0.1, which the app is
 * pointed at by its settings before any of its classes load (one server per Robolectric sandbox).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = BackendServer.start();
            System.setProperty("wanda.baseUrl", server.baseUrl());
            System.setProperty("wanda.uploadHost", server.uploadHost());
        }
    }

    /**
     * Static state of the app outlives a test in its sandbox while Robolectric starts each test's
     * clock anew: forget the last tap of the double-click guards, and the screens of earlier tests
     * that still listen for IM messages.
     */
    @Before
    public void forgetEarlierTests() throws Exception {
        Field last = Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field listeners = ChatMessageDispatcher.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(MainActivity.getMessageListener())).clear();
    }

    private static int phones = (int) (System.nanoTime() % 1000000);

    /** Registers a new account on the server, as the app's register screens would; returns its phone. */
    protected static String newUser(String password) {
        String phone = String.format("139%08d", ++phones);
        try {
            OkHttpClient http = new OkHttpClient();
            send(http, null, "GET", "user/sendSMS/" + phone, null);
            String body = "{\"phone\":\"" + phone + "\",\"validCode\":\"" + server.smsCode(phone)
                    + "\",\"password\":\"" + password + "\"}";
            if (!send(http, null, "POST", "user/register", body).contains("\"code\":200")) {
                fail("register failed for " + phone);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return phone;
    }

    /** A call to the server as the given account, as another user's app makes it; the reply body. */
    protected static String call(String phone, String password, String method, String path, String json) {
        try {
            OkHttpClient http = new OkHttpClient();
            String token = send(http, null, "POST", "user/login",
                    "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}").replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
            return send(http, token, method, path, json);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String send(OkHttpClient http, String token, String method, String path, String json) throws IOException {
        Request.Builder b = new Request.Builder().url(server.baseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            b.header("Authorization", "Bearer " + token);
        }
        try (Response r = http.newCall(b.build()).execute()) {
            return r.body().string();
        }
    }

    /** A user's tap, later than the app's double-tap guard of half a second. */
    protected static void tap(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the app's own login screen. */
    protected static void logIn(String phone, String password) {
        logInOn(launch(LoginActivity.class, new Intent()), phone, password);
    }

    /** Fills in an open login screen, sends it and waits until it closes. */
    protected static void logInOn(final Activity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.login_user_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_user_password)).setText(password);
        // past the double-click guard of an earlier tap
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        login.findViewById(R.id.login_but).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
    }

    /** The main screen, as the splash opens it once the guide was seen. */
    protected static MainActivity startMain() {
        App.getSpUtils().put("FIRST_OPEN", true);
        return launch(MainActivity.class, new Intent());
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (System.currentTimeMillis() < end) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /** Runs the main looper until the screen's texts stop changing for half a second (at most 5 s). */
    protected static void settle(Activity activity) {
        List<String> last = null;
        long stableSince = System.currentTimeMillis();
        long end = stableSince + 5000;
        try {
            while (System.currentTimeMillis() < end) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                List<String> now = visibleTexts(activity.getWindow().getDecorView());
                if (!now.equals(last)) {
                    last = now;
                    stableSince = System.currentTimeMillis();
                } else if (System.currentTimeMillis() - stableSince > 500) {
                    return;
                }
                Thread.sleep(50);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The activity that the given one started last, started as Android would. */
    protected static Activity follow(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            fail(from.getClass().getSimpleName() + " started no screen");
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(cls, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The list's row that shows the text, or null. */
    protected static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The texts of the visible text views, top to bottom. */
    protected static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the screen into target/screens/NAME.png. */
    protected static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
