/*
 * Tests the paid online consultation in a chat, using shared helpers in a fixed order. askersChat
 * logs the asker in and opens the chat from the News tab. askAndPay then fills the pay dialog,
 * pays in PayActivity, marks the order paid on the server and hands the result back to the chat.
 * expertStarts accepts the order on the server and sends the start notice that starts the
 * countdown. The countdown runs on the main looper's virtual clock, so tests move it forward with
 * idleFor instead of waiting in real time.
 */
package com.ralladex.wanda.news;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.ui.main.activity.ServiceEvaluateActivity;
import com.ralladex.wanda.mvp.ui.news.activity.ChatScreenActivity;
import com.ralladex.wanda.mvp.ui.pay.PayActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.PublishedCommentActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A paid online consultation in the chat: skill and minutes, question, payment, the timer, the end, the rating. */
public class ConsultTest extends NewsAppTest {

    /**
     * askAndPay sets a static Alipay result; clearing it keeps the next test from starting out
     * paid.
     */
    @After
    public void unpaidAgain() {
        PayTask.setTestResult(null);
    }

    /** The asker's chat with the expert, opened from the News tab. */
    static ChatScreenActivity askersChat(User asker, User expert) {
        logIn(asker.phone, asker.password);
        // The greeting carries a nanoTime so the wait can find this greeting among messages from
        // earlier runs.
        final ChatScreenActivity chat = chatFromNewsTab(mainController(), asker, expert, "欢迎咨询 " + System.nanoTime()).get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The chat is ready once its end-service header button is shown.
                return shown(chat, R.id.rl_chat_head_end_service);
            }
        });
        return chat;
    }

    /** Asks in the chat's pay dialog and pays with Alipay (a test's own payment notice); returns the order number. */
    static String askAndPay(final ChatScreenActivity chat, String minutes, final String question) {
        chat.findViewById(R.id.rl_chat_head_end_service).performClick();
        idle();
        // The header tap shows the pay dialog as a fragment tagged payDialogFragment; idle() lets
        // it be added first.
        DialogFragment dialog = (DialogFragment) fragment(chat, "payDialogFragment");
        ((EditText) dialog.getDialog().findViewById(R.id.et_estimate_time)).setText(minutes);
        ((EditText) dialog.getDialog().findViewById(R.id.et_question)).setText(question);
        // The estimate is minutes × 5 元, so "12" must show "60元".
        assertEquals(Integer.parseInt(minutes) * 5 + "元",
                ((TextView) dialog.getDialog().findViewById(R.id.tv_estimate_money)).getText().toString());
        dialog.getDialog().findViewById(R.id.btn_pay).performClick();

        // The chat starts PayActivity for a result; the same intent launches it here.
        ShadowActivity.IntentForResult payRequest = startedForResult(chat, PayActivity.class);
        final PayActivity pay = (PayActivity) launch(PayActivity.class, payRequest.intent);
        PayTask.setTestResult("9000");
        pay.findViewById(R.id.zfb_rl).performClick();
        // Without this 600 ms wait the pay button tap, right after choosing Alipay, would be taken
        // as a double click and dropped.
        pause();
        pay.findViewById(R.id.pay_but).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pay.isFinishing();
            }
        });
        // Robolectric does not deliver a launched screen's result by itself, so the order is
        // marked paid on the server and PayActivity's result is passed to the chat by hand.
        String orderNo = server.lastOrderNo();
        server.markPaid(orderNo);
        shadowOf(chat).receiveResult(payRequest.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Payment is complete once the question shows as a chat row.
                return rows(chat).contains(question);
            }
        });
        return orderNo;
    }

    /** The expert accepts (on the server) and announces the start in the chat, as the expert's app does. */
    static void expertStarts(User expert, User asker, String orderNo) {
        // The expert's order action must return code 200 before the start notice is sent.
        assertEquals(200, call("GET", "order/expertAction?isRefused=1&orderNo=" + orderNo, null, expert.token).get("code").getAsInt());
        // The notice's extra is "order" plus the order number; with asker as back the IM is
        // connected as the asker again afterwards.
        sendAs(expert, asker, "开始服务", "order" + orderNo, asker);
    }

    @Test
    public void aPaidConsultationRunsOnTheTimerEndsAndIsRated() {
        User asker = serverUser(newUser("pw123456"), "pw123456");
        User expert = serverUser(EXPERT, EXPERT_PASSWORD);
        final ChatScreenActivity chat = askersChat(asker, expert);
        final String orderNo = askAndPay(chat, "12", "孩子抚养权怎么争取" + System.nanoTime() + "？");
        // Right after payment the server holds the order in status 1.
        assertEquals(1, server.orderStatus(orderNo));

        expertStarts(expert, asker, orderNo);
        final TextView countDown = chat.findViewById(R.id.tv_end_service_count_down);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // On a 12-minute order the timer starts at 12:00, so "11:5" shows it has begun
                // counting down.
                return countDown.getText().toString().startsWith("11:5");
            }
        });
        assertEquals("结束服务", ((TextView) chat.findViewById(R.id.tv_end_service)).getText().toString());

        chat.findViewById(R.id.rl_chat_head_end_service).performClick();
        idle();
        // Confirms ending the service in the alert dialog; the wait then polls the server until
        // the order reaches status 7.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.orderStatus(orderNo) == 7;
            }
        });
        assertTrue(chat.isFinishing());
        // The screen the chat started on finishing must be the rating screen.
        final Activity comment = follow(chat);
        assertEquals(PublishedCommentActivity.class, comment.getClass());
        final String text = "律师分析得很清楚 " + System.nanoTime();
        comment.findViewById(R.id.praise_txt).performClick();
        ((EditText) comment.findViewById(R.id.comment_edit)).setText(text);
        comment.findViewById(R.id.published_comment_but).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return comment.isFinishing();
            }
        });
        // The expert's public reviews are opened by numeric account id, and the posted text must
        // appear there.
        final Activity reviews = launch(ServiceEvaluateActivity.class, new Intent().putExtra("accountId", Integer.parseInt(expert.id)));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(reviews).contains(text);
            }
        });
    }

    private static void toastShows(String text) {
        // Idling first lets a toast that was posted on the main looper be shown before it is read.
        idle();
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAskDialogWantsTenMinutesAndAQuestionEndingWithAQuestionMark() {
        User asker = serverUser(newUser("pw123456"), "pw123456");
        User expert = serverUser(EXPERT, EXPERT_PASSWORD);
        ChatScreenActivity chat = askersChat(asker, expert);
        // Before any consultation the phone button is refused with a toast.
        chat.findViewById(R.id.rl_chat_head_phone).performClick();
        toastShows("请开启在线咨询服务");

        chat.findViewById(R.id.rl_chat_head_end_service).performClick();
        idle();
        Dialog dialog = ((DialogFragment) fragment(chat, "payDialogFragment")).getDialog();
        ((EditText) dialog.findViewById(R.id.et_estimate_time)).setText("9");
        dialog.findViewById(R.id.btn_pay).performClick();
        toastShows("预设时间要大于或等于10");
        ((EditText) dialog.findViewById(R.id.et_estimate_time)).setText("10");
        dialog.findViewById(R.id.btn_pay).performClick();
        toastShows("对不起！问题描述不能为空");
        ((EditText) dialog.findViewById(R.id.et_question)).setText("离婚后房子归谁");
        dialog.findViewById(R.id.btn_pay).performClick();
        toastShows("对不起！请以问号结尾");
        // None of the refused taps started a screen, PayActivity included.
        assertNull(shadowOf(chat).getNextStartedActivity());
    }

    @Test
    public void whenTheTimeIsUpTheServiceEndsByItselfAndTheRatingOpens() {
        User asker = serverUser(newUser("pw123456"), "pw123456");
        User expert = serverUser(EXPERT, EXPERT_PASSWORD);
        ChatScreenActivity chat = askersChat(asker, expert);
        final String orderNo = askAndPay(chat, "10", "工伤怎么认定" + System.nanoTime() + "？");
        // After paying but before the expert starts, the end-service button only toasts a request
        // to wait.
        chat.findViewById(R.id.rl_chat_head_end_service).performClick();
        toastShows("请耐心等待专家回复");

        expertStarts(expert, asker, orderNo);
        final TextView countDown = chat.findViewById(R.id.tv_end_service_count_down);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return countDown.getText().toString().startsWith("9:5");
            }
        });
        // Moving the virtual clock 10 minutes runs the 10-minute order out, and the chat must then
        // end it on the server by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.orderStatus(orderNo) == 7;
            }
        });
        // The rating screen is started with the order number as its orderNo extra.
        Intent rating = shadowOf(chat).getNextStartedActivity();
        assertEquals(PublishedCommentActivity.class.getName(), rating.getComponent().getClassName());
        assertEquals(orderNo, rating.getStringExtra("orderNo"));
        assertTrue(chat.isFinishing());
    }

    @Test
    public void aRepeatedStartNoticeRestartsTheTimerAndNoEarlierTimerEndsTheService() {
        User asker = serverUser(newUser("pw123456"), "pw123456");
        User expert = serverUser(EXPERT, EXPERT_PASSWORD);
        ChatScreenActivity chat = askersChat(asker, expert);
        String orderNo = askAndPay(chat, "10", "加班费怎么计算" + System.nanoTime() + "？");
        expertStarts(expert, asker, orderNo);
        final TextView countDown = chat.findViewById(R.id.tv_end_service_count_down);
        // Reused for both starts: "9:5" is seen soon after each start of a 10-minute timer.
        Callable<Boolean> restarted = () -> countDown.getText().toString().startsWith("9:5");
        waitFor(restarted);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // the expert's app announces the start again; the order is reloaded with the server's time left
        sendAs(expert, asker, "开始服务", "order" + orderNo, asker);
        waitFor(restarted);
        // The first timer would run out at 10 minutes, but 1 + 9.5 = 10.5 minutes have now passed
        // since it started. The chat must still be open with the order at status 2, so only the
        // restarted timer is running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9 * 60 + 30));
        assertFalse(chat.isFinishing());
        assertTrue(countDown.isShown());
        assertEquals(2, server.orderStatus(orderNo));
    }

    @Test
    public void choosingAnotherSkillPricesTheEstimateAtThatSkill() {
        ChatScreenActivity chat = askersChat(serverUser(newUser("pw123456"), "pw123456"), serverUser(EXPERT, EXPERT_PASSWORD));
        chat.findViewById(R.id.rl_chat_head_end_service).performClick();
        idle();
        Dialog dialog = ((DialogFragment) fragment(chat, "payDialogFragment")).getDialog();
        ((EditText) dialog.findViewById(R.id.et_estimate_time)).setText("30");
        TextView total = dialog.findViewById(R.id.tv_estimate_money);
        // 30 minutes at the first skill's 5 元 a minute gives 150元; the second skill's 120元 works
        // out to 4 元 a minute.
        assertEquals("150元", total.getText().toString());
        ((ViewGroup) dialog.findViewById(R.id.ll_dialog_skill_container)).getChildAt(1).performClick();
        assertEquals("120元", total.getText().toString());
    }

    @Test
    public void inAConsultationTheAskerAsksForThePhoneAndGetsItForTheirOwn() {
        User asker = serverUser(newUser("pw123456"), "pw123456");
        User expert = serverUser(EXPERT, EXPERT_PASSWORD);
        final ChatScreenActivity chat = askersChat(asker, expert);
        String orderNo = askAndPay(chat, "10", "竞业协议有效吗" + System.nanoTime() + "？");
        expertStarts(expert, asker, orderNo);
        // The WeChat button toasts because no WeChat id is bound.
        chat.findViewById(R.id.rl_chat_head_wechat).performClick();
        toastShows("你还未绑定微信号，请绑定微信号");

        chat.findViewById(R.id.rl_chat_head_phone).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(chat).contains("我请求交换电话号码");
            }
        });
        final TextView phoneButton = chat.findViewById(R.id.tv_chat_exchang_phone);
        // While the request is pending the phone button shows "请求中", and the expert's newest
        // received message is the request.
        assertEquals("请求中", phoneButton.getText().toString());
        assertEquals("我请求交换电话号码", received(expert, asker, asker).get(0));

        final String number = EXPERT_NAME + "的手机号：" + EXPERT;
        // The expert agrees by sending their number with the "agree" extra. The button then
        // returns to "换电话", and the expert's newest received message is the asker's own number.
        sendAs(expert, asker, number, "agree", asker);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(chat).contains(number) && "换电话".equals(phoneButton.getText().toString());
            }
        });
        assertEquals(asker.name + "手机号：" + asker.phone, received(expert, asker, asker).get(0));
    }
}
