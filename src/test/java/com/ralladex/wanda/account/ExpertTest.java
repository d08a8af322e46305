/*
 * Drives the expert application through Robolectric: the education, work, prize and service forms
 * in turn, then the skill-question form, then the "我的技能" screen where applications and questions
 * are listed, edited, switched off and deleted. Each test logs in or launches a form, then moves
 * from screen to screen by taking the activity the last one started and settling it before reading
 * its views. MyAuth keeps the controller of the listing screen, so a test can pause and resume it
 * after a child screen closes and read whichever of its two fragment lists is visible. Some tests
 * first write server state through call, so the rows they look for come from the server.
 */
package com.ralladex.wanda.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.AuthenticationExpertBean;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.BecomeExpertActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.EducationActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.SkillProblemActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.WorkExperienceActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Becoming an expert in a domain (education, work, prizes, service) and the skill questions. */
public class ExpertTest extends CenterSteps {

    /**
     * Settling first matters because the rows only exist once the adapter has been laid out; the
     * education, work, prize and question forms all keep their rows under this one id.
     */
    private static RecyclerView form(Activity screen) {
        settle(screen);
        return screen.findViewById(R.id.published_issues_recyclerview);
    }

    /**
     * Writes straight into an EditText inside a list row, which the screen-level type helper,
     * taking an activity and an id, cannot address.
     */
    private static void text(View row, int id, String text) {
        ((EditText) row.findViewById(id)).setText(text);
    }

    /** A date from the picker pop-up, as it first shows. */
    private static void date(View row, int id) {
        // The tap must come first so the pop-up exists when confirmPopup looks for it.
        tap(row.findViewById(id));
        confirmPopup();
    }

    /**
     * Presses OK on the most recent AlertDialog, so it must follow a tap that opened one; with no
     * dialog shown the lookup returns null and getButton throws.
     */
    private static void confirm() {
        tap(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The expert's "我的技能" screen, opened from the "我的" list. */
    private MyAuth myAuth(MainActivity main) {
        // followKept rather than follow, because MyAuth needs the controller to drive pause and
        // resume later.
        tapRow(list(main), "我的技能");
        MyAuth auth = new MyAuth(followKept(main));
        settle(auth.screen);
        return auth;
    }

    /**
     * Holds both the controller, for back(), and the activity, for view lookups and as the parent
     * that later screens are started from.
     */
    private static final class MyAuth {
        final ActivityController<? extends Activity> controller;
        final Activity screen;

        MyAuth(ActivityController<? extends Activity> controller) {
            this.controller = controller;
            this.screen = controller.get();
        }

        /** Comes to the front again, once the screen it opened has closed. */
        void back() {
            // The resume is what the tests rely on to make the lists show the server's updated
            // state after a child screen saved or deleted something.
            controller.pause().resume();
            settle(screen);
        }

        RecyclerView shownList() {
            // Both fragments are found by tag and each has a list under the same id; the two tabs
            // decide which one is visible, the expert list is checked first, and callers ask again
            // after every tap because the shown list changes.
            for (RecyclerView list : Arrays.asList(
                    (RecyclerView) ((android.support.v4.app.FragmentActivity) screen).getSupportFragmentManager()
                            .findFragmentByTag("ExpertAuthFragment").getView().findViewById(R.id.currency_recy_fr),
                    (RecyclerView) ((android.support.v4.app.FragmentActivity) screen).getSupportFragmentManager()
                            .findFragmentByTag("SkillAuthFragment").getView().findViewById(R.id.currency_recy_fr))) {
                if (list.isShown()) {
                    return list;
                }
            }
            throw new AssertionError("no list shown");
        }
    }

    @Test
    public void anApplicationInANewDomainAndItsSkillQuestionAreListedForReview() throws Exception {
        // For this seeded account the header's become-expert button opens the education form
        // directly, not the real-name form.
        MainActivity main = logInFromHeader(centerTab(), "13800000103", "wanda103");
        tap(header(main).findViewById(R.id.become_expert));
        Activity education = follow(main);
        assertEquals(EducationActivity.class, education.getClass());
        RecyclerView rows = form(education);
        // Row 0 of the education form picks the domain on a separate screen that finishes as soon
        // as a domain is tapped.
        tap(row(rows, 0));
        Activity field = follow(education);
        settle(field);
        tapText(field.getWindow().getDecorView(), "劳动纠纷");
        assertTrue(field.isFinishing());
        // Robolectric does not hand a finished activity's result back by itself, so the picker's
        // result code and intent are delivered to the education form by hand.
        shadowOf(education).receiveResult(field.getIntent(), shadowOf(field).getResultCode(), shadowOf(field).getResultIntent());
        // Row 1 holds the school card and row 2 the next button; confirmPopup takes whatever
        // option the pop-up shows first.
        View school = row(rows, 1);
        text(school, R.id.education_school_txt, "西南政法大学");
        tap(school.findViewById(R.id.education_crad_ll));
        confirmPopup();
        date(school, R.id.education_start_time_ll);
        date(school, R.id.education_end_time_ll);
        tap(school.findViewById(R.id.education_card_img));
        pickPhoto(education);
        tap(row(rows, 2).findViewById(R.id.education_next));

        // The work and prize forms share the education layout: row 1 is the entry, row 2 carries
        // the same next-button id.
        Activity work = follow(education);
        assertEquals(WorkExperienceActivity.class, work.getClass());
        rows = form(work);
        View job = row(rows, 1);
        text(job, R.id.education_work_experience_txt, "天府律师事务所");
        text(job, R.id.education_work_position_txt, "劳动法律师");
        date(job, R.id.education_work_start_time_ll);
        date(job, R.id.education_work_end_ll);
        tap(job.findViewById(R.id.education_work_card_img));
        pickPhoto(work);
        tap(row(rows, 2).findViewById(R.id.education_next));

        Activity prizes = follow(work);
        rows = form(prizes);
        View prize = row(rows, 1);
        text(prize, R.id.education_skillname_txt, "优秀仲裁代理人");
        text(prize, R.id.education_mechanismname, "成都仲裁委员会");
        date(prize, R.id.education_obtain_time_ll);
        tap(prize.findViewById(R.id.education_honor_card_img));
        pickPhoto(prizes);
        tap(row(rows, 2).findViewById(R.id.education_next));

        // Checking problem_check selects the one service kind this test offers; the day is picked
        // with performItemClick because the grid reacts through its item listener, not a view
        // click.
        Activity service = follow(prizes);
        assertEquals(BecomeExpertActivity.class, service.getClass());
        settle(service);
        ((CheckBox) service.findViewById(R.id.problem_check)).setChecked(true);
        type(service, R.id.problem_price_edt, "35");
        GridView days = service.findViewById(R.id.time_grid);
        days.performItemClick(days.getChildAt(0), 0, 0);
        // Both texts are longer than the 20 characters the service form demands.
        type(service, R.id.my_introduce_edt, "处理劳动合同、工伤赔偿与加班费争议案件三百余件。");
        type(service, R.id.my_service_edt, "熟悉仲裁流程，给出可执行的维权步骤与证据清单。");
        tap(service, R.id.become_expert_next);
        // The toast confirms the server accepted the application before the question form is
        // followed.
        waitForToast("提交成功，请等待审核");
        Activity question = follow(service);
        assertEquals(SkillProblemActivity.class, question.getClass());

        // Row 0 holds the question and answer; the confirm button sits in the last row, found from
        // the adapter's count so the number of picture rows in between does not matter.
        rows = form(question);
        View head = row(rows, 0);
        text(head, R.id.skill_problem_edit, "被辞退没有赔偿怎么办？");
        text(head, R.id.skill_problem_answer_edit, "先申请劳动仲裁，保留劳动合同与工资流水。");
        tap(row(rows, rows.getAdapter().getItemCount() - 1).findViewById(R.id.skill_probleam_confirm));
        waitFor(question::isFinishing);

        // The listing loads from the server, so the test waits until the new domain's row appears
        // before reading it.
        MyAuth auth = myAuth(backToMain());
        waitFor(() -> rowTexts(auth.shownList()).contains("领域名称：劳动纠纷"));
        View application = rowWith(auth.shownList(), "领域名称：劳动纠纷");
        assertTrue(visibleTexts(application).contains("审核中"));
        // Editing asks for confirmation, then reopens the service form filled with the stored
        // price 35; after saving 40, back() resumes the listing and a second edit must show 40,
        // proving the change was stored and not only kept on screen.
        tap(application.findViewById(R.id.skill_auth_update));
        confirm();
        service = follow(auth.screen);
        assertEquals("35", ((EditText) service.findViewById(R.id.problem_price_edt)).getText().toString());
        type(service, R.id.problem_price_edt, "40");
        tap(service, R.id.become_expert_next);
        waitFor(service::isFinishing);
        auth.back();
        tap(rowWith(auth.shownList(), "领域名称：劳动纠纷").findViewById(R.id.skill_auth_update));
        confirm();
        assertEquals("40", ((EditText) follow(auth.screen).findViewById(R.id.problem_price_edt)).getText().toString());

        // Switches to the questions tab; indexOfSubList returns ≥ 0 only when the four texts
        // appear back to back, pinning the domain heading, the add button, the status and the
        // question in that order.
        tap(auth.screen, R.id.relevant_green_hand_txt);
        waitFor(() -> rowTexts(auth.shownList()).contains("被辞退没有赔偿怎么办？"));
        assertTrue(Collections.indexOfSubList(rowTexts(auth.shownList()),
                Arrays.asList("技能领域：劳动纠纷", "添加领域", "审核中", "被辞退没有赔偿怎么办？")) >= 0);
        // Each delete goes through a confirmation dialog; the final back() and assertion show the
        // domain stays gone after the listing reloads on resume.
        tapText(rowWith(auth.shownList(), "被辞退没有赔偿怎么办？"), "删除");
        confirm();
        waitFor(() -> !rowTexts(auth.shownList()).contains("被辞退没有赔偿怎么办？"));
        tap(auth.screen, R.id.relevant_expert_txt);
        tap(rowWith(auth.shownList(), "领域名称：劳动纠纷").findViewById(R.id.skill_auth_delete));
        confirm();
        waitFor(() -> !rowTexts(auth.shownList()).contains("领域名称：劳动纠纷"));
        auth.back();
        assertFalse(rowTexts(auth.shownList()).contains("领域名称：劳动纠纷"));
    }
    @Test
    public void aSwitchedOffSkillStaysOffAndCannotBeEditedUntilSwitchedOn() {
        // Uses a skill of the seeded account that the end of the test expects to be reviewed and
        // switched on again.
        MyAuth auth = myAuth(logInFromHeader(centerTab(), "13800000103", "wanda103"));
        waitFor(() -> rowTexts(auth.shownList()).contains("领域名称：个人理财"));
        tap(rowWith(auth.shownList(), "领域名称：个人理财").findViewById(R.id.skill_auth_close));
        waitForToast("已关闭");
        auth.back();
        View skill = rowWith(auth.shownList(), "领域名称：个人理财");
        assertTrue(visibleTexts(skill).containsAll(Arrays.asList("已关闭", "开启领域")));
        // The refusal toast is read at once, so it is raised without waiting on the server.
        tap(skill.findViewById(R.id.skill_auth_update));
        assertEquals("请开启领域后修改！", toast());
        tap(skill.findViewById(R.id.skill_auth_close));
        waitForToast("已开启");
        auth.back();
        assertTrue(visibleTexts(rowWith(auth.shownList(), "领域名称：个人理财")).containsAll(Arrays.asList("审核成功", "关闭领域")));
    }

    @Test
    public void theFormsAskForADomainAServiceItsPriceADayLongTextsAndAQuestion() {
        // Launches each form directly, without logging in, and fixes one field per tap so every
        // next tap must raise the following message, pinning the order of the checks; toasts are
        // read at once, so none of them waits on the server.
        Activity education = launch(EducationActivity.class, new Intent());
        tap(row(form(education), 2).findViewById(R.id.education_next));
        assertEquals("请选择一个领域", toast());
        // The extra 402 only supplies the domain the form needs; the test never checks which
        // domain it is.
        Activity service = launch(BecomeExpertActivity.class, new Intent().putExtra("domain", 402));
        tap(service, R.id.become_expert_next);
        assertEquals("请选择一种服务方式", toast());
        ((CheckBox) service.findViewById(R.id.problem_check)).setChecked(true);
        tap(service, R.id.become_expert_next);
        assertEquals("请输入问题价格", toast());
        type(service, R.id.problem_price_edt, "20");
        tap(service, R.id.become_expert_next);
        assertEquals("请选择服务时间", toast());
        GridView days = service.findViewById(R.id.time_grid);
        days.performItemClick(days.getChildAt(2), 2, 2);
        // This introduction is under the 20 characters the message asks for, so the service form
        // stops on it even with every earlier field filled.
        type(service, R.id.my_introduce_edt, "不足二十个字");
        tap(service, R.id.become_expert_next);
        assertEquals("请填写技能介绍（至少20字）", toast());
        Activity question = launch(SkillProblemActivity.class, new Intent().putExtra("domain", 402));
        RecyclerView rows = form(question);
        tap(row(rows, rows.getAdapter().getItemCount() - 1).findViewById(R.id.skill_probleam_confirm));
        assertEquals("请填写问题描述", toast());
        // Any failed check must keep its form open.
        assertFalse(question.isFinishing() || service.isFinishing());
    }

    @Test
    public void picturesDeletedFromAnEditedSkillQuestionAreGoneFromIt() {
        // The question is written through the server with one picture, so the edit screen opens
        // with a picture row to delete.
        String phone = newUser("pass123");
        call(phone, "pass123", "POST", "user/applyExpertQuestion", "{\"domain\":101,\"title\":\"协议离婚要多久？\","
                + "\"answer\":\"冷静期三十天后再申请离婚证。\",\"picFilePath\":[\"http://static.example/agreement.jpg\"]}");
        MyAuth auth = myAuth(logInFromHeader(centerTab(), phone, "pass123"));
        tap(auth.screen, R.id.relevant_green_hand_txt);
        waitFor(() -> rowTexts(auth.shownList()).contains("协议离婚要多久？"));
        // "查看" opens the stored question for editing; row 1 is the first picture row, right after
        // the text row.
        tapText(rowWith(auth.shownList(), "协议离婚要多久？"), "查看");
        Activity question = follow(auth.screen);
        RecyclerView rows = form(question);
        tap(row(rows, 1).findViewById(R.id.published_delete_img));
        tap(row(rows, rows.getAdapter().getItemCount() - 1).findViewById(R.id.skill_probleam_confirm));
        confirm();
        waitFor(question::isFinishing);
        // Reads the question back from the server and passes the body as the failure message, so a
        // failing run shows what was kept.
        String stored = call(phone, "pass123", "GET", "user/applyExpertQuestion", null);
        assertFalse(stored, stored.contains("agreement.jpg"));
    }

    @Test
    public void aRowTappedAfterAnEarlierRowWasDeletedOpensItsOwnApplication() {
        // Two applications are stored in order, domains 101 and 102; the test deletes one row and
        // then taps the other, which must carry its own bean after the list has shrunk by one.
        String phone = newUser("pass123");
        call(phone, "pass123", "POST", "user/applyExpertAuth", "{\"domain\":101}");
        call(phone, "pass123", "POST", "user/applyExpertAuth", "{\"domain\":102}");
        MyAuth auth = myAuth(logInFromHeader(centerTab(), phone, "pass123"));
        waitFor(() -> rowTexts(auth.shownList()).contains("领域名称：劳动纠纷"));
        tap(rowWith(auth.shownList(), "领域名称：婚姻家庭").findViewById(R.id.skill_auth_delete));
        confirm();
        waitFor(() -> !rowTexts(auth.shownList()).contains("领域名称：婚姻家庭"));
        tap(rowWith(auth.shownList(), "领域名称：劳动纠纷"));
        // getNextStartedActivity takes the started intent without launching it, since only its
        // extras are checked.
        Intent opened = shadowOf(auth.screen).getNextStartedActivity();
        assertEquals(102, (int) ((AuthenticationExpertBean) opened.getParcelableExtra("ExpertBean")).getDomain());
    }
}
