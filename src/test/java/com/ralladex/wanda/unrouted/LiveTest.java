/*
 * Drives the live screens under Robolectric against the test server: an expert fills in the start
 * screen and goes on air, a viewer enters a room from a category list and chats, and a guest is
 * sent to login on chatting and to the end screen once the live is closed. Each test makes a fresh
 * channel number, and titles carry its last four digits. Every click follows nextTap, which idles
 * the main looper 600 ms so the double-click guard takes it.
 */
package com.ralladex.wanda.unrouted;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.ui.find.activity.AllLiveActivity;
import com.ralladex.wanda.mvp.ui.find.activity.EndLiveBActivity;
import com.ralladex.wanda.mvp.ui.find.activity.LiveActivity;
import com.ralladex.wanda.mvp.ui.find.activity.StartLiveBActivity;
import com.ralladex.wanda.mvp.ui.find.fragment.LiveFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.LoginActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.MyLiveBActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Live video: an expert goes on air from the start screen and ends the room; a viewer finds the live
 * in the lists, enters its room and chats there through the IM stand-in.
 */
public class LiveTest extends UnroutedCase {

    /**
     * Channel number for one test: with a non-negative nanoTime it falls in 7000000..7999999, e.g.
     * a nanoTime ending in 123456 gives 7123456.
     */
    private static int channel() {
        return 7000000 + (int) (System.nanoTime() % 1000000);
    }

    /** The start screen as its host opens it with the expert's channel. */
    private static Intent startScreen(int channel) {
        return new Intent(RuntimeEnvironment.getApplication(), StartLiveBActivity.class).putExtra("channelId", channel)
                .putExtra("chatRommId", "live" + channel).putExtra("push", "rtmp://127.0.0.1/live/" + channel)
                .putExtra("shareUrl", "http://127.0.0.1/live/" + channel + ".flv");
    }

    @Test
    public void anExpertGoesOnAirAndClosesTheRoom() throws Exception {
        // Granted before launch so the start screen finds camera, audio and storage permissions
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        logIn("13800000101", "wanda101");
        startMain();
        int channel = channel();
        // Channel 7123456 gives the suffix 3456, which lets the my-lives list be searched for this
        // run's live.
        final String title = "劳动仲裁答疑" + channel % 10000;
        final StartLiveBActivity start = launch(StartLiveBActivity.class, startScreen(channel));

        // Going on air with an empty title must be refused with a toast before anything else
        // happens.
        nextTap();
        start.findViewById(R.id.start_liveb_go).performClick();
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) start.findViewById(R.id.start_liveb_title_et)).setText(title);
        nextTap();
        start.findViewById(R.id.start_liveb_add).performClick();
        // The cover button starts a picker for a result; its intent is kept so a result can be
        // returned against it.
        Intent picker = shadowOf(start).getNextStartedActivityForResult().intent;
        File cover = File.createTempFile("live", ".jpg");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 9});
        }
        // A small temporary file is returned as the picked image with RESULT_OK, as a gallery
        // would answer.
        shadowOf(start).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
        nextTap();
        start.findViewById(R.id.start_liveb_field).performClick();
        // The field picker is a real screen of the app, so it is opened, left to load its list,
        // and the field's row is tapped before its result goes back to the start screen.
        Intent pickField = shadowOf(start).getNextStartedActivityForResult().intent;
        final Activity fields = open(pickField);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return textView(fields.getWindow().getDecorView(), "劳动纠纷") != null;
            }
        });
        tap(textView(fields.getWindow().getDecorView(), "劳动纠纷"));
        returnResult(start, pickField, fields);

        nextTap();
        start.findViewById(R.id.start_liveb_go).performClick();
        // A successful go finishes the start screen; only then is the screen it started followed,
        // and it must be the room showing the typed title and the expert's name.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return start.isFinishing();
            }
        });
        final Activity room = follow(start);
        assertEquals(LiveActivity.class, room.getClass());
        assertEquals(title, ((TextView) room.findViewById(R.id.anchor_title)).getText().toString());
        assertEquals("林秋远", ((TextView) room.findViewById(R.id.tv_name)).getText().toString());

        // The new live must also appear in the expert's own list, which shows the server recorded
        // it.
        final Activity mine = launch(MyLiveBActivity.class, new Intent());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(mine, title);
            }
        });

        nextTap();
        room.findViewById(R.id.liveb_closed).performClick();
        // Closing as the anchor asks for confirmation first; the dialog's button is found by its
        // label.
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(textView(confirm.getWindow().getDecorView(), "关闭直播"));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return room.isFinishing();
            }
        });
        Activity end = follow(room);
        assertEquals(EndLiveBActivity.class, end.getClass());
        // Nobody else entered the room, so the end screen reports zero viewers.
        assertTrue(shows(end, "0人看过"));
    }

    @Test
    public void aViewerFindsTheLiveEntersItsRoomAndChats() {
        final int channel = channel();
        final String title = "宝宝发烧怎么办" + channel % 10000;
        // The live is created through the server under a second expert account in domain 201, so
        // the viewer can reach it only through the app's lists.
        call("POST", "live/start", token("13800000102", "wanda102"), "{\"id\":" + channel + ",\"title\":\"" + title
                + "\",\"img\":\"http://static.example/live.jpg\",\"domain\":201}");
        String phone = newUser("watch1");
        // The chat name is the fixed prefix plus the phone from index 7 on, e.g. a phone
        // 13812345678 gives the prefix followed by 5678.
        final String phoneName = "用户" + phone.substring(7);
        logIn(phone, "watch1");
        startMain();

        final AllLiveActivity all = launch(AllLiveActivity.class, new Intent());
        // The category tabs load from the server, so the test waits for the tab before tapping it,
        // then waits for this live to be listed under it.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return textView(all.findViewById(R.id.tl_indicator), "医疗健康") != null;
            }
        });
        tap(textView(all.findViewById(R.id.tl_indicator), "医疗健康"));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(all, title);
            }
        });

        // The title text is climbed up to the view directly under the RecyclerView, the list item
        // itself, and that item is clicked.
        View row = textView(all.getWindow().getDecorView(), title);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        nextTap();
        row.performClick();
        final Activity room = follow(all);
        // With a default of true, this passes only if the list passed isAnchor as false
        // explicitly.
        assertFalse(room.getIntent().getBooleanExtra("isAnchor", true));
        assertEquals("http://127.0.0.1/live/" + channel + ".flv", room.getIntent().getStringExtra("url"));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(room, "周医生");
            }
        });
        assertTrue(shows(room, "1人已观看"));
        ((EditText) room.findViewById(R.id.chat_content_ed)).setText("体温38度要吃药吗");
        nextTap();
        room.findViewById(R.id.chat_send_img).performClick();
        // A sent message appears in the chat list as the sender's name, a full-width colon and the
        // text.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return visibleTexts(room.findViewById(R.id.chat_rv)).contains(phoneName + "：体温38度要吃药吗");
            }
        });
        nextTap();
        room.findViewById(R.id.follow_anchor_ib).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(room, "已关注");
            }
        });
        // A viewer's close finishes the room directly, with no confirmation dialog to tap.
        nextTap();
        room.findViewById(R.id.liveb_closed).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return room.isFinishing();
            }
        });

        // The live list fragment is run in the plain Host; after the viewer has left, the live's
        // row shows only the title and a count back at 0.
        final Host lives = host(new LiveFragment());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(lives, title);
            }
        });
        assertTrue(shows(lives, "线上职播"));
        assertEquals(Arrays.asList(title, "0人已观看"), visibleTexts(rowWithText((RecyclerView) lives.findViewById(R.id.currency_recy_fr), title)));
    }

    @Test
    public void aGuestWatchesWithoutChattingAndAnEndedLiveShowsItsEndScreen() {
        final int channel = channel();
        String expert = token("13800000103", "wanda103");
        call("POST", "live/start", expert, "{\"id\":" + channel + ",\"title\":\"个税汇算答疑\",\"img\":\"http://static.example/live.jpg\",\"domain\":401}");
        // No logIn before startMain, so the room is entered as a guest, through an intent built by
        // hand with isAnchor false.
        startMain();
        Intent enter = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("isAnchor", false)
                .putExtra("chatRoomId", "live" + channel).putExtra("channelId", channel)
                .putExtra("url", "rtmp://127.0.0.1/live/" + channel).putExtra("title", "个税汇算答疑");
        final Activity room = open(enter);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(room, "陈老师");
            }
        });
        ((EditText) room.findViewById(R.id.chat_content_ed)).setText("请问专项扣除怎么填");
        nextTap();
        room.findViewById(R.id.chat_send_img).performClick();
        // A guest's send posts nothing; the room starts the login screen instead.
        assertEquals(LoginActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());

        // After the live is closed through the server, reopening the room makes it finish by
        // itself and go on to the end screen, which still names the expert.
        call("POST", "live/close/" + channel, expert, "");
        final Activity late = open(enter);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return late.isFinishing();
            }
        });
        Activity end = follow(late);
        assertEquals(EndLiveBActivity.class, end.getClass());
        assertTrue(shows(end, "陈老师"));
    }
}
