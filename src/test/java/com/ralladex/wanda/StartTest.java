/*
 * Drives the real splash screen, advances the main looper past its delay and launches the screen
 * the splash started. It then prints that screen's texts and draws it once it has settled. The
 * FIRST_OPEN preference decides the path: unset leads to the guide, and true leads straight to the
 * main screen. The guide's enter button sets the flag.
 */
package com.ralladex.wanda;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.ralladex.wanda.app.App;
import com.ralladex.wanda.mvp.ui.SplashActivity;
import com.ralladex.wanda.mvp.ui.WelcomeGuideActivity;
import com.ralladex.wanda.mvp.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: App and SplashActivity boot, the splash runs for its 2 s, and the screen it leads to
 * is printed with its visible texts and drawn to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest extends AppTestCase {

    /**
     * After 2000 ms of looper time the splash must have finished, and follow launches the intent
     * it started.
     */
    private Activity splashThenNext() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(splash.isFinishing());
        return follow(splash);
    }

    /**
     * settle runs first so the texts and drawing reflect the screen after its data has loaded.
     */
    private static void show(Activity screen) throws Exception {
        settle(screen);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("Texts: " + visibleTexts(screen.getWindow().getDecorView()));
        System.out.println("Drawn to: " + screenshot(screen, screen.getClass().getSimpleName()));
    }

    @Test
    public void firstRunShowsTheGuideAndItsEndLeadsToMain() throws Exception {
        Activity guide = splashThenNext();
        assertEquals(WelcomeGuideActivity.class, guide.getClass());
        show(guide);
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        pager.setCurrentItem(2);
        guide.findViewById(R.id.btn_enter).performClick();
        Activity main = follow(guide);
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(App.getSpUtils().getBoolean("FIRST_OPEN", false));
        show(main);
    }

    @Test
    public void laterRunGoesStraightToMain() throws Exception {
        // Setting the flag before the splash starts makes it skip the guide.
        App.getSpUtils().put("FIRST_OPEN", true);
        Activity main = splashThenNext();
        assertEquals(MainActivity.class, main.getClass());
        show(main);
    }
}
