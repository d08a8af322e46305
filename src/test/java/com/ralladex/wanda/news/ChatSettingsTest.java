/*
 * Robolectric tests of a private chat's settings screen: blacklist, do not disturb, clearing the
 * history and filing a complaint. Each test makes a server user, logs in and opens a chat with the
 * expert from the news tab through chatFromNewsTab. It then launches SetActivity with the intent
 * that openSettings records and acts as the other side with sendAs and blacklistAs to see what the
 * local user gets. SetActivity is launched apart from the chat, so a result it sets reaches the
 * chat only when the test passes it on with receiveResult.
 */
package com.ralladex.wanda.news;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.mvp.ui.news.activity.ChatScreenActivity;
import com.ralladex.wanda.mvp.ui.news.activity.SetActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.MyDataActivity;
import com.ralladex.wanda.widget.button.SwitchView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat's settings: blacklist, do not disturb, clearing the history, a complaint. */
public class ChatSettingsTest extends NewsAppTest {

    /**
     * Polls until the latest toast's text equals the given text; an earlier toast with that text
     * does not count once a newer one is shown.
     */
    private static void toastShows(final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** The chat's settings, opened from its header. */
    private static ShadowActivity.IntentForResult openSettings(ChatScreenActivity chat) {
        // Clicks the header button and returns the start-for-result record; callers launch its
        // intent and, to deliver a result, pass that same intent to receiveResult.
        chat.findViewById(R.id.app_head_right_txt).performClick();
        return startedForResult(chat, SetActivity.class);
    }

    @Test
    public void aBlacklistedUsersMessagesStayOutUntilReleasedFromTheBlacklist() {
        User me = serverUser(newUser("pw123456"), "pw123456");
        User expert = serverUser(EXPERT, EXPERT_PASSWORD);
        final User paediatrician = serverUser("13800000102", "wanda102");
        logIn(me.phone, me.password);
        final ChatScreenActivity chat = chatFromNewsTab(mainController(), me, expert, "您好 " + System.nanoTime()).get();
        // A second user is blacklisted through the server, so the blacklist screen has two rows
        // and releasing one must leave the other.
        blacklistAs(me, paediatrician, me);

        SetActivity settings = launch(SetActivity.class, openSettings(chat).intent);
        idle();
        Button blacklist = settings.findViewById(R.id.btn_set_add_back_list);
        assertEquals("加入黑名单", blacklist.getText().toString());
        blacklist.performClick();
        toastShows("添加成功");
        assertEquals("取消黑名单", blacklist.getText().toString());

        String refused = "在吗？ " + System.nanoTime();
        // Sent by the expert while blacklisted; after settling, the chat must not list it.
        sendAs(expert, me, refused, null, me);
        settle(chat);
        assertFalse(rows(chat).contains(refused));

        MyDataActivity data = launch(MyDataActivity.class, new Intent());
        pause();
        data.findViewById(R.id.account_blacklist_rl).performClick();
        final Activity list = follow(data);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits until both blacklisted names are loaded before the expert's row is looked
                // up.
                return texts(list).contains(EXPERT_NAME) && texts(list).contains(paediatrician.name);
            }
        });
        RecyclerView rows = list.findViewById(R.id.currency_recy_fr);
        rowWithText(rows, EXPERT_NAME).findViewById(R.id.relieve_blacklist).performClick();
        toastShows("解除成功");
        settle(list);
        // Only the other user's row is left, showing its name and its release button's label.
        assertEquals(Arrays.asList(paediatrician.name, "解除"), visibleTexts(rows));

        final String welcome = "现在可以聊了 " + System.nanoTime();
        sendAs(expert, me, welcome, null, me);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(chat).contains(welcome);
            }
        });
    }

    @Test
    public void aMutedChatShowsNoBadgeAndAClearedChatIsEmpty() {
        User me = serverUser(newUser("pw123456"), "pw123456");
        User expert = serverUser(EXPERT, EXPERT_PASSWORD);
        logIn(me.phone, me.password);
        ActivityController<MainActivity> mainScreen = mainController();
        final MainActivity main = mainScreen.get();
        ActivityController<ChatScreenActivity> chatScreen = chatFromNewsTab(mainScreen, me, expert, "您好 " + System.nanoTime());
        ChatScreenActivity chat = chatScreen.get();

        ShadowActivity.IntentForResult request = openSettings(chat);
        SetActivity settings = launch(SetActivity.class, request.intent);
        idle();
        settings.findViewById(R.id.rl_set_shield).performClick();
        idle();
        assertTrue(((SwitchView) settings.findViewById(R.id.sv_set_shield)).isOpened());
        // Settings and the chat are closed and main resumed, so the muted message arrives as a
        // news row rather than into an open chat.
        settings.finish();
        chat.onBackPressed();
        close(chatScreen);
        mainScreen.resume();
        final String muted = "明天再聊 " + System.nanoTime();
        sendAs(expert, me, muted, null, me);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(main).contains(muted);
            }
        });
        assertTrue(shown(main, R.id.iv_news_shield));
        assertFalse(shown(main, R.id.tv_news_unread_count));
        assertFalse(shown(main, R.id.tv_main_unread_message_count));

        tapRowWith(main.findViewById(R.id.lv_news), muted);
        mainScreen.pause();
        // main is paused before the chat it started is followed, as when a real screen opens over
        // it.
        final ChatScreenActivity again = (ChatScreenActivity) followed(main).get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(again).contains(muted);
            }
        });
        request = openSettings(again);
        settings = launch(SetActivity.class, request.intent);
        settings.findViewById(R.id.btn_set_clear).performClick();
        toastShows("清除聊天记录");
        assertTrue(settings.isFinishing());
        // The settings result is passed to the chat by hand with the request's intent; the chat
        // empties its rows only on that result.
        shadowOf(again).receiveResult(request.intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        settle(again);
        assertTrue(rows(again).isEmpty());
    }

    @Test
    public void aComplaintNeedsItsTextAndIsFiled() {
        User me = serverUser(newUser("pw123456"), "pw123456");
        User expert = serverUser(EXPERT, EXPERT_PASSWORD);
        logIn(me.phone, me.password);
        ChatScreenActivity chat = chatFromNewsTab(mainController(), me, expert, "您好 " + System.nanoTime()).get();
        SetActivity settings = launch(SetActivity.class, openSettings(chat).intent);
        pause();
        settings.findViewById(R.id.rl_complaints_experts).performClick();
        Activity complaint = follow(settings);
        assertEquals("投诉专家", ((TextView) complaint.findViewById(R.id.app_head_content)).getText().toString());
        complaint.findViewById(R.id.rl_abuse_others).performClick();
        idle();
        complaint.findViewById(R.id.btn_complaints_commit).performClick();
        toastShows("举报不能为空");
        idle();
        ((EditText) complaint.findViewById(R.id.et_complaints_content)).setText("回复时出言不逊");
        complaint.findViewById(R.id.btn_complaints_commit).performClick();
        toastShows("投诉已提交，我们会尽快处理");
        assertTrue(complaint.isFinishing());
        idle();
        // After filing, the latest dialog that was shown is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void whoIsOnTheOthersBlacklistIsToldSoAndTheTextIsNotKept() {
        User me = serverUser(newUser("pw123456"), "pw123456");
        User expert = serverUser(EXPERT, EXPERT_PASSWORD);
        logIn(me.phone, me.password);
        ChatScreenActivity chat = chatFromNewsTab(mainController(), me, expert, "您好 " + System.nanoTime()).get();
        blacklistAs(expert, me, me);
        String text = "为什么不回复 " + System.nanoTime();
        ((EditText) chat.findViewById(R.id.et_input_content)).setText(text);
        chat.findViewById(R.id.btn_input_send).performClick();
        toastShows("你已经被对方拉入黑名单");
        settle(chat);
        assertFalse(rows(chat).contains(text));
    }
}
