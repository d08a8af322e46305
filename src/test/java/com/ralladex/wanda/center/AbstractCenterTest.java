package com.ralladex.wanda.center;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralladex.wanda.AppTestCase;
import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.utils.Utils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/** The center tab's jobs: the tab opened on a screen tall enough to show all its rows, and calls another tab's job makes. */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class AbstractCenterTest extends AppTestCase {

    /** The app started, the center tab chosen. */
    protected static MainActivity openCenter() {
        MainActivity main = startMain();
        main.findViewById(R.id.frame_my_center).performClick();
        settle(main);
        return main;
    }

    /** Taps the center row or header text and follows the screen it starts. */
    protected static Activity tapCenter(MainActivity main, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View hit = find(main.findViewById(R.id.personal_center_recyclerview), text);
        if (hit == null) {
            throw new AssertionError("no " + text + " in " + visibleTexts(main.findViewById(R.id.personal_center_recyclerview)));
        }
        hit.performClick();
        return follow(main);
    }

    /** The clickable view (a row or a text) that shows the text, searched depth first. */
    protected static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())
                && root.isClickable()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = find(g.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
            if (g.getParent() instanceof RecyclerView && visibleTexts(g).contains(text)) {
                return g;
            }
        }
        return null;
    }

    /** Like follow, but hands back the controller, so the test can close the screen as the back key does. */
    protected static ActivityController<? extends Activity> followController(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(cls, next).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The view of a tab page of the screen's ViewPager, the page chosen first and its list loaded. */
    protected static View page(Activity screen, int index) {
        return page(screen, R.id.currency_pager, index);
    }

    protected static View page(Activity screen, int pagerId, int index) {
        ViewPager pager = screen.findViewById(pagerId);
        pager.setCurrentItem(index);
        settle(screen);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** Taps the list row (or the clickable text) under root that shows the text, and follows the screen it starts. */
    protected static Activity tap(Activity screen, View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View hit = find(root, text);
        if (hit == null) {
            throw new AssertionError("no " + text + " in " + visibleTexts(root));
        }
        hit.performClick();
        return follow(screen);
    }

    /** A tap on the view after the half second Utils.isDoubleClick waits for between taps. */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }

    /** Taps the positive button of the alert shown last (StyledDialog's second button). */
    protected static void confirmAlert() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first number the key has in the JSON text. */
    protected static String first(String json, String key) {
        Matcher m = Pattern.compile("\"" + key + "\":\"?(\\d+)").matcher(json);
        if (!m.find()) {
            throw new AssertionError("no " + key + " in " + json);
        }
        return m.group(1);
    }

    protected static void waitForText(final Activity screen, final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return visibleTexts(screen.getWindow().getDecorView()).contains(text);
            }
        });
    }

}
