package com.ralladex.wanda.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralladex.wanda.AppTestCase;
import com.ralladex.wanda.R;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.mvp.ui.news.activity.ChatScreenActivity;
import com.ralladex.wanda.utils.Utils;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertNotNull;

/**
 * The News tab's tests. A chat needs two users, but the IM stand-in connects one user per process:
 * the other side's messages are sent by connecting as that user (with its Rong token from the
 * server), sending as the app would, and connecting back as the app's user.
 * A tall screen keeps a whole chat on it.
 */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class NewsAppTest extends AppTestCase {

    protected static final String EXPERT = "13800000101";
    protected static final String EXPERT_PASSWORD = "wanda101";
    protected static final String EXPERT_NAME = "林律师";

    /** A user as the server knows it: id, name, Rong token and a session token. */
    protected static final class User {
        final String id;
        final String name;
        final String rongToken;
        final String token;
        final String phone;
        final String password;

        User(JsonObject info, String token, String phone, String password) {
            this.phone = phone;
            this.password = password;
            id = info.get("accountId").getAsString();
            name = info.has("nickName") && !info.get("nickName").isJsonNull() ? info.get("nickName").getAsString() : id;
            rongToken = info.get("rongToken").getAsString();
            this.token = token;
        }
    }

    /** Signs in on the server (not through the app) and reads the user's own info. */
    protected static User serverUser(String phone, String password) {
        JsonObject login = call("POST", "user/login", "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}", null);
        String token = login.getAsJsonObject("data").get("token").getAsString();
        return new User(call("GET", "user/info", null, token).getAsJsonObject("data"), token, phone, password);
    }

    protected static JsonObject call(String method, String path, String json, String token) {
        Request.Builder b = new Request.Builder().url(server.baseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            b.header("Authorization", "Bearer " + token);
        }
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return new JsonParser().parse(r.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The other side sends a text (with the app's extra tag, or null) to the app's user; then the IM
     * is connected as the user given as back, or left disconnected when back is null (the app connects).
     */
    protected static void sendAs(User from, User to, String text, String extra, User back) {
        TextMessage message = TextMessage.obtain(text);
        message.setExtra(extra);
        sendAs(from, to, message, back);
    }

    private static void sendAs(User from, User to, MessageContent content, User back) {
        actAs(from);
        content.setUserInfo(new UserInfo(from.id, from.name, android.net.Uri.parse("")));
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, to.id, content, null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    }
                });
        backTo(back);
    }

    /** The owner puts the user on the owner's blacklist, as the owner's chat settings do. */
    protected static void blacklistAs(User owner, User blocked, User back) {
        actAs(owner);
        RongIMClient.getInstance().addToBlacklist(blocked.id, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        backTo(back);
    }

    /**
     * Connects as the other user; the app's receive listener is off meanwhile, as the other user's
     * messages go to the other user's app, not to this one.
     */
    private static void actAs(User other) {
        RongIMClient.setOnReceiveMessageListener(null);
        RongIMClient.connect(other.rongToken, ignoreConnect());
        idle();
    }

    /** Connects as back (or leaves the IM disconnected when null) with the app's receive listener on again. */
    private static void backTo(User back) {
        idle();
        if (back != null) {
            RongIMClient.connect(back.rongToken, ignoreConnect());
        } else {
            RongIMClient.getInstance().disconnect();
        }
        RongIMClient.setOnReceiveMessageListener(MainActivity.getMessageListener());
        idle();
    }

    private static RongIMClient.ConnectCallback ignoreConnect() {
        return new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
            }

            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        };
    }

    /** The main screen as startMain opens it, with its lifecycle in the test's hands. */
    protected static ActivityController<MainActivity> mainController() {
        App.getSpUtils().put("FIRST_OPEN", true);
        return Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
    }

    /** Like follow, with the started screen's lifecycle in the test's hands. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> ActivityController<T> followed(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started no screen", next);
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The last start for a result of the given screen (Robolectric also lists plain starts there). */
    protected static ShadowActivity.IntentForResult startedForResult(Activity from, Class<? extends Activity> screen) {
        ShadowActivity.IntentForResult found = null;
        for (ShadowActivity.IntentForResult next = Shadows.shadowOf(from).getNextStartedActivityForResult(); next != null;
             next = Shadows.shadowOf(from).getNextStartedActivityForResult()) {
            if (next.intent.getComponent() != null && screen.getName().equals(next.intent.getComponent().getClassName())) {
                found = next;
            }
        }
        assertNotNull(screen.getSimpleName() + " not started", found);
        return found;
    }

    /** Leaves a screen as Android does after it finished. */
    protected static void close(ActivityController<?> screen) {
        screen.pause().stop().destroy();
    }

    /**
     * The other side greets the app's user (connected by the app), then the user opens the chat from
     * the News tab's list, as the list starts it.
     */
    protected static ActivityController<ChatScreenActivity> chatFromNewsTab(ActivityController<MainActivity> mainScreen,
                                                                           User me, User other, final String greeting) {
        final MainActivity main = mainScreen.get();
        main.findViewById(R.id.frame_message).performClick();
        settle(main);
        sendAs(other, me, greeting, null, me);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(main).contains(greeting) && texts(main).contains(other.name);
            }
        });
        ListView list = main.findViewById(R.id.lv_news);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(greeting)) {
                list.getChildAt(i).findViewById(R.id.rl_news_content).performClick();
            }
        }
        mainScreen.pause();
        final ActivityController<ChatScreenActivity> chat = followed(main);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(chat.get()).contains(greeting);
            }
        });
        return chat;
    }

    /** The texts of the messages the user holds from the other side, newest first (read by connecting as the user, then as back). */
    protected static List<String> received(User user, User from, User back) {
        actAs(user);
        final List<String> texts = new ArrayList<>();
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, from.id, 0, 100,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        for (Message m : messages) {
                            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                                MessageContent c = m.getContent();
                                texts.add(c instanceof TextMessage ? ((TextMessage) c).getContent() : c.getClass().getSimpleName());
                            }
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        backTo(back);
        return texts;
    }

    /** Taps the row (the nearest view taking clicks) that shows the text. */
    protected static void tapRowWith(View root, String text) {
        View hit = textView(root, text);
        assertNotNull(text + " not shown in " + visibleTexts(root), hit);
        while (!hit.hasOnClickListeners()) {
            hit = (View) hit.getParent();
        }
        hit.performClick();
        idle();
    }

    private static View textView(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = textView(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The texts of the chat's message rows on screen. */
    protected static List<String> rows(Activity chat) {
        return visibleTexts(chat.findViewById(R.id.rcv_chat_screen));
    }

    protected static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets Utils.isDoubleClick accept the next tap. */
    protected static void pause() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    protected static boolean shown(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v != null && v.isShown();
    }

    protected static String texts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView()).toString();
    }

    protected static Fragment fragment(FragmentActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
