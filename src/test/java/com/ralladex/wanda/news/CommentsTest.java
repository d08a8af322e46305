/*
 * Tests the comment notification screen: two server users each post a question, and each comments
 * on the other's question. The logged-in user sees both comments, and after a choice in the filter
 * popup only their own comment stays. Texts end in System.nanoTime() so that earlier runs on the
 * same server cannot match them.
 */
package com.ralladex.wanda.news;

import android.content.Intent;
import android.widget.PopupWindow;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.ui.news.activity.CommentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Comment notifications: comments on the user's content and the user's own, nothing in the app routes to them. */
public class CommentsTest extends NewsAppTest {

    /**
     * Posts a question whose title and body are both the given text, and returns the questionId
     * from the server's reply so that a comment can target it.
     */
    private static int question(User owner, String title) {
        return call("POST", "square/publishQuestion", "{\"title\":\"" + title + "\",\"question\":\"" + title + "\",\"domain\":102}",
                owner.token).getAsJsonObject("data").get("questionId").getAsInt();
    }

    /**
     * The question id goes in as objectiveId; the reply is not checked.
     */
    private static void comment(User author, int questionId, String text) {
        call("POST", "square/publishComment", "{\"type\":2,\"objectiveId\":" + questionId + ",\"commentText\":\"" + text + "\"}", author.token);
    }

    @Test
    public void commentsOnMyQuestionShowAndTheFilterKeepsOnlyMine() {
        User me = serverUser(newUser("pw123456"), "pw123456");
        User other = serverUser(newUser("pw123456"), "pw123456");
        final String theirs = "我也遇到同样的问题 " + System.nanoTime();
        final String mine = "建议先找工会协调 " + System.nanoTime();
        comment(other, question(me, "加班费怎么计算" + System.nanoTime()), theirs);
        comment(me, question(other, "年假没休完怎么办" + System.nanoTime()), mine);

        logIn(me.phone, me.password);
        final CommentActivity comments = launch(CommentActivity.class, new Intent());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(comments).contains(theirs) && texts(comments).contains(mine);
            }
        });
        // Opens the filter popup, which the Robolectric shadow application then reports as its
        // latest popup window.
        comments.findViewById(R.id.ll_news_comment).performClick();
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        filter.getContentView().findViewById(R.id.tv_send).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Filtering is done once the other user's comment has left the screen.
                return !texts(comments).contains(theirs);
            }
        });
        // The popup must close itself after a choice.
        assertFalse(filter.isShowing());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // My own comment must stay, with the "我发出的" label shown.
                return texts(comments).contains(mine) && texts(comments).contains("我发出的");
            }
        });
    }
}
