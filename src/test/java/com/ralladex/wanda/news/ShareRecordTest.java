/*
 * Publishes a paid consultation as a shared record and reads it back. The first test builds the
 * consultation through the chat UI, goes through the publish dialog into the share list and ticks
 * only some of the messages. The other two create the consultation directly with server calls and
 * open it from the discover tab. One checks that a different user must pay for a peek through
 * PayActivity before the messages show; the other checks that paging the record lists each item
 * once and that its picture opens in a viewer. PayTask's test result is static, so the After hook
 * clears it after each test.
 */
package com.ralladex.wanda.news;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonElement;
import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.ui.news.activity.ChatRecordActivity;
import com.ralladex.wanda.mvp.ui.news.activity.ChatScreenActivity;
import com.ralladex.wanda.mvp.ui.news.activity.ShareRecordActivity;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.mvp.ui.pay.PayActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A consultation published as a shared record, and another user's paid peek at it. */
public class ShareRecordTest extends NewsAppTest {

    @After
    public void unpaidAgain() {
        PayTask.setTestResult(null);
    }

    /**
     * Types the text, sends it and waits until it shows as a chat row, so consecutive messages
     * reach the chat in a known order before the next one is sent.
     */
    private static void say(final ChatScreenActivity chat, final String text) {
        ((EditText) chat.findViewById(R.id.et_input_content)).setText(text);
        chat.findViewById(R.id.btn_input_send).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(chat).contains(text);
            }
        });
    }

    /** Ticks the text or voice row showing the text in the share list. */
    private static void tick(RecyclerView list, String text) {
        // Only the children the RecyclerView has laid out are searched, so the row must currently
        // be on screen; a row scrolled out of view ends in the AssertionError below.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (visibleTexts(row).contains(text)) {
                View box = row.findViewById(R.id.ibt_text);
                (box != null ? box : row.findViewById(R.id.ibt_voice)).performClick();
                return;
            }
        }
        throw new AssertionError(text + " not in the share list");
    }

    @Test
    public void theAskerPublishesTheChosenMessagesOfAConsultation() throws Exception {
        User asker = serverUser(newUser("pw123456"), "pw123456");
        User expert = serverUser(EXPERT, EXPERT_PASSWORD);
        final ChatScreenActivity chat = ConsultTest.askersChat(asker, expert);
        String orderNo = ConsultTest.askAndPay(chat, "10", "公司拖欠工资怎么办" + System.nanoTime() + "？");
        ConsultTest.expertStarts(expert, asker, orderNo);
        String mine = "已经三个月没发工资了 " + System.nanoTime();
        String aside = "稍等我找一下合同 " + System.nanoTime();
        say(chat, mine);
        // The aside is sent but never ticked, so the last assertion can check that unticked
        // messages are left out of the record.
        say(chat, aside);
        // The voice message is shown as "1'" in the share list and the record, and that text is
        // how it is ticked and checked below.
        ChatTest.sayByVoice(chat);
        final String reply = "可以申请劳动仲裁 " + System.nanoTime();
        sendAs(expert, asker, reply, null, asker);
        // The expert's reply goes out through the server, so the test waits for it to reach the
        // chat before publishing; otherwise the share list might not contain it.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(chat).contains(reply);
            }
        });

        chat.findViewById(R.id.rl_chat_head_public).performClick();
        // Idling lets the publish dialog show before getLatestDialog reads it; its btn_public_edit
        // leads to the share screen.
        idle();
        Dialog publish = ShadowDialog.getLatestDialog();
        publish.findViewById(R.id.btn_public_edit).performClick();
        final Activity share = follow(chat);
        assertEquals(ShareRecordActivity.class, share.getClass());
        settle(share);
        RecyclerView list = share.findViewById(R.id.rcv_share);
        tick(list, mine);
        tick(list, reply);
        tick(list, "1'");
        // Three of the four messages are ticked (mine, the reply and the voice message);
        // generating finishes the share screen and starts the record screen, which is followed
        // next.
        share.findViewById(R.id.btn_share_generate).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return share.isFinishing();
            }
        });

        final Activity record = follow(share);
        assertEquals(ChatRecordActivity.class, record.getClass());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(record).contains(reply);
            }
        });
        assertTrue(texts(record).contains(mine));
        assertTrue(texts(record).contains("1'"));
        // The aside was left unticked, so it must be absent from the record.
        assertFalse(texts(record).contains(aside));
    }

    /** A consultation of the asker with the expert, in service, published with the asker's messages; returns the question title. */
    private static String publishedOnTheServer(User asker, User expert, String... messages) {
        // The loop keeps the last expert auth whose isOnline is 1; if none is online, skill stays
        // 0 and is still sent as the objectiveId.
        int skill = 0;
        for (JsonElement a : call("GET", "user/other/" + expert.id, null, asker.token).getAsJsonObject("data").getAsJsonArray("expertAuths")) {
            if (a.getAsJsonObject().get("isOnline").getAsInt() == 1) {
                skill = a.getAsJsonObject().get("expertAuthId").getAsInt();
            }
        }
        String title = "试用期被辞退有补偿吗" + System.nanoTime() + "？";
        // The JSON is built by concatenation, so the title and the messages must not contain
        // quotes or backslashes, or the body becomes invalid.
        String orderNo = call("POST", "order", "{\"orderType\":6,\"objectiveId\":" + skill + ",\"duration\":10,\"question\":\""
                + title + "\",\"title\":\"在线咨询\"}", asker.token).get("data").getAsString();
        server.markPaid(orderNo);
        call("GET", "order/expertAction?isRefused=1&orderNo=" + orderNo, null, expert.token);
        StringBuilder records = new StringBuilder();
        for (String message : messages) {
            // The first record opens with "[" and every later one is prefixed with ","; two
            // messages give [{...},{...}], and with no messages only "]" is posted.
            records.append(records.length() == 0 ? "[" : ",").append("{\"orderNo\":\"").append(orderNo).append("\",\"accountId\":")
                    .append(asker.id).append(",\"receiveId\":").append(expert.id).append(",\"context\":\"").append(message)
                    .append("\",\"chatTime\":").append(System.currentTimeMillis()).append("}");
        }
        call("POST", "order/chat", records.append("]").toString(), asker.token);
        return title;
    }

    @Test
    public void anotherUserPaysThePeekBeforeSeeingASharedConsultation() {
        User asker = serverUser(newUser("pw123456"), "pw123456");
        User expert = serverUser(EXPERT, EXPERT_PASSWORD);
        final String message = "入职两个月被辞退 " + System.nanoTime();
        String title = publishedOnTheServer(asker, expert, message);

        // A second new user logs in, so the published record belongs to someone else and has to be
        // paid for before it can be viewed.
        logIn(newUser("pw123456"), "pw123456");
        MainActivity main = startMain();
        main.findViewById(R.id.frame_discover).performClick();
        settle(main);
        pause();
        tapRowWith(main.findViewById(R.id.main_fragment), title);
        final Activity record = follow(main);
        assertEquals(ChatRecordActivity.class, record.getClass());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(record).contains("请付款后查看");
            }
        });
        // The record screen starts PayActivity for a result; the test launches it itself from the
        // captured intent and hands the result back after paying.
        ShadowActivity.IntentForResult peek = startedForResult(record, PayActivity.class);
        final PayActivity pay = launch(PayActivity.class, peek.intent);
        // The peek is priced at 2, and that is what the pay screen must show.
        assertTrue(texts(pay).contains("¥2"));
        // With this Alipay result set, the pay screen finishes, which the wait below needs; the
        // After hook clears it again.
        PayTask.setTestResult("9000");
        pay.findViewById(R.id.zfb_rl).performClick();
        pause();
        pay.findViewById(R.id.pay_but).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pay.isFinishing();
            }
        });
        // The peek order is marked paid on the server before the result is handed back, so the
        // record screen can show the messages afterwards.
        server.markPaid(server.lastOrderNo());
        shadowOf(record).receiveResult(peek.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(record).contains(message);
            }
        });
    }

    @Test
    public void theNextPageOfASharedConsultationIsListedOnceAndItsPictureOpens() {
        User asker = serverUser(newUser("pw123456"), "pw123456");
        // Eleven numbered texts plus one picture URL, twelve messages in all.
        String[] messages = new String[12];
        for (int i = 0; i < 11; i++) {
            messages[i] = "第" + (i + 1) + "条 " + System.nanoTime();
        }
        messages[11] = "http://rongcloud-image.ronghub.com/contract" + System.nanoTime() + ".jpg";
        String title = publishedOnTheServer(asker, serverUser(EXPERT, EXPERT_PASSWORD), messages);

        logIn(asker.phone, asker.password);
        MainActivity main = startMain();
        main.findViewById(R.id.frame_discover).performClick();
        settle(main);
        pause();
        tapRowWith(main.findViewById(R.id.main_fragment), title);
        final Activity record = follow(main);
        final RecyclerView list = record.findViewById(R.id.currency_recy_fr);
        // The first page holds 11 items; paging is only tested once that page is in place.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);
        // Scrolls to the last item of the first page, so that lifting the finger at the bottom
        // asks for the next page.
        list.scrollToPosition(10);
        idle();
        // two finger lifts at the bottom before the next page arrives
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0);
        // The same lift is sent twice before the page arrives; the exact count asserted below
        // catches the next page being appended twice.
        list.dispatchTouchEvent(up);
        list.dispatchTouchEvent(up);
        waitFor(() -> list.getAdapter().getItemCount() > 11);
        settle(record);
        // With each item listed once, the second page brings the total to 13.
        assertEquals(13, list.getAdapter().getItemCount());
        list.scrollToPosition(12);
        idle();
        // After scrolling to the last position, the last laid-out child is the picture row, and
        // its image is tapped.
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.iv_content).performClick();
        Intent viewer = shadowOf(record).getNextStartedActivity();
        // The viewer receives only this picture, at position 0.
        assertEquals(Collections.singletonList(messages[11]), viewer.getStringArrayListExtra("images"));
        assertEquals(0, viewer.getIntExtra("position", -1));
    }
}
