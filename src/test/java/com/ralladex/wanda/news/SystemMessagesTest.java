/*
 * Covers the system-message list as an expert sees it after tapping a push notification. Paid
 * consultation requests are accepted or refused there, and paid questions are answered or refused;
 * each row's buttons give way to a label showing the outcome. Every test first creates the
 * requests through the server API as the asker, then logs in as the expert and opens the list
 * through the JPush receiver. The row and rowShows helpers find rows by their visible text and
 * wait, because rows appear and change after loads. The last two tests check that paging lists
 * each question once and that answering a question already deleted does nothing.
 */
package com.ralladex.wanda.news;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.ralladex.wanda.R;
import com.ralladex.wanda.component.push.JPushReceiver;
import com.ralladex.wanda.mvp.bean.SystemMessage;
import com.ralladex.wanda.mvp.ui.main.activity.MyWantAnswerActivity;
import com.ralladex.wanda.mvp.ui.news.activity.ChatScreenActivity;
import com.ralladex.wanda.mvp.ui.news.activity.SystemMessagesActivity;
import com.ralladex.wanda.mvp.ui.news.adpater.SystemMessagesAdpater;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** System messages, opened from a push notification: an expert answers consultation requests. */
public class SystemMessagesTest extends NewsAppTest {

    /**
     * A second expert account that every test here logs in as.
     */
    private static final String DOCTOR = "13800000102";
    private static final String DOCTOR_PASSWORD = "wanda102";

    /** The asker books and pays a consultation with the expert (as the asker's app does); returns the order number. */
    static String paidConsultation(User asker, User expert, String question) {
        // Picks the last expert auth whose isOnline is 1, leaving 0 when none is online.
        int skill = 0;
        for (JsonElement a : call("GET", "user/other/" + expert.id, null, asker.token).getAsJsonObject("data").getAsJsonArray("expertAuths")) {
            if (a.getAsJsonObject().get("isOnline").getAsInt() == 1) {
                skill = a.getAsJsonObject().get("expertAuthId").getAsInt();
            }
        }
        String orderNo = call("POST", "order", "{\"orderType\":6,\"objectiveId\":" + skill + ",\"duration\":10,\"question\":\""
                + question + "\",\"title\":\"在线咨询\"}", asker.token).get("data").getAsString();
        server.markPaid(orderNo);
        // The question also goes from the asker to the expert as a message, with "question" plus
        // the order number as its extra argument.
        sendAs(asker, expert, question, "question" + orderNo, null);
        return orderNo;
    }

    /** The system messages as the push notification's tap opens them. */
    static SystemMessagesActivity openedFromPush() {
        // Builds the intent the notification tap delivers, with a notification id of 1.
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 1);
        // The receiver is called directly; the activity it starts is read from the application's
        // shadow and launched by hand, because Robolectric does not start it.
        new JPushReceiver().onReceive(RuntimeEnvironment.getApplication(), opened);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return launch(SystemMessagesActivity.class, started);
    }

    /**
     * Depth-first search for the first EditText in child order, returning null if there is none;
     * it is used where the answer field is reached without an id.
     */
    private static View editText(View view) {
        if (view instanceof EditText) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = editText(((ViewGroup) view).getChildAt(i));
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The list row showing the text. */
    static View row(final Activity screen, final String text) {
        final RecyclerView list = screen.findViewById(R.id.currency_recy_fr);
        // Waits until the text is visible anywhere in the list, then returns the first child that
        // shows it; the closing AssertionError is reached only if the row disappears between the
        // wait and the loop.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return visibleTexts(list).contains(text);
            }
        });
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError();
    }

    @Test
    public void anExpertAcceptsAConsultationFromTheMessagesAndTheChatStartsTheService() {
        User asker = serverUser(newUser("pw123456"), "pw123456");
        User doctor = serverUser(DOCTOR, DOCTOR_PASSWORD);
        String question = "宝宝夜里发烧怎么办" + System.nanoTime() + "？";
        String orderNo = paidConsultation(asker, doctor, question);
        logIn(DOCTOR, DOCTOR_PASSWORD);
        startMain();

        final SystemMessagesActivity messages = openedFromPush();
        String request = asker.name + "向你发起在线咨询：" + question;
        row(messages, request).findViewById(R.id.btn_exchang_agree).performClick();
        rowShows(messages, request, "已同意");
        // After acceptance the server must report status 2 for the order.
        assertEquals(2, server.orderStatus(orderNo));

        // The chat is started after the agree click has been handled, so the test waits for a
        // started activity before following it.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(messages).peekNextStartedActivity() != null;
            }
        });
        final Activity chat = follow(messages);
        assertEquals(ChatScreenActivity.class, chat.getClass());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TextView countDown = chat.findViewById(R.id.tv_end_service_count_down);
                // paidConsultation booked a duration of 10, and the countdown must show 9:5x while
                // the service has just begun; a stopped or missing countdown keeps the wait going.
                return countDown != null && countDown.getText().toString().startsWith("9:5");
            }
        });
        // The first message the asker receives from the expert is the service-start text the chat
        // sends.
        assertEquals("开始服务", received(asker, doctor, doctor).get(0));
    }

    /** The asker puts a question with a reward to the expert and pays it; returns its title. */
    private static String paidQuestionTo(User asker, User expert) {
        String title = "孩子湿疹反复怎么护理" + System.nanoTime();
        // The question is published with the expert as its target; an order of type 3 pointing at
        // the returned questionId is then created and marked paid.
        int id = call("POST", "square/publishQuestion", "{\"title\":\"" + title + "\",\"question\":\"三个月大，脸上反复起疹子\","
                + "\"domain\":202,\"price\":10,\"expertAccountId\":" + expert.id + "}", asker.token)
                .getAsJsonObject("data").get("questionId").getAsInt();
        server.markPaid(call("POST", "order", "{\"orderType\":3,\"objectiveId\":" + id + ",\"title\":\"" + title + "\"}",
                asker.token).get("data").getAsString());
        return title;
    }

    /** Waits until the row showing the message shows the label too (a changed row may be drawn anew). */
    private static void rowShows(final Activity screen, final String message, final String label) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return visibleTexts(row(screen, message)).contains(label);
            }
        });
    }

    @Test
    public void anExpertAnswersOneQuestionPutToThemAndRefusesAnother() {
        User asker = serverUser(newUser("pw123456"), "pw123456");
        User doctor = serverUser(DOCTOR, DOCTOR_PASSWORD);
        String answered = paidQuestionTo(asker, doctor);
        String refused = paidQuestionTo(asker, doctor);
        logIn(DOCTOR, DOCTOR_PASSWORD);
        startMain();
        SystemMessagesActivity messages = openedFromPush();

        View first = row(messages, asker.name + "向你提问：" + answered);
        first.findViewById(R.id.btn_exchang_agree).performClick();
        // For a question, agreeing opens the answer screen for a result instead of changing the
        // row directly.
        ShadowActivity.IntentForResult answering = startedForResult(messages, MyWantAnswerActivity.class);
        final MyWantAnswerActivity answer = launch(MyWantAnswerActivity.class, answering.intent);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(answer).contains(answered);
            }
        });
        ((EditText) editText(answer.getWindow().getDecorView())).setText("用温水清洁，保持皮肤湿润，必要时就医。");
        pause();
        answer.findViewById(R.id.app_head_right_txt).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return answer.isFinishing();
            }
        });
        // Handing the answer screen's result back is what makes the row show "已回答".
        shadowOf(messages).receiveResult(answering.intent, shadowOf(answer).getResultCode(), shadowOf(answer).getResultIntent());
        rowShows(messages, asker.name + "向你提问：" + answered, "已回答");

        View second = row(messages, asker.name + "向你提问：" + refused);
        second.findViewById(R.id.btn_exchang_reject).performClick();
        idle();
        // Refusing a question asks for confirmation in a dialog; idling lets it show, and
        // btn_public_edit confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_public_edit).performClick();
        rowShows(messages, asker.name + "向你提问：" + refused, "已拒绝");
        // The answered row is checked again, so refusing the second question must not change the
        // label of the first.
        rowShows(messages, asker.name + "向你提问：" + answered, "已回答");
    }

    @Test
    public void anExpertRefusesAConsultationAndTheAskerIsRefunded() {
        User asker = serverUser(newUser("pw123456"), "pw123456");
        User doctor = serverUser(DOCTOR, DOCTOR_PASSWORD);
        String question = "孩子不爱吃饭怎么办" + System.nanoTime() + "？";
        String orderNo = paidConsultation(asker, doctor, question);
        logIn(DOCTOR, DOCTOR_PASSWORD);
        startMain();
        SystemMessagesActivity messages = openedFromPush();
        String request = asker.name + "向你发起在线咨询：" + question;
        row(messages, request).findViewById(R.id.btn_exchang_reject).performClick();
        rowShows(messages, request, "已拒绝");
        // Refusing a consultation leaves the order at status 4 and the asker's balance at 60, and,
        // unlike accepting, starts no activity.
        assertEquals(4, server.orderStatus(orderNo));
        assertEquals(60, call("GET", "user/property", null, asker.token).getAsJsonObject("data").get("balance").getAsInt());
        assertNull(shadowOf(messages).getNextStartedActivity());
    }

    @Test
    public void scrollingToTheNextPageListsEachQuestionOnceWithPendingButtonsLabelled() {
        User asker = serverUser(newUser("pw123456"), "pw123456");
        User doctor = serverUser(DOCTOR, DOCTOR_PASSWORD);
        List<String> asked = new ArrayList<>();
        // Eleven questions, so the list holds more than the ten items the later wait goes past.
        for (int i = 0; i < 11; i++) {
            asked.add(asker.name + "向你提问：" + paidQuestionTo(asker, doctor));
        }
        logIn(DOCTOR, DOCTOR_PASSWORD);
        startMain();
        SystemMessagesActivity messages = openedFromPush();
        row(messages, asked.get(10)).findViewById(R.id.btn_exchang_reject).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_public_edit).performClick();
        rowShows(messages, asked.get(10), "已拒绝");

        final RecyclerView list = messages.findViewById(R.id.currency_recy_fr);
        // Scrolls far past the end to reach the bottom of the loaded page.
        list.scrollBy(0, 100000);
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            Button reject = list.getChildAt(i).findViewById(R.id.btn_exchang_reject);
            // Every enabled reject button must still read "拒绝"; a disabled one may show any label,
            // such as the one for a refused question.
            assertFalse(reject.isEnabled() && !"拒绝".equals(reject.getText().toString()));
        }
        // the finger is lifted twice at the bottom before the next page arrives
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() > 10;
            }
        });
        settle(messages);
        int listed = 0;
        // Counts how often the first question appears in the adapter's data; exactly 1 means the
        // two lifts did not list the next page twice.
        for (SystemMessage m : ((SystemMessagesAdpater) list.getAdapter()).getMessages()) {
            listed += asked.get(0).equals(m.getMessageText()) ? 1 : 0;
        }
        assertEquals(1, listed);
    }

    @Test
    public void answeringAQuestionTheAskerDeletedMeanwhileDoesNothing() {
        User asker = serverUser(newUser("pw123456"), "pw123456");
        User doctor = serverUser(DOCTOR, DOCTOR_PASSWORD);
        String title = paidQuestionTo(asker, doctor);
        logIn(DOCTOR, DOCTOR_PASSWORD);
        startMain();
        SystemMessagesActivity messages = openedFromPush();
        row(messages, asker.name + "向你提问：" + title).findViewById(R.id.btn_exchang_agree).performClick();
        ShadowActivity.IntentForResult answering = startedForResult(messages, MyWantAnswerActivity.class);
        // The question is deleted on the server after the answer screen was requested but before
        // it is launched, so the answer targets a questionId that is gone.
        call("DELETE", "square/question/" + answering.intent.getIntExtra("questionId", 0), null, asker.token);
        MyWantAnswerActivity answer = launch(MyWantAnswerActivity.class, answering.intent);
        settle(answer);
        answer.findViewById(R.id.app_head_right_txt).performClick();
        idle();
        // Saving an answer to the deleted question must leave the screen open.
        assertFalse(answer.isFinishing());
    }
}
