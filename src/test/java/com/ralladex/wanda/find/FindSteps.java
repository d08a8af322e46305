package com.ralladex.wanda.find;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralladex.wanda.AppTestCase;
import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.utils.Utils;
import com.ralladex.wanda.widget.flowlayout.FlowTagLayout;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the Find tab tests share: the tab and its pages as a user opens them, rows found by their
 * text, taps spaced past Utils.isDoubleClick, and a picture handed back by Android's picker. The
 * screen is tall so that whole lists are laid out.
 */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class FindSteps extends AppTestCase {

    /** A new account logged in through the app's login screen (its button tapped past the double-click guard). */
    protected static String newLogin(String password) {
        return login(newUser(password), password);
    }

    protected static String login(String phone, String password) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        logIn(phone, password);
        return phone;
    }

    /** Starts the app, opens the Find tab and its page (0 Q&A square, 1 circles, 2 lectures). */
    protected static MainActivity openFind(int page) {
        MainActivity main = startMain();
        settle(main);
        LinearLayout tabs = main.findViewById(R.id.home_tab_group);
        tabs.getChildAt(2).performClick();
        settle(main);
        ViewPager pager = main.findViewById(R.id.find_home_pager);
        pager.setCurrentItem(page);
        settle(main);
        return main;
    }

    /** The page of the Find tab that the fragment class shows. */
    protected static View page(MainActivity main, Class<? extends Fragment> page) {
        Fragment find = main.getSupportFragmentManager().findFragmentByTag("FindFragment");
        for (Fragment fragment : find.getChildFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** The row of a list on the screen that shows the text. */
    protected static View row(Activity screen, String text) {
        return row(screen.getWindow().getDecorView(), text);
    }

    /** The row of a list (a RecyclerView, or the tags of a FlowTagLayout) inside the view that shows the text. */
    protected static View row(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("no row \"" + text + "\" in " + visibleTexts(root));
        }
        return found;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        boolean list = group instanceof RecyclerView || group instanceof FlowTagLayout;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View found = list && visibleTexts(child).contains(text) ? child : find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view that opens Android's picker and picks one new picture file. */
    protected static void pickPicture(Activity screen, View opener) throws IOException {
        tap(opener);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).getNextStartedActivity();
        File picture = File.createTempFile("picture", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that a tap on the view starts. */
    protected static Activity open(Activity from, View view) {
        tap(view);
        Activity next = follow(from);
        settle(next);
        return next;
    }

    /** How many visible views with the id are inside the view. */
    protected static int count(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return 0;
        }
        int n = view.getId() == id ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += count(((ViewGroup) view).getChildAt(i), id);
            }
        }
        return n;
    }

    protected static String unique(String prefix) {
        return prefix + Long.toString(System.nanoTime() % 100000000L, 36);
    }
}
