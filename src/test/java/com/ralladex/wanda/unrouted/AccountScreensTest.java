/*
 * Drives three account flows through their screens and checks both the views and the server. The
 * school search must list only the latest keyword's matches, dropping a slower reply to an earlier
 * keyword. A tapped school finishes the screen with SCHOOL_RESULT_CODE and returns the name, the
 * id and the position it was opened with. The company editor refuses an empty name, saves a typed
 * one through the server, and shows it when reopened. Each of the two introductions stores its
 * "don't remind" flag when its start button is pressed with the box checked, then opens its next
 * screen.
 */
package com.ralladex.wanda.unrouted;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.AuthenticationActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.BeginCourseActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.EducationActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.MipcaCaptureActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.ModifyCompanyActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.SelectedSchoolActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account screens: the school search that hands a school back, the company and position editor,
 * and the two introductions that lead on to the education form and the QR scanner.
 */
public class AccountScreensTest extends UnroutedCase {

    @Test
    public void aSchoolFoundByNameIsHandedBackToTheEntryThatAskedForIt() {
        // Position 2 goes in here and must come back unchanged in the result intent.
        final Activity schools = launch(SelectedSchoolActivity.class, new Intent().putExtra("position", 2));
        ((EditText) schools.findViewById(R.id.et_search)).setText("医科");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(schools, "江南医科大学");
            }
        });
        ((EditText) schools.findViewById(R.id.et_search)).setText("医科无此校");
        // A keyword with no matching school must empty the list rather than leave the earlier
        // rows.
        waitShowing(schools, "江南医科大学", false);
        // typed over a keyword whose search is still on its way: only the last keyword's schools
        ((EditText) schools.findViewById(R.id.et_search)).setText("财经");
        ((EditText) schools.findViewById(R.id.et_search)).setText("医科");
        waitShowing(schools, "江南医科大学", true);
        // Settling lets a late reply for the first keyword arrive before checking that none of its
        // schools appeared.
        settle(schools);
        assertFalse(shows(schools, "西岭财经大学"));
        nextTap();
        // The tap goes to the row's text inside the school list, so only a row built from the
        // search results can be picked.
        tap(textView(schools.findViewById(R.id.rcv_school), "江南医科大学"));
        assertTrue(schools.isFinishing());
        assertEquals(SelectedSchoolActivity.SCHOOL_RESULT_CODE, shadowOf(schools).getResultCode());
        Intent picked = shadowOf(schools).getResultIntent();
        assertEquals("江南医科大学", picked.getStringExtra("name"));
        assertEquals(2, picked.getIntExtra("id", 0));
        assertEquals(2, picked.getIntExtra("position", 0));
    }

    @Test
    public void theCompanyNameIsSavedAndShownNextTime() {
        String phone = newUser("company1");
        logIn(phone, "company1");
        final Activity editor = launch(ModifyCompanyActivity.class, new Intent().putExtra("type", ModifyCompanyActivity.TYPE_COMPANY_NAME));
        nextTap();
        // Saving with the field empty must only toast; the editor stays open.
        editor.findViewById(R.id.app_head_right_txt).performClick();
        assertEquals("请输入新的公司名称", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.personal_modify_edit)).setText("星海科技有限公司");
        nextTap();
        editor.findViewById(R.id.app_head_right_txt).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The save is asynchronous, so finishing is the sign that the server replied.
                return editor.isFinishing();
            }
        });
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Reading the profile back with the user's own token shows the name reached the server,
        // not just the screen.
        assertEquals("星海科技有限公司", call("GET", "user/info", token(phone, "company1"), null)
                .getAsJsonObject("data").get("companyName").getAsString());
        // A fresh editor fills its field from the stored profile, which proves the load path as
        // well as the save.
        Activity again = launch(ModifyCompanyActivity.class, new Intent().putExtra("type", ModifyCompanyActivity.TYPE_COMPANY_NAME));
        assertEquals("星海科技有限公司", ((EditText) again.findViewById(R.id.personal_modify_edit)).getText().toString());
    }

    @Test
    public void theIntroductionsLeadOnToTheEducationFormAndTheScannerAndCanBeSilenced() {
        Activity authentication = launch(AuthenticationActivity.class, new Intent());
        ((CheckBox) authentication.findViewById(R.id.not_remind_later)).setChecked(true);
        nextTap();
        authentication.findViewById(R.id.start_auta_but).performClick();
        // The flag is written only because the box was checked before the start button.
        assertTrue(App.getPreferences().getBoolean("isSeeAuthentication", false));
        assertEquals(EducationActivity.class, follow(authentication).getClass());

        Activity begin = launch(BeginCourseActivity.class, new Intent());
        ((CheckBox) begin.findViewById(R.id.course_not_remind_later)).setChecked(true);
        nextTap();
        begin.findViewById(R.id.start_course_but).performClick();
        assertTrue(App.getPreferences().getBoolean("isSeeCourse", false));
        // The course introduction finishes itself as it opens the scanner, so going back does not
        // return to it.
        assertTrue(begin.isFinishing());
        Activity scanner = follow(begin);
        assertEquals(MipcaCaptureActivity.class, scanner.getClass());
        assertTrue(shows(scanner, "扫一扫"));
    }
}
