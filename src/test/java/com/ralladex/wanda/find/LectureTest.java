/*
 * Covers the lecture list, page 2 of the Find tab. An expert account publishes a lecture; a user
 * follows it, signs up and pays from the balance; a full lecture, too small a balance and a
 * non-expert are each refused. lecture() logs in the fixed expert account and publishes through
 * AddLectureActivity. recharge tops up the balance through the wallet's recharge screen and has
 * the server mark the order paid. signUp walks from the list through the lecture and its sign-up
 * form to the pay screen, and payFromBalance pays and waits for a toast. The tests then check
 * toasts and which screen was started.
 */
package com.ralladex.wanda.find;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.ui.find.activity.AddLectureActivity;
import com.ralladex.wanda.mvp.ui.find.activity.ExpertLectureActivity;
import com.ralladex.wanda.mvp.ui.find.activity.LectureSignUpActivity;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.mvp.ui.pay.PayActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.MyAccountActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Lectures on the Find tab: an expert publishes one; a user follows it, signs up and pays from the balance. */
public class LectureTest extends FindSteps {

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Depth-first search for the first TextView whose text matches exactly, returning that view
     * itself; unlike row it ignores visibility, and it is used inside a popup's content, which is
     * not part of the activity window.
     */
    private static View text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Fills the publish form (start time from its picker, a picture from Android's picker) and publishes. */
    private static void publish(final Activity add, String title, int fee, int seats) throws Exception {
        type(add, R.id.add_lecture_username_edit, "陈老师");
        type(add, R.id.personalized_signature_edit, "注册税务师");
        type(add, R.id.lecture_title_edit, title);
        type(add, R.id.lecture_content_edit, "小微企业的增值税和所得税优惠。");
        type(add, R.id.lecture_address_edit, "成都市锦江区会议中心");
        type(add, R.id.lecture_price_edit, String.valueOf(fee));
        type(add, R.id.lecture_personnum_edit, String.valueOf(seats));
        // Tapping the time field opens a PopupWindow picker; it is fetched as the app's latest
        // popup, and "确认" accepts the time it offers.
        tap(add.findViewById(R.id.lecture_time_edit));
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(text(picker.getContentView(), "确认"));
        pickPicture(add, add.findViewById(R.id.lecture_add_img));
        // Publishes and waits until the add screen finishes, which happens once the server accepts
        // the lecture.
        tap(add.findViewById(R.id.app_head_right_txt));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return add.isFinishing();
            }
        });
    }

    /** An expert's lecture, published through the publish screen. */
    private static String lecture(int fee, int seats) throws Exception {
        login("13800000103", "wanda103");
        String title = unique("小微企业税收讲座");
        // The add screen is launched directly after the expert login, without going through the
        // list.
        publish(launch(AddLectureActivity.class, new Intent()), title, fee, seats);
        return title;
    }

    /** Recharges the balance through the wallet's recharge screen, paid by Alipay (the test stands for its notice). */
    private static void recharge(int amount) {
        Activity wallet = launch(MyAccountActivity.class, new Intent());
        settle(wallet);
        final Activity pay = open(wallet, wallet.findViewById(R.id.my_recharge_but));
        type(pay, R.id.withdrawals_price_edit, String.valueOf(amount));
        tap(pay.findViewById(R.id.zfb_rl));
        // Resets the toast count so the wait below only ends on a toast from this payment.
        ShadowToast.reset();
        tap(pay.findViewById(R.id.pay_but));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.shownToastCount() > 0;
            }
        });
        // Marks the newest order paid on the server, so the balance includes the amount.
        server.markPaid(server.lastOrderNo());
    }

    /** From the Find tab's lecture list to the pay screen of a sign-up for the number of people. */
    private static Activity signUp(String title, int people) {
        MainActivity main = openFind(2);
        Activity lecture = open(main, row(main, title));
        Activity form = open(lecture, lecture.findViewById(R.id.lecture_sign_up));
        type(form, R.id.personal_dataname_edit, "王小明");
        type(form, R.id.personal_dataphone_edit, "13912345678");
        // The form starts with one person and each tap on add_personal adds one, so people - 1
        // taps; for 2 people that is one tap.
        for (int i = 1; i < people; i++) {
            tap(form.findViewById(R.id.add_personal));
        }
        return open(form, form.findViewById(R.id.submit_order_but));
    }

    private static void payFromBalance(final Activity pay) {
        // Chooses the balance as the way to pay.
        tap(pay.findViewById(R.id.account_rl));
        ShadowToast.reset();
        tap(pay.findViewById(R.id.pay_but));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.shownToastCount() > 0;
            }
        });
    }

    @Test
    public void anExpertPublishesALecture() throws Exception {
        login("13800000103", "wanda103");
        MainActivity main = openFind(2);
        TextView publish = main.findViewById(R.id.app_head_right_txt);
        // For the expert account the header's right text reads "发布讲座".
        assertEquals("发布讲座", publish.getText().toString());
        Activity add = open(main, publish);
        String title = unique("个税汇算讲座");
        publish(add, title, 30, 50);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        main = openFind(2);
        // The new lecture's row shows the speaker name typed into the publish form.
        assertTrue(visibleTexts(row(main, title)).contains("陈老师"));
    }

    @Test
    public void aUserFollowsALectureSignsUpAndPaysFromTheBalance() throws Exception {
        // A fee of 40 with 20 seats; the recharge of 100 covers 2 × 40 = 80, which the pay screen
        // and the result screen show.
        String title = lecture(40, 20);
        newLogin("lecture1");
        recharge(100);

        MainActivity main = openFind(2);
        Activity lecture = open(main, row(main, title));
        assertEquals(ExpertLectureActivity.class, lecture.getClass());
        assertTrue(visibleTexts(lecture.getWindow().getDecorView()).contains("价格：40元/人"));
        ImageView follow = lecture.findViewById(R.id.lecture_follow_img);
        tap(follow);
        settle(lecture);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The follow icon switches to its selected drawable, checked through the resource id it
        // was created from.
        assertEquals(R.drawable.super_big_follow_selected, shadowOf(follow.getDrawable()).getCreatedFromResId());

        Activity pay = signUp(title, 2);
        assertEquals(PayActivity.class, pay.getClass());
        assertTrue(visibleTexts(pay.getWindow().getDecorView()).contains("¥80"));
        payFromBalance(pay);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Activity done = follow(pay);
        settle(done);
        assertEquals(LectureSignUpActivity.class, done.getClass());
        List<String> texts = visibleTexts(done.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("报名成功"));
        assertTrue(texts.contains("人数：2"));
        assertTrue(texts.contains("实际支付：\u00a580"));
    }

    @Test
    public void aFullLectureOrTooLittleBalanceSignsNobodyUp() throws Exception {
        // One seat only: signing up 2 people is refused as full, and 1 person is then refused
        // because this new user has no balance against the fee of 25.
        String title = lecture(25, 1);
        newLogin("lecture2");
        Activity pay = signUp(title, 2);
        payFromBalance(pay);
        assertEquals("报名人数已满", ShadowToast.getTextOfLatestToast());
        // A refusal starts no further screen.
        assertNull(shadowOf(pay).getNextStartedActivity());

        pay = signUp(title, 1);
        payFromBalance(pay);
        assertEquals("余额不足，请选择其他支付方式", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void onlyExpertsMayPublishALecture() {
        newLogin("lecture3");
        MainActivity main = openFind(2);
        tap(main.findViewById(R.id.app_head_right_txt));
        // For a non-expert, the publish header opens nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
