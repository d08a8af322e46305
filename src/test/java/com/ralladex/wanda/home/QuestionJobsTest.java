/*
 * Robolectric tests that drive the question screens against the test server, from asking through
 * answering, adopting, commenting, deleting, paying to read an adopted answer and reporting. Each
 * test first seeds users, questions and answers with helpers from AbstractHomeTest (newUser,
 * asked, answered, call) and then logs a user in. It reaches the question's detail screen through
 * openFromHome and taps and types into real views, checking toasts, started intents and the
 * server's order state. next follows the activity a screen started and handBack returns a finished
 * screen's result to its caller, so the steps must run in screen order. Fresh users and unique
 * titles keep each test from matching rows left by another.
 */
package com.ralladex.wanda.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.OrderBean;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.mvp.ui.main.activity.RelevantActivity;
import com.ralladex.wanda.mvp.ui.news.activity.PictureActivity;
import com.ralladex.wanda.mvp.ui.pay.PayActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Asking, reading, answering, adopting, commenting on and deleting questions. */
public class QuestionJobsTest extends AbstractHomeTest {

    /**
     * Shared password: every user made with newUser here is logged in again with this same value.
     */
    private static final String PW = "pw123456";

    /**
     * Sets the text directly on the view found by id; the cast fails if that id is not an
     * EditText.
     */
    private static void edit(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String unique(String text) {
        // Appends the last six digits of nanoTime, e.g. nanoTime 123456789012 gives text +
        // "789012", so repeated runs against one server post titles that waitForText can tell
        // apart from earlier ones.
        return text + System.nanoTime() % 1000000;
    }

    /** The question's detail screen as a user reaches it: the home feed pulled, its row tapped. */
    private static Activity openFromHome(String title) {
        // Pulling to refresh reloads the feed, so a question seeded after the home screen was
        // built is listed before its row is tapped.
        MainActivity main = openHome();
        pull((SwipeRefreshLayout) main.findViewById(R.id.currency_swip_fr));
        waitForText(main, title);
        tap(main, title);
        Activity detail = next(main);
        // The answers header (label, two spaces, count) shows once the detail has bound its data;
        // tests later assert the count itself, e.g. "回答  1".
        waitForText(detail, "回答  ");
        settleFrames(detail);
        return detail;
    }

    /**
     * Switches the detail's head pager to the given tab index (1 is the related questions tab used
     * below) and settles frames so that tab is laid out before assertions.
     */
    private static void showTab(Activity detail, int tab) {
        ((ViewPager) detail.findViewById(R.id.problem_details_head_pager)).setCurrentItem(tab);
        settleFrames(detail);
    }

    @Test
    public void askWithRewardPaysThroughPayActivityThenListsTheQuestion() {
        String title = unique("离婚后孩子抚养权归谁");
        logIn(newUser(PW), PW);
        MainActivity main = openHome();
        tap(main, "找专家");
        Activity find = next(main);
        tap(find.findViewById(R.id.find_problem_img));
        Activity publish = next(find);
        tap(publish.findViewById(R.id.skill_field_rl));
        Activity field = next(publish);
        waitForText(field, "婚姻家庭");
        tap(field, "婚姻家庭");
        // Choosing a field finishes the picker at once; handBack delivers its result so publish
        // shows the field name.
        assertTrue(field.isFinishing());
        handBack(field, publish);
        assertTrue(texts(publish), shows(publish, "婚姻家庭"));
        edit(publish, R.id.problem_title_edit, title);
        edit(publish, R.id.problem_edit, "协议离婚时没写清楚，现在想变更抚养权。");
        edit(publish, R.id.set_price_edit, "8");
        tap(publish.findViewById(R.id.app_head_right_txt));
        waitForStart(publish);
        // peek, not get, leaves the started intent queued so next(publish) can still follow it.
        OrderBean order = shadowOf(publish).peekNextStartedActivity().getParcelableExtra("order");
        assertEquals(3, order.getOrderType());
        // The order's total is the reward typed into set_price_edit, unchanged.
        assertEquals(8, order.getTotalPrice());

        Activity pay = next(publish);
        assertEquals(PayActivity.class, pay.getClass());
        payWithAlipay(pay);
        handBack(pay, publish);
        Activity relevant = next(publish);
        assertEquals(RelevantActivity.class, relevant.getClass());
        waitForText(relevant, "林秋远");

        // main was opened before the question was posted and is still live; pulling it again
        // reloads the feed.
        pull((SwipeRefreshLayout) main.findViewById(R.id.currency_swip_fr));
        waitForText(main, title);
    }

    @Test
    public void askingNeedsLoginDomainTitleAndTextAndAFreeQuestionIsConfirmedFirst() {
        MainActivity main = openHome();
        tap(main, "找专家");
        Activity find = next(main);
        tap(find.findViewById(R.id.find_problem_img));
        Activity publish = next(find);
        tap(publish.findViewById(R.id.app_head_right_txt));
        // Logged out, submitting starts LoginActivity instead of posting anything.
        assertEquals(LoginActivity.class.getName(), shadowOf(publish).getNextStartedActivity().getComponent().getClassName());

        // Advances the main looper clock 600 ms so tasks posted with a delay up to that run before
        // the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        logIn(newUser(PW), PW);
        tap(publish.findViewById(R.id.app_head_right_txt));
        waitForToast("请选择一个领域");
        tap(publish.findViewById(R.id.skill_field_rl));
        Activity field = next(publish);
        waitForText(field, "法律咨询");
        // Tapping "全部" still fills in the parent domain's name, as the next assertion checks.
        tap(field, "全部");
        handBack(field, publish);
        assertTrue(texts(publish), shows(publish, "法律咨询"));
        tap(publish.findViewById(R.id.app_head_right_txt));
        waitForToast("请输入标题");
        edit(publish, R.id.problem_title_edit, unique("房东不退押金"));
        tap(publish.findViewById(R.id.app_head_right_txt));
        waitForToast("请填写问题描述");
        edit(publish, R.id.problem_edit, "合同到期搬走了，押金一直不退。");
        tap(publish.findViewById(R.id.app_head_right_txt));
        // The dialog has its own window, so its text is read from the dialog's decor view, not
        // from publish.
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("系统默认为免费问题"));
        assertFalse(publish.isFinishing());
    }

    @Test
    public void questionDetailShowsAnswersMediaAndRelatedQuestionsAndPicturesFullScreen() {
        String asker = newUser(PW);
        String title = unique("宝宝夜里咳嗽");
        // The last argument is a JSON fragment, starting and ending with commas, that adds a voice
        // path and two picture paths to the question.
        int id = asked(asker, PW, title, 201, 6, ",\"voiceFilePath\":[\"http://static.example/q/12&ab.amr\"],"
                + "\"picFilePath\":[\"http://static.example/q/1.jpg\",\"http://static.example/q/2.jpg\"]");
        answered("13800000102", "wanda102", id, "先观察是否发热，多喝温水。");
        String related = unique("孩子湿疹反复");
        String otherDomain = unique("公司拖欠工资");
        asked(newUser(PW), PW, related, 201, 0);
        asked(newUser(PW), PW, otherDomain, 102, 0);
        logIn(asker, PW);

        Activity detail = openFromHome(title);
        assertTrue(texts(detail), shows(detail, title + "，请专家解答。"));
        assertTrue(shows(detail, "12''"));
        assertTrue(shows(detail, "回答  1"));
        assertTrue(shows(detail, "周医生"));
        assertTrue(shows(detail, "先观察是否发热，多喝温水。"));

        RecyclerView head = detail.findViewById(R.id.problem_details_head_recy);
        // Child 3 of the head list is the second picture: the intent carries both image URLs with
        // position 1, so PictureActivity opens on that picture.
        tap(head.getChildAt(3).findViewById(R.id.problemdetails_img));
        Intent full = shadowOf(detail).getNextStartedActivity();
        assertEquals(PictureActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(Arrays.asList("http://static.example/q/1.jpg", "http://static.example/q/2.jpg"), full.getStringArrayListExtra("images"));
        assertEquals(1, full.getIntExtra("position", -1));

        showTab(detail, 1);
        assertTrue(texts(detail), shows(detail, related));
        assertFalse(shows(detail, otherDomain));
    }

    /** A picture the user picks in Android's picker, as the picker hands it back. */
    private static void pickPicture(Activity screen) throws IOException {
        tap(screen.findViewById(R.id.published_issues_img));
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(screen).peekNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File photo = new File(screen.getCacheDir(), "photo" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A few bytes are written only so the file exists and is not empty.
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3, 4, (byte) 0xff, (byte) 0xd9});
        }
        // Idling afterwards lets the app's result handling run before the caller continues.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void expertAnswersWithTextAndPictureUploadedToQiniu() throws IOException {
        String title = unique("孩子挑食不吃蔬菜");
        asked(newUser(PW), PW, title, 201, 5);
        logIn("13800000102", "wanda102");
        final Activity detail = openFromHome(title);
        assertTrue(shows(detail, "回答  0"));
        tap(detail, "我要回答");
        final Activity answer = next(detail);
        waitForText(answer, title);
        ((EditText) answer.findViewById(R.id.my_want_answer_edit)).setText("把蔬菜切碎混进主食里。");
        pickPicture(answer);
        tap(answer.findViewById(R.id.app_head_right_txt));
        // Polls until the answer screen has finished itself, which happens only once the answer
        // was posted.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return answer.isFinishing();
            }
        });
        waitForToast("回答成功");
        handBack(answer, detail);
        waitForText(detail, "回答  1");
        settle(detail);
        assertTrue(texts(detail), shows(detail, "把蔬菜切碎混进主食里。"));
        View answers = textView(detail.getWindow().getDecorView(), "把蔬菜切碎混进主食里。");
        // Walks up from the answer's text view to the first RecyclerView, the answers list; with
        // one answer, findViewById on it reaches that answer's picture.
        while (!(answers instanceof RecyclerView)) {
            answers = (View) answers.getParent();
        }
        tap(answers.findViewById(R.id.problemdetails_img));
        Intent full = shadowOf(detail).getNextStartedActivity();
        // The first URL is also passed as the assertion message, so a failure shows it.
        assertTrue(full.getStringArrayListExtra("images").get(0), full.getStringArrayListExtra("images").get(0).startsWith("http://static.media-host.example/0&"));
    }

    @Test
    public void askerAdoptsAnAnswerAndTheRewardShowsPaidToTheExpert() {
        String asker = newUser(PW);
        String title = unique("三岁宝宝夜咳两周");
        int id = asked(asker, PW, title, 201, 6);
        answered("13800000102", "wanda102", id, "先观察是否发热，多喝温水。");
        logIn(asker, PW);
        Activity detail = openFromHome(title);
        assertTrue(shows(detail, "悬赏"));
        tap(detail, "采纳");
        waitForText(detail, "已支付");
        waitForToast("采纳成功");
        assertFalse(shows(detail, "采纳"));
        waitForText(detail, "先观察是否发热，多喝温水。");
        View row = textView(detail.getWindow().getDecorView(), "先观察是否发热，多喝温水。");
        // Unlike the answer test, this loop stops at the row whose parent is the list, so
        // findViewById searches only that row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertEquals(View.VISIBLE, row.findViewById(R.id.problemdetails_adopt).getVisibility());
    }

    @Test
    public void commentOnAnAnswerShowsInItsCommentsAndCountsOnTheQuestion() {
        String asker = newUser(PW);
        String title = unique("宝宝湿疹能用激素药膏吗");
        int id = asked(asker, PW, title, 201, 6);
        answered("13800000102", "wanda102", id, "弱效激素短期使用是安全的。");
        logIn(asker, PW);
        Activity detail = openFromHome(title);
        assertTrue(shows(detail, "评论0"));
        tap(detail, "弱效激素短期使用是安全的。");
        final Activity reply = next(detail);
        waitForText(reply, "弱效激素短期使用是安全的。");
        tap(reply.findViewById(R.id.send_but));
        waitForToast("请输入评论内容");
        String comment = unique("用多久需要停药？");
        final EditText edit = reply.findViewById(R.id.comment_edit);
        edit.setText(comment);
        tap(reply.findViewById(R.id.send_but));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The cleared input is the sign that the send has completed.
                return edit.getText().length() == 0;
            }
        });
        waitForText(reply, comment);
        tap(reply.findViewById(R.id.app_head_back));
        // handBack returns the reply screen's result to detail before its comment count is
        // checked.
        handBack(reply, detail);
        waitForText(detail, "评论1");

        tap(detail, "弱效激素短期使用是安全的。");
        Activity again = next(detail);
        waitForText(again, comment);
    }

    @Test
    public void askerDeletesAnOpenQuestionButNotAnAdoptedOne() {
        String asker = newUser(PW);
        String open = unique("合同没签能要双倍工资吗");
        String adopted = unique("试用期被辞退有补偿吗");
        asked(asker, PW, open, 102, 3);
        int adoptedId = asked(asker, PW, adopted, 102, 3);
        answered("13800000101", "wanda101", adoptedId, "要看辞退理由是否成立。");
        // The greedy leading .* makes the regex capture the last answerId in the body, e.g.
        // {"data":[{"answerId":57}]} gives "57"; with one answer that is the only one, and with no
        // match replaceAll returns the body unchanged.
        String answerId = call(asker, PW, "GET", "square/question/answers?questionId=" + adoptedId, null).replaceAll(".*\"answerId\":(\\d+).*", "$1");
        call(asker, PW, "PATCH", "user/adoption", "{\"questionId\":" + adoptedId + ",\"bestAnswerId\":" + answerId + "}");
        logIn(asker, PW);

        Activity detail = openFromHome(adopted);
        deleteFromMenu(detail, "已采纳回答的问题不能删除");
        assertFalse(detail.isFinishing());

        detail = openFromHome(open);
        deleteFromMenu(detail, "删除成功");
        assertTrue(detail.isFinishing());
        MainActivity main = openHome();
        assertFalse(shows(main, open));
        assertTrue(shows(main, adopted));
    }

    /**
     * The header's share button opens a menu dialog; "删除" is tapped inside that dialog's window,
     * then the given toast is awaited.
     */
    private static void deleteFromMenu(Activity detail, String toast) {
        tap(detail.findViewById(R.id.app_head_share));
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        waitForToast(toast);
    }

    @Test
    public void adoptedAnswerIsPeekedOnlyAfterPaymentWhichStopsUnpaid() {
        String asker = newUser(PW);
        String title = unique("孩子反复发烧要不要查血");
        // The answer is adopted through the API and nobody logs in here, so detail is first opened
        // logged out.
        int id = asked(asker, PW, title, 201, 9);
        answered("13800000102", "wanda102", id, "超过三天要查血常规。");
        String answerId = call(asker, PW, "GET", "square/question/answers?questionId=" + id, null).replaceAll(".*\"answerId\":(\\d+).*", "$1");
        call(asker, PW, "PATCH", "user/adoption", "{\"questionId\":" + id + ",\"bestAnswerId\":" + answerId + "}");

        Activity detail = openFromHome(title);
        assertFalse(shows(detail, "超过三天要查血常规。"));
        tap(detail, "一键Get 2元");
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        logIn(newUser(PW), PW);
        detail = openFromHome(title);
        tapIn(detail.findViewById(R.id.problem_details_head_pager), "周医生");
        waitForToast("请Get后查看详细信息");
        tap(detail, "一键Get 2元");
        Intent payIntent = shadowOf(detail).peekNextStartedActivity();
        OrderBean order = payIntent.getParcelableExtra("order");
        assertEquals(4, order.getOrderType());
        assertEquals(Integer.valueOf(id), order.getObjectiveId());
        Activity pay = next(detail);
        tap(pay.findViewById(R.id.zfb_rl));
        tap(pay.findViewById(R.id.pay_but));
        waitForToast("支付取消");
        assertFalse(pay.isFinishing());
        // The order created for this payment is read back from the server by its number, and its
        // status is checked.
        assertEquals(5, server.orderStatus(server.lastOrderNo()));
    }

    @Test
    public void reportingAQuestionNeedsAReasonAndReachesTheServer() {
        String title = unique("邻居装修噪音扰民");
        asked(newUser(PW), PW, title, 103, 4);
        logIn(newUser(PW), PW);
        Activity detail = openFromHome(title);
        tap(detail, "举报");
        final Activity report = next(detail);
        assertTrue(texts(report), shows(report, "举报问题"));
        tap(report.findViewById(R.id.btn_complaints_commit));
        waitForToast("举报不能为空");
        ((EditText) report.findViewById(R.id.et_complaints_content)).setText("广告内容");
        tap(report.findViewById(R.id.btn_complaints_commit));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return report.isFinishing();
            }
        });
        waitForToast("投诉已提交，我们会尽快处理");
    }
}
