/*
 * Drives the News tab of the main screen against the test server. Each test first has the expert
 * account send a uniquely suffixed message to a fresh user. The first test then logs in through
 * the tab's own login button. The second logs in beforehand, watches the message arrive, opens the
 * conversation and comes back. Assertions rest on the texts shown and on the unread badge beside
 * the tab, which must read "1" while the message is unread and be hidden once the chat has been
 * opened.
 */
package com.ralladex.wanda.news;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.mvp.ui.news.activity.ChatScreenActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The News tab: login when signed out; the conversation list with the unread badge on the tab. */
public class NewsTabTest extends NewsAppTest {

    @Test
    public void signedOutNewsTabLogsInAndShowsTheAccountsConversations() {
        String phone = newUser("pw123456");
        User me = serverUser(phone, "pw123456");
        User expert = serverUser(EXPERT, EXPERT_PASSWORD);
        // The nanoTime suffix keeps the text unique, so a message left on the server by an earlier
        // run cannot satisfy the waits below.
        String text = "您好，材料已收到 " + System.nanoTime();
        // The message is sent before the app starts, so the conversation and its single unread
        // message already exist when the list first loads after login.
        sendAs(expert, me, text, null, null);

        final MainActivity main = startMain();
        main.findViewById(R.id.frame_message).performClick();
        settle(main);
        assertTrue(shown(main, R.id.btn_news_login));
        main.findViewById(R.id.btn_news_login).performClick();

        // The login button starts LoginActivity for a result, which Robolectric does not run on
        // its own; the test launches it from the captured intent and hands its result back to main
        // two steps later.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), request.intent.getComponent().getClassName());
        LoginActivity login = launch(LoginActivity.class, request.intent);
        logInOn(login, phone, "pw123456");
        // Delivering the login result is what lets the tab load the account's conversations;
        // without it the login button would stay and the wait below would time out.
        shadowOf(main).receiveResult(request.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());

        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(main).contains(EXPERT_NAME);
            }
        });
        assertFalse(shown(main, R.id.btn_news_login));
        assertTrue(texts(main).contains(text));
        // Exactly one message was sent to the new user, so the badge must read "1".
        assertEquals("1", ((android.widget.TextView) main.findViewById(R.id.tv_main_unread_message_count)).getText().toString());
    }

    @Test
    public void aMessageArrivingShowsInTheListWithTheBadgeUntilTheChatIsRead() {
        String phone = newUser("pw123456");
        User me = serverUser(phone, "pw123456");
        User expert = serverUser(EXPERT, EXPERT_PASSWORD);
        logIn(phone, "pw123456");
        ActivityController<MainActivity> mainScreen = mainController();
        final MainActivity main = mainScreen.get();
        main.findViewById(R.id.frame_message).performClick();
        settle(main);

        final String text = "请问合同原件带来了吗 " + System.nanoTime();
        // Unlike the first test, the message is sent while the main screen is already open, so it
        // has to appear in the list without a reload by hand.
        sendAs(expert, me, text, null, me);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(main).contains(text) && texts(main).contains(EXPERT_NAME);
            }
        });
        TextView badge = main.findViewById(R.id.tv_main_unread_message_count);
        assertEquals("1", badge.getText().toString());
        assertTrue(badge.isShown());

        ListView list = main.findViewById(R.id.lv_news);
        // Only the first child is tapped, which relies on the fresh user having this single
        // conversation at the top of the list.
        list.getChildAt(0).findViewById(R.id.rl_news_content).performClick();
        // Main is paused before the chat is taken as the next activity, as Android would do; the
        // resume further down is what lets main refresh after the chat is read.
        mainScreen.pause();
        ActivityController<Activity> chatScreen = followed(main);
        final Activity chat = chatScreen.get();
        assertEquals(ChatScreenActivity.class, chat.getClass());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(chat).contains(text);
            }
        });
        assertTrue(texts(chat).contains(EXPERT_NAME));
        chat.onBackPressed();
        // Back must finish the chat screen before its controller is closed and main resumed,
        // otherwise main would resume with the chat still on top.
        assertTrue(chat.isFinishing());
        close(chatScreen);
        mainScreen.resume();
        settle(main);
        // The badge view fetched before the chat was opened is checked again; being hidden, rather
        // than its text, is what shows that the message counts as read.
        assertFalse(badge.isShown());
        assertTrue(texts(main).contains(text));
    }
}
