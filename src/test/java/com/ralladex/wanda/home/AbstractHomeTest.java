package com.ralladex.wanda.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.ralladex.wanda.AppTestCase;
import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.ui.main.MainActivity;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** The home tab's jobs: what a user does on the screens (tap, pull, hand back results), and what other users did. */
@Config(qualifiers = "w360dp-h2000dp")
public abstract class AbstractHomeTest extends AppTestCase {

    /** The app started on its home tab, the feed loaded. */
    protected static MainActivity openHome() {
        final MainActivity main = startMain();
        waitForText(main, "热门问答");
        return main;
    }

    protected static String texts(Activity screen) {
        return visibleTexts(screen.getWindow().getDecorView()).toString();
    }

    protected static boolean shows(Activity screen, String text) {
        return texts(screen).contains(text);
    }

    /** Runs the main looper, a frame at a time (layout passes wait for frames), until a visible text of the screen holds the text. */
    protected static void waitForText(final Activity screen, final String text) {
        try {
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                    return shows(screen, text);
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(screen), e);
        }
    }

    /** Runs the main looper until the app has shown the toast. */
    protected static void waitForToast(final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.showedToast(text);
            }
        });
    }

    /** Lets the screen settle, frames included. */
    protected static void settleFrames(Activity screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle(screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The visible text view showing exactly the text, else the first whose text holds it, depth first; null if none. */
    protected static TextView textView(View root, String text) {
        TextView exact = textView(root, text, true);
        return exact != null ? exact : textView(root, text, false);
    }

    private static TextView textView(View root, String text, boolean exact) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && (exact ? ((TextView) root).getText().toString().equals(text)
                : ((TextView) root).getText().toString().contains(text))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView hit = textView(g.getChildAt(i), text, exact);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** A tap on the text: on the view showing it or the row or button holding it. */
    protected static void tap(Activity screen, String text) {
        tapIn(screen.getWindow().getDecorView(), text);
    }

    protected static void tapIn(View root, String text) {
        View v = textView(root, text);
        if (v == null) {
            throw new AssertionError("no " + text + " in " + visibleTexts(root));
        }
        while (v != null) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            if (v.hasOnClickListeners()) {
                tap(v);
                return;
            }
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        throw new AssertionError(text + " is not clickable");
    }

    /** The pull-to-refresh gesture on the list. */
    protected static void pull(SwipeRefreshLayout swipe) {
        try {
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen the given one started last (as Android would start it), after the user's taps settled. */
    protected static Activity next(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        Activity a = follow(from);
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Runs the main looper until the screen has started another (after a network reply). */
    protected static void waitForStart(final Activity screen) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(screen).peekNextStartedActivity() != null;
            }
        });
    }

    /**
     * PayActivity paid by Alipay: the user picks Alipay and pays, Alipay (its stand-in, set by the test) answers paid,
     * and its payment notice reaches the server (server.markPaid).
     */
    protected static void payWithAlipay(final Activity pay) {
        tap(pay.findViewById(R.id.zfb_rl));
        PayTask.setTestResult("9000");
        try {
            tap(pay.findViewById(R.id.pay_but));
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return pay.isFinishing();
                }
            });
        } finally {
            PayTask.setTestResult(null);
        }
        server.markPaid(server.lastOrderNo());
    }

    /** The finished screen hands its result back to the screen that started it for a result. */
    protected static void handBack(Activity finished, Activity caller) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---------------------------------------------------------------- what other users did (their own app's calls)

    /** A question another user asked (and, with a reward, paid); its id. */
    protected static int asked(String phone, String password, String title, int domain, int price) {
        return asked(phone, password, title, domain, price, "");
    }

    /** The same, with more fields of the question (",\"picFilePath\":[...]"). */
    protected static int asked(String phone, String password, String title, int domain, int price, String more) {
        String reply = call(phone, password, "POST", "square/publishQuestion", "{\"title\":\"" + title + "\",\"question\":\""
                + title + "，请专家解答。\",\"domain\":" + domain + ",\"price\":\"" + price + "\"" + more + "}");
        int id = Integer.parseInt(reply.replaceAll(".*\"questionId\":(\\d+).*", "$1"));
        if (price > 0) {
            call(phone, password, "POST", "order", "{\"orderType\":3,\"objectiveId\":" + id + ",\"totalPrice\":" + price + "}");
            server.markPaid(server.lastOrderNo());
        }
        return id;
    }

    /** An answer the account gave to the question. */
    protected static void answered(String phone, String password, int questionId, String text) {
        String reply = call(phone, password, "POST", "square/publishAnswer",
                "{\"questionId\":" + questionId + ",\"answerText\":\"" + text + "\"}");
        if (!reply.contains("\"code\":200")) {
            throw new AssertionError(reply);
        }
    }

    protected static Intent started(Activity from) {
        return shadowOf(from).peekNextStartedActivity();
    }
}
