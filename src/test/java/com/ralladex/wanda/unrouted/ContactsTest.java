/*
 * Drives the contacts screen and the expert information page. The contacts search must keep only
 * the latest name's result, and the city and education filters combine, each chosen from a popup.
 * A listed expert opens on an information page whose second pager page lists the course seeded at
 * the start. Logging in from that page must add the experience and skill sections only once. The
 * consult buttons on the page and in ExpertSkillFragment both start ChatScreenActivity.
 */
package com.ralladex.wanda.unrouted;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.EditText;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.mvp.bean.HomeExpertDataReleasedBean;
import com.ralladex.wanda.mvp.bean.HomeExpertDataSkillList;
import com.ralladex.wanda.mvp.ui.main.activity.ContactsActivity;
import com.ralladex.wanda.mvp.ui.main.activity.CourseDetailsActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertInformationActivity;
import com.ralladex.wanda.mvp.ui.main.fragment.ExpertSkillFragment;
import com.ralladex.wanda.mvp.ui.news.activity.ChatScreenActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.Callable;

import io.rong.imlib.model.UserInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Contacts: experts found by city, education and name; one of them opens on the expert's
 * information page with their details and courses.
 */
public class ContactsTest extends UnroutedCase {

    /**
     * Opens a filter's popup and taps an option by its text; the looper is idled first so the
     * popup exists when latestPopup is read.
     */
    private static void choose(final Activity screen, int filter, String option) {
        nextTap();
        screen.findViewById(filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(textView(latestPopup().getContentView(), option));
    }

    @Test
    public void expertsAreFoundByCityAndEducationAndOpenOnTheirInformationPage() {
        // The suffixed title keeps the course unique, so the pager check on 448 finds only this
        // run's course.
        final String course = "小儿咳嗽家庭护理" + System.nanoTime() % 100000;
        call("POST", "course", token("13800000102", "wanda102"), "{\"title\":\"" + course
                + "\",\"img\":\"http://static.example/c.jpg\",\"price\":\"0\",\"domain\":201,\"detail\":\"咳嗽的分类、护理和就医时机。\","
                + "\"directors\":[{\"title\":\"第一讲\",\"url\":\"http://127.0.0.1/v/1.mp4\"}]}");
        // Without a search or filter, both experts are expected in the list.
        final ContactsActivity contacts = launch(ContactsActivity.class, new Intent());
        waitShowing(contacts, "林秋远", true);
        assertTrue(shows(contacts, "周晓岚"));
        // a name typed over another whose search is still on its way lists only its own expert
        ((EditText) contacts.findViewById(R.id.et_search)).setText("秋远");
        ((EditText) contacts.findViewById(R.id.et_search)).setText("晓岚");
        waitShowing(contacts, "周晓岚", true);
        // Settling lets the earlier name's reply arrive before checking that it did not bring its
        // expert back.
        settle(contacts);
        assertFalse(shows(contacts, "林秋远"));
        ((EditText) contacts.findViewById(R.id.et_search)).setText("");
        waitShowing(contacts, "林秋远", true);

        // The city filter alone leaves one of the two experts.
        choose(contacts, R.id.tv_contacts_city, "上海");
        waitShowing(contacts, "林秋远", false);
        assertTrue(shows(contacts, "周晓岚"));
        // Filters combine: the education choice narrows the city result, and on 435 a different
        // degree brings the expert back while the city stays chosen.
        choose(contacts, R.id.tv_contacts_education, "硕士");
        waitShowing(contacts, "周晓岚", false);
        choose(contacts, R.id.tv_contacts_education, "博士");
        waitShowing(contacts, "周晓岚", true);
        assertEquals("上海", textView(contacts.findViewById(R.id.tv_contacts_city), "上海").getText().toString());

        nextTap();
        tap(textView(contacts.findViewById(R.id.currency_recy_fr), "周晓岚"));
        final Activity expert = follow(contacts);
        assertEquals(HomeExpertInformationActivity.class, expert.getClass());
        waitShowing(expert, "周医生", true);
        assertTrue(shows(expert, "江南医科大学"));
        // The course is not on the pager's first page; it appears only after switching to page 1.
        assertFalse(shows(expert, course));

        ((android.support.v4.view.ViewPager) expert.findViewById(R.id.vp_content)).setCurrentItem(1);
        waitShowing(expert, course, true);
        nextTap();
        tap(textView(expert.findViewById(R.id.vp_content), course));
        Activity details = follow(expert);
        assertEquals(CourseDetailsActivity.class, details.getClass());
        waitShowing(details, course, true);
    }

    @Test
    public void loggingInFromTheExpertPageShowsTheExperienceAndSkillsOnce() {
        App.getAppComponent().userStore().deleteAll(); // logged out: earlier tests' logins stay in the app's store
        // The page is opened straight from the application context with accountId 102, the account
        // that published the course above.
        final Activity expert = open(new Intent(RuntimeEnvironment.getApplication(), HomeExpertInformationActivity.class)
                .putExtra("accountId", 102));
        waitShowing(expert, "周医生", true);
        nextTap();
        // While logged out, the consult button starts the login screen instead of a chat.
        expert.findViewById(R.id.online_consulting_txt).performClick();
        Activity login = start(expert).get();
        logInOn(login, newUser("asker1"), "asker1");
        // Handing the login's result back makes the page reload for the logged-in user.
        returnResult(expert, login.getIntent(), login);
        settle(expert);
        // A count of exactly 1 checks that the reload replaced the sections instead of adding them
        // a second time.
        assertEquals(1, Collections.frequency(visibleTexts(expert.findViewById(R.id.vp_content)), "江南医科大学"));
        assertEquals(1, ((TabLayout) expert.findViewById(R.id.expert_skill_tablayout)).getTabCount());
    }

    @Test
    public void theExpertPageAndItsSkillSectionOpenAChatWithAnOnlineExpert() {
        token("13800000102", "wanda102");
        String phone = newUser("asker1");
        logIn(phone, "asker1");
        final Activity expert = open(new Intent(RuntimeEnvironment.getApplication(), HomeExpertInformationActivity.class)
                .putExtra("accountId", 102));
        waitShowing(expert, "周医生", true);
        nextTap();
        expert.findViewById(R.id.online_consulting_txt).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity
                // call on 488 still finds it.
                return shadowOf(expert).peekNextStartedActivity() != null;
            }
        });
        assertEquals(ChatScreenActivity.class.getName(), shadowOf(expert).getNextStartedActivity().getComponent().getClassName());

        // The first fragment's arguments hold the skill, released and expert parcelables, which
        // are reused to build a standalone skill fragment.
        Bundle page = ((FragmentActivity) expert).getSupportFragmentManager().getFragments().get(0).getArguments();
        ExpertSkillFragment skills = new ExpertSkillFragment();
        skills.setExpertArguments((HomeExpertDataSkillList) page.getParcelable("skill"),
                (HomeExpertDataReleasedBean) page.getParcelable("released"), (UserInfo) page.getParcelable("expert"));
        ((FragmentActivity) expert).getSupportFragmentManager().beginTransaction().add(android.R.id.content, skills).commitNow();
        waitShowing(expert, "TA发布的技能", true);
        assertTrue(shows(expert, "儿科"));
        assertTrue(shows(expert, "TA回答过的问题"));
        nextTap();
        textView(skills.getView(), "在线咨询").performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(expert).peekNextStartedActivity() != null;
            }
        });
        // The second consult button must start the same chat screen as the page's own button.
        assertEquals(ChatScreenActivity.class.getName(), shadowOf(expert).getNextStartedActivity().getComponent().getClassName());
    }
}
