/*
 * Robolectric tests of a private chat between a new user and the expert over the IM client,
 * covering text, picture and voice both ways, phone and WeChat exchange requests, resending a
 * failed voice message and replaying a voice message. Tests log in, open the chat from the news
 * tab with chatFromNewsTab, act in the chat screen and then check the other side through received,
 * whose list puts the newest message first. sayByVoice and requestedExchange wrap the two
 * multi-step gestures, so the tests that use them depend on their waits having finished.
 */
package com.ralladex.wanda.news;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.mvp.ui.news.activity.ChatScreenActivity;

import io.rong.imlib.RongIMClient;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A private chat: text, picture and voice both ways, and the exchange of phone numbers. */
public class ChatTest extends NewsAppTest {

    /**
     * Counts attached child rows that contain a view with the given id; rows the RecyclerView has
     * not laid out are not counted.
     */
    private static int rowsWith(RecyclerView list, int viewId) {
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(viewId) != null) {
                n++;
            }
        }
        return n;
    }

    /**
     * A voice message held for a little more than a second; the test writes the recording, as
     * Robolectric's recorder writes no file.
     */
    static void sayByVoice(final ChatScreenActivity chat) throws IOException {
        // Opens voice input and presses the record button, writes the recording file and waits 1.3
        // s of wall-clock time. It then releases the button and waits for the new row's "1'"
        // length label.
        chat.findViewById(R.id.iv_input_voice).performClick();
        View record = chat.findViewById(R.id.btn_input_record);
        assertTrue(record.isShown());
        long down = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pause();
        // The recorder's target path is read from the view's filePath field; the file must exist
        // before the button is released.
        try (FileOutputStream out = new FileOutputStream((String) ReflectionHelpers.getField(record, "filePath"))) {
            out.write("#!AMR\n".getBytes("US-ASCII"));
        }
        final long end = System.currentTimeMillis() + 1300;
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return System.currentTimeMillis() > end;
            }
        });
        // The release reuses the press's down time, so the view sees it as the end of the same
        // gesture.
        record.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(chat).contains("1'");
            }
        });
    }

    /** The other side asks for an exchange; returns the agree button of the request's row once it shows. */
    private static View requestedExchange(final ChatScreenActivity chat, User from, User to, String request, String extra,
                                          final String shown) {
        // Sends the request as `from` with the given extra, waits for the row text `shown`, then
        // returns the agree button of the newest row, the last child of the list.
        sendAs(from, to, request, extra, to);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(chat).contains(shown);
            }
        });
        RecyclerView list = chat.findViewById(R.id.rcv_chat_screen);
        return list.getChildAt(list.getChildCount() - 1).findViewById(R.id.btn_exchang_agree);
    }

    @Test
    public void textPictureAndVoiceGoToTheOtherSideAndTheirReplyShows() throws Exception {
        String phone = newUser("pw123456");
        User me = serverUser(phone, "pw123456");
        User expert = serverUser(EXPERT, EXPERT_PASSWORD);
        logIn(phone, "pw123456");
        ActivityController<MainActivity> mainScreen = mainController();
        final ChatScreenActivity chat = chatFromNewsTab(mainScreen, me, expert, "您好，请讲 " + System.nanoTime()).get();

        final String mine = "我想咨询离婚财产分割 " + System.nanoTime();
        ((EditText) chat.findViewById(R.id.et_input_content)).setText(mine);
        chat.findViewById(R.id.btn_input_send).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(chat).contains(mine);
            }
        });

        // a picture from Android's picker
        File picture = new File(chat.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        }
        chat.findViewById(R.id.iv_input_picture).performClick();
        idle();
        // getNext rather than peek consumes the started intent, and its intent is the one the
        // result is matched against.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        final RecyclerView list = chat.findViewById(R.id.rcv_chat_screen);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Exactly one row with an image view means the picture message was added once.
                return rowsWith(list, R.id.iv_content) == 1;
            }
        });

        sayByVoice(chat);

        assertEquals("[VoiceMessage, ImageMessage, " + mine + "]", received(expert, me, me).toString());
        final String reply = "可以，请把结婚证照片发我 " + System.nanoTime();
        sendAs(expert, me, reply, null, me);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(chat).contains(reply);
            }
        });
    }

    @Test
    public void anExpertAgreesToExchangePhonesAndTheAskerGetsTheNumber() {
        String phone = newUser("pw123456");
        User asker = serverUser(phone, "pw123456");
        User expert = serverUser(EXPERT, EXPERT_PASSWORD);
        logIn(EXPERT, EXPERT_PASSWORD);
        ActivityController<MainActivity> mainScreen = mainController();
        ChatScreenActivity chat = chatFromNewsTab(mainScreen, expert, asker, "林律师您好 " + System.nanoTime()).get();

        View agree = requestedExchange(chat, asker, expert, "我请求交换电话号码", "phone", "对方请求交换电话");
        agree.performClick();
        idle();
        assertFalse(agree.isClickable());
        assertEquals(EXPERT_NAME + "的手机号：" + EXPERT, received(asker, expert, expert).get(0));
    }

    @Test
    public void agreeingToExchangeWechatWithNoneBoundSendsNothingAndLeavesTheRequestOpen() {
        String phone = newUser("pw123456");
        User me = serverUser(phone, "pw123456");
        User expert = serverUser(EXPERT, EXPERT_PASSWORD);
        logIn(phone, "pw123456");
        ChatScreenActivity chat = chatFromNewsTab(mainController(), me, expert, "您好，请讲 " + System.nanoTime()).get();
        requestedExchange(chat, expert, me, "我请求交换微信", "wechat", "对方请求交换微信").performClick();
        assertEquals("请先绑定微信号", ShadowToast.getTextOfLatestToast());
        // bound again, as when the row scrolls back into view
        RecyclerView list = chat.findViewById(R.id.rcv_chat_screen);
        list.getAdapter().notifyDataSetChanged();
        pause();
        assertTrue(list.getChildAt(list.getChildCount() - 1).findViewById(R.id.btn_exchang_agree).isClickable());
        assertTrue(received(expert, me, me).isEmpty());
    }

    @Test
    public void aVoiceMessageThatFailedIsSentAgainFromItsMarker() throws Exception {
        String phone = newUser("pw123456");
        User me = serverUser(phone, "pw123456");
        User expert = serverUser(EXPERT, EXPERT_PASSWORD);
        logIn(phone, "pw123456");
        ChatScreenActivity chat = chatFromNewsTab(mainController(), me, expert, "您好，请讲 " + System.nanoTime()).get();
        RongIMClient.getInstance().disconnect();
        sayByVoice(chat);
        RecyclerView list = chat.findViewById(R.id.rcv_chat_screen);
        View failed = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tv_states);
        assertTrue(failed.isShown());
        // reading the expert's side connects this user again
        assertTrue(received(expert, me, me).isEmpty());

        tap(failed);
        idle();
        // Exactly one voice message arrives, so the failed send was never delivered.
        assertEquals("[VoiceMessage]", received(expert, me, me).toString());
        assertFalse(list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tv_states).isShown());
    }

    @Test
    public void aVoiceMessagePlaysAgainAfterTheChatWasPaused() throws Exception {
        String phone = newUser("pw123456");
        User me = serverUser(phone, "pw123456");
        logIn(phone, "pw123456");
        ActivityController<ChatScreenActivity> chat = chatFromNewsTab(mainController(), me, serverUser(EXPERT, EXPERT_PASSWORD),
                "您好，请讲 " + System.nanoTime());
        sayByVoice(chat.get());
        // every recording plays for a minute; the app's players are collected as they are made
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        final List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        RecyclerView list = chat.get().findViewById(R.id.rcv_chat_screen);
        tap(list.getChildAt(list.getChildCount() - 1).findViewById(R.id.fl_content));
        assertTrue(players.get(0).isPlaying());

        chat.pause().resume();
        tap(list.getChildAt(list.getChildCount() - 1).findViewById(R.id.fl_content));
        // A second player exists, so the tap after resume made a new player rather than reusing
        // the first.
        assertEquals(2, players.size());
        assertTrue(players.get(1).isPlaying());
    }
}
