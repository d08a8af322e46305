/*
 * Drives the expert screens reached from the home tab under Robolectric. Data that other users
 * would create comes first, through raw server calls: `asked`, `answered` and `reviewed`. Each
 * test then logs in a fresh user and walks the UI. `openExpertList` is the common path into the
 * expert list, and `openProfile` builds on it. `popup`, `dialog` and `pickers` reach into
 * whichever window the last tap opened. Multi-screen flows go forward with `next` and return with
 * `handBack`. Payments go through `payWithAlipay` and are then confirmed on the server.
 */
package com.ralladex.wanda.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;


import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.mvp.bean.PublishProblemOrderBean;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.mvp.ui.news.activity.ChatScreenActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.OrderDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Finding experts, their profiles, questions and reviews, asking, inviting and booking them. */
public class ExpertJobsTest extends AbstractHomeTest {

    /**
     * Every fresh account here uses this password, and `reviewed` depends on that because it calls
     * the server as the client with `PW`.
     */
    private static final String PW = "pw123456";

    /**
     * Appends nanoTime mod 1,000,000, a suffix from 0 to 999999, so data left from earlier runs
     * does not match. For example, nanoTime 123456789012 gives "加班费怎么算789012".
     */
    private static String unique(String text) {
        return text + System.nanoTime() % 1000000;
    }

    /** The expert list a user reaches from the home feed's find-expert row. */
    private static Activity openExpertList() {
        // The path goes home, then the find-expert row, then the find screen's type image, then
        // the list. Each `next` follows the screen the previous tap started.
        MainActivity main = openHome();
        tap(main, "找专家");
        Activity find = next(main);
        tap(find.findViewById(R.id.find_type_img));
        Activity select = next(find);
        // The list is filled from the server, so the method waits for an expert name from the seed
        // data before returning.
        waitForText(select, "陈志恒");
        return select;
    }

    /** An expert's profile, opened from the expert list. */
    private static Activity openProfile(String realName) {
        Activity select = openExpertList();
        tap(select, realName);
        // Waits for the profile's title suffix and then settles frames, so that later taps find
        // views that have been laid out.
        Activity profile = next(select);
        waitForText(profile, "的资料");
        settleFrames(profile);
        return profile;
    }

    /**
     * Fetched again on every call, because the popup's right-hand column changes after a left-hand
     * item is tapped.
     */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Returns the decor view of the most recently shown dialog; callers search it for texts or
     * ids.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Walks the tree depth first, so `found` holds the pickers in layout order and index 0 is the
     * first wheel.
     */
    private static void pickers(View root, List<NumberPicker> found) {
        if (root instanceof NumberPicker) {
            found.add((NumberPicker) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                pickers(((ViewGroup) root).getChildAt(i), found);
            }
        }
    }

    /**
     * The domain and sub-domain filter narrows the list. Picking 全部 in both columns resets it
     * before the area filter is tried, so the two filters are checked separately.
     */
    @Test
    public void expertsAreFoundByDomainAndArea() {
        Activity select = openExpertList();
        assertTrue(shows(select, "林秋远") && shows(select, "周晓岚"));
        tap(select.findViewById(R.id.home_help_design));
        tapIn(popup(), "医疗健康");
        tapIn(popup().findViewById(R.id.ll_right), "儿科");
        settleFrames(select);
        assertTrue(texts(select), shows(select, "周晓岚"));
        assertFalse(shows(select, "林秋远"));

        tap(select.findViewById(R.id.home_help_design));
        tapIn(popup(), "全部");
        tapIn(popup().findViewById(R.id.ll_right), "全部");
        tap(select.findViewById(R.id.td_area));
        AlertDialog cities = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        pickers(cities.getWindow().getDecorView(), wheels);
        // Sets the first wheel to value 4, and the city shown for that value is asserted below.
        // The dialog's positive button then applies the choice.
        wheels.get(0).setValue(4);
        tap(cities.getButton(DialogInterface.BUTTON_POSITIVE));
        settleFrames(select);
        assertTrue(texts(select), shows(select, "成都市"));
        assertTrue(shows(select, "陈志恒"));
        assertFalse(shows(select, "周晓岚"));
    }

    /**
     * The three questions are free (price 0), so `asked` creates no order for them, and each is
     * asked by its own fresh user.
     */
    @Test
    public void beginnerAndHotQuestionsAreListedByDomain() {
        String abroad = unique("英国硕士申请要准备什么");
        String school = unique("高考志愿怎么填");
        String tax = unique("小微企业增值税减免");
        asked(newUser(PW), PW, abroad, 302, 0);
        asked(newUser(PW), PW, school, 301, 0);
        asked(newUser(PW), PW, tax, 402, 0);
        MainActivity main = openHome();
        tap(main, "帮新手");
        Activity beginner = next(main);
        waitForText(beginner, abroad);
        assertTrue(shows(beginner, school));
        tap(beginner.findViewById(R.id.home_help_design));
        tapIn(popup(), "教育升学");
        tapIn(popup().findViewById(R.id.ll_right), "留学申请");
        settleFrames(beginner);
        assertTrue(texts(beginner), shows(beginner, abroad));
        assertFalse(shows(beginner, school));

        // The parent of the hot heading is the row that holds its "查看全部", so the tap cannot hit
        // another section's link with the same text.
        View hotRow = (View) textView(main.getWindow().getDecorView(), "热门问答").getParent();
        tapIn(hotRow, "查看全部");
        Activity hot = next(main);
        waitForText(hot, tax);
        ((TabLayout) hot.findViewById(R.id.all_field_tablayout)).getTabAt(4).select();
        settleFrames(hot);
        ViewPager pager = hot.findViewById(R.id.all_peoblem_pager);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        assertTrue(visibleTexts(page).toString(), visibleTexts(page).contains(tax));
        assertFalse(visibleTexts(page).contains(abroad));
    }

    /**
     * The expert account asks one question and answers another user's question, then a client
     * reviews it. A separate fresh user then views the profile, so the lists are seen from
     * outside.
     */
    @Test
    public void expertProfileFollowsAndListsTheExpertsQuestionsAndReviews() {
        String own = unique("小规模纳税人怎么开专票");
        String answered = unique("个体户要不要记账");
        asked("13800000103", "wanda103", own, 402, 0);
        answered("13800000103", "wanda103", asked(newUser(PW), PW, answered, 402, 0), "需要，按月记流水账即可。");
        String client = newUser(PW);
        String review = unique("讲得很清楚");
        reviewed(client, "13800000103", "wanda103", review);
        logIn(newUser(PW), PW);

        Activity profile = openProfile("陈志恒");
        // Following and unfollowing are each confirmed by a toast, and the button text switches
        // between 关注 and 取消关注.
        tap(profile, "关注");
        waitForToast("关注成功");
        assertTrue(shows(profile, "取消关注"));
        tap(profile, "取消关注");
        waitForToast("已取消关注");
        assertTrue(shows(profile, "关注"));

        // The profile stays open, and each `next(profile)` returns the screen most recently
        // started from it.
        tap(profile, "TA问过的问题");
        Activity asked = next(profile);
        waitForText(asked, own);
        assertFalse(shows(asked, answered));
        tap(profile, "TA回答过的问题");
        Activity answers = next(profile);
        waitForText(answers, answered);
        assertFalse(shows(answers, own));
        tap(profile.findViewById(R.id.rl_service_evaluation));
        Activity reviews = next(profile);
        waitForText(reviews, review);
    }

    /**
     * Reads the skill-question count label "(1)" before opening the list that it counts.
     */
    @Test
    public void expertProfileListsTheExpertsSkillQuestions() {
        Activity profile = openProfile("周晓岚");
        assertEquals("(1)", ((TextView) profile.findViewById(R.id.tv_skill_question)).getText().toString());
        tap(profile.findViewById(R.id.rl_skill_released));
        Activity skills = next(profile);
        waitForText(skills, "宝宝发烧多少度需要吃退烧药？");
    }

    /** A client consulted the expert online (paid, served, ended) and wrote a review. */
    private static void reviewed(String client, String expertPhone, String expertPassword, String text) {
        // The greedy leading `.*` captures the last `accountId` in the `user/info` reply. That id
        // is then used to read the expert's public profile as the client.
        String other = call(client, PW, "GET", "user/other/" + call(expertPhone, expertPassword, "GET", "user/info", null)
                .replaceAll(".*\"accountId\":(\\d+).*", "$1"), null);
        // Captures an `expertAuthId` whose own object, with no '}' between them, has
        // `"isOnline":1`; the greedy `.*` makes it the last such auth. If nothing matches,
        // `replaceAll` returns the whole reply.
        String online = other.replaceAll(".*\"expertAuthId\":(\\d+),[^}]*\"isOnline\":1.*", "$1");
        call(client, PW, "POST", "order", "{\"orderType\":6,\"objectiveId\":" + online + ",\"duration\":10,\"question\":\"想咨询个税\"}");
        // The order is placed, paid, accepted by the expert and stopped by the client, in that
        // order, before it is evaluated.
        String orderNo = server.lastOrderNo();
        server.markPaid(orderNo);
        call(expertPhone, expertPassword, "GET", "order/expertAction?orderNo=" + orderNo, null);
        call(client, PW, "GET", "order/stopService/" + orderNo, null);
        String reply = call(client, PW, "POST", "order/evaluate", "{\"orderNo\":\"" + orderNo + "\",\"level\":3,\"text\":\"" + text + "\"}");
        assertTrue(reply, reply.contains("\"code\":200"));
    }

    /** The question form opened from the expert's profile, asking in 儿科 (her price 25) with the given reward. */
    private static Activity paediatricsQuestion(Activity profile, String title, String text, String price) {
        // Fills the form without submitting it, so each test can choose its own reward and its own
        // submit path. The field dialog needs two taps: the sub-domain, then its pay button.
        tap(profile, "提问");
        Activity publish = next(profile);
        waitForText(publish, "发布问题");
        tap(publish.findViewById(R.id.skill_field_rl));
        tapIn(dialog(), "儿科");
        tapIn(dialog(), "支付");
        ((EditText) publish.findViewById(R.id.problem_title_edit)).setText(title);
        ((EditText) publish.findViewById(R.id.problem_edit)).setText(text);
        ((EditText) publish.findViewById(R.id.set_price_edit)).setText(price);
        return publish;
    }

    /**
     * The reward of 25 equals the expert's price, so no tip dialog appears. Submitting goes
     * straight to the pay screen.
     */
    @Test
    public void askingAChosenExpertPaysTheRewardAndTheProfileConfirms() {
        logIn(newUser(PW), PW);
        Activity profile = openProfile("周晓岚");
        Activity publish = paediatricsQuestion(profile, unique("一岁宝宝可以吃鸡蛋吗"), "担心过敏，想知道怎么添加。", "25");
        assertTrue(texts(publish), shows(publish, "儿科"));
        tap(publish.findViewById(R.id.app_head_right_txt));
        waitForStart(publish);
        // The peek leaves the intent queued, so `next(publish)` can still follow it to the pay
        // screen.
        PublishProblemOrderBean order = shadowOf(publish).peekNextStartedActivity().getParcelableExtra("order");
        assertEquals(102, order.getExpertAccountId());
        assertEquals(25, order.getTotalPrice());
        Activity pay = next(publish);
        payWithAlipay(pay);
        // Results go back down the stack: pay to the form, which then finishes, and the form to
        // the profile, which shows the success dialog.
        handBack(pay, publish);
        assertTrue(publish.isFinishing());
        handBack(publish, profile);
        assertTrue(visibleTexts(dialog()).contains("请求成功"));
    }

    /**
     * A reward of 10 is below the expert's price of 25, so submitting first shows the below-price
     * tip. Confirming with 发布 goes on to payment of the entered 10.
     */
    @Test
    public void askingAnExpertBelowTheirPricePaysTheEnteredRewardAfterTheTip() {
        logIn(newUser(PW), PW);
        Activity publish = paediatricsQuestion(openProfile("周晓岚"), unique("宝宝几个月可以加辅食"), "五个月了，奶量有点少。", "10");
        tap(publish.findViewById(R.id.app_head_right_txt));
        assertTrue(visibleTexts(dialog()).toString().contains("低于专家标价"));
        tapIn(dialog(), "发布");
        waitForStart(publish);
        Activity pay = next(publish);
        payWithAlipay(pay);
        handBack(pay, publish);
        assertTrue(publish.isFinishing());
    }

    /**
     * The question is free and its field is picked on a separate screen, returned with `handBack`.
     * After publishing, the app shows relevant experts, and inviting one is confirmed by a dialog
     * after a network reply.
     */
    @Test
    public void aChosenExpertIsInvitedToAnswerAFreshQuestion() {
        logIn(newUser(PW), PW);
        MainActivity main = openHome();
        tap(main, "找专家");
        Activity find = next(main);
        tap(find.findViewById(R.id.find_problem_img));
        Activity publish = next(find);
        tap(publish.findViewById(R.id.skill_field_rl));
        Activity field = next(publish);
        waitForText(field, "劳动纠纷");
        tap(field, "劳动纠纷");
        handBack(field, publish);
        ((EditText) publish.findViewById(R.id.problem_title_edit)).setText(unique("加班费怎么算"));
        ((EditText) publish.findViewById(R.id.problem_edit)).setText("周末加班没有调休。");
        tap(publish.findViewById(R.id.app_head_right_txt));
        tapIn(dialog(), "发布");
        waitForToast("发布成功");
        Activity relevant = next(publish);
        waitForText(relevant, "林秋远");
        tap(relevant, "林秋远");
        Activity profile = next(relevant);
        waitForText(profile, "林律师的资料");
        tap(profile, "回答");
        // The invite is a network request, so the main looper is run until the success dialog
        // appears.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return visibleTexts(dialog()).contains("请求成功");
            }
        });
    }

    @Test
    public void consultingAnOnlineExpertOpensTheChat() {
        call("13800000101", "wanda101", "GET", "user/info", null);
        logIn(newUser(PW), PW);
        Activity profile = openProfile("林秋远");
        tap(profile, "在线咨询");
        waitForStart(profile);
        // `getNextStartedActivity` returns the intent the consult tap started, and it must be the
        // chat screen.
        assertEquals(ChatScreenActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggingInFromTheProfileLetsTheUserConsultTheExpert() {
        call("13800000101", "wanda101", "GET", "user/info", null);
        App.getAppComponent().userStore().deleteAll(); // logged out: earlier tests' logins stay in the app's store
        Activity profile = openProfile("林秋远");
        tap(profile, "在线咨询");
        // The consult tap without a login shows this toast and starts the login screen. Handing
        // its result back lets the same profile retry the consultation.
        waitForToast("请先登录");
        Activity login = next(profile);
        logInOn(login, newUser(PW), PW);
        handBack(login, profile);
        tap(profile, "在线咨询");
        waitForStart(profile);
        assertEquals(ChatScreenActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The booking dialog shows the domain's price before confirming, and the form opens with that
     * domain filled in.
     */
    @Test
    public void bookingAnExpertOfflineSendsTheFormAndOpensTheOrder() {
        logIn(newUser(PW), PW);
        Activity profile = openProfile("林秋远");
        tap(profile.findViewById(R.id.offline_booking_txt));
        tapIn(dialog(), "婚姻家庭");
        assertTrue(visibleTexts(dialog()).contains("￥300"));
        tap(dialog().findViewById(R.id.ll_ensure));
        final Activity form = next(profile);
        assertTrue(texts(form), shows(form, "婚姻家庭"));
        ((EditText) form.findViewById(R.id.et_off_name)).setText("王女士");
        ((EditText) form.findViewById(R.id.et_off_phone)).setText("13912345678");
        ((EditText) form.findViewById(R.id.et_off_question)).setText("离婚协议里房产怎么写");
        ((EditText) form.findViewById(R.id.et_off_self_introduction)).setText("结婚八年，有一个孩子，房子婚后共同购买。");
        tap(form.findViewById(R.id.app_head_right_txt));
        // The first question has 10 characters, under the 20 to 300 limit, so a toast rejects it.
        // The second has 26 characters and passes.
        waitForToast("对不起！字数限定为20-300！");
        ((EditText) form.findViewById(R.id.et_off_question)).setText("离婚协议里房产怎么写才能保证孩子的居住权益不受影响？");
        tap(form.findViewById(R.id.app_head_right_txt));
        waitForToast("预约成功！请等待专家确认");
        Intent order = shadowOf(form).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        // The server holds the new booking with status 0, read by the order number the form passed
        // to the order details screen.
        assertEquals(0, server.orderStatus(order.getStringExtra("orderNo")));
    }
}
