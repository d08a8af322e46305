/*
 * Drives circle and question-square screens against the server, seeding content through direct API
 * calls and then checking what the screens list. The post test publishes as a seeded expert and
 * has a new member comment. That member may not reply to their own comment, and a reply to the
 * expert's comment is shown with both names. The square test publishes one question in each of two
 * domains and checks that the domain filter swaps which one is listed. It also joins a circle and
 * follows it to the circle's details. The last test clicks the domain filter before the domains
 * load and expects exactly one popup and a closed loading dialog.
 */
package com.ralladex.wanda.unrouted;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.CircleDynamicDetailsBean;
import com.ralladex.wanda.mvp.ui.find.activity.CircleCommentActivity;
import com.ralladex.wanda.mvp.ui.find.activity.FindFieldProblemCircleActivity;
import com.ralladex.wanda.mvp.ui.find.activity.WanDaCircleDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Circles: a post's comments with a new comment and a reply; the Q&A square of a domain with its
 * domain filter, and the circle list where a circle is joined.
 */
public class CircleScreensTest extends UnroutedCase {

    @Test
    public void aPostTakesACommentAndAReplyToAnotherMembersComment() {
        String expert = token("13800000101", "wanda101");
        // The nanoTime suffix makes the title differ between runs, so the first row of the list
        // can be matched to this post.
        String title = "试用期被辞退怎么办" + System.nanoTime() % 100000;
        call("POST", "dynamic/publish", expert, "{\"communityId\":1,\"title\":\"" + title + "\",\"details\":\"入职两个月被通知不符合录用条件。\"}");
        // The title check on 271 relies on the new post being first on page one.
        JsonObject post = call("GET", "dynamic/list?communityId=1&page=1&pageSize=10", expert, null)
                .getAsJsonObject("data").getAsJsonArray("resultList").get(0).getAsJsonObject();
        assertEquals(title, post.get("title").getAsString());
        int postId = post.get("communityDynamicId").getAsInt();
        // The comment is written by the expert so that a different member can later reply to it.
        call("POST", "square/publishComment", expert, "{\"type\":3,\"objectiveId\":" + postId + ",\"parentId\":0,\"commentText\":\"先确认公司是否有书面录用条件\"}");
        String phone = newUser("member1");
        logIn(phone, "member1");

        // Only the post id is set on the bean; the screen loads the rest by itself.
        CircleDynamicDetailsBean opened = new CircleDynamicDetailsBean();
        opened.setCommunityDynamicId(postId);
        final Activity comments = launch(CircleCommentActivity.class, new Intent().putExtra("communityDynamic", opened));
        waitShowing(comments, "先确认公司是否有书面录用条件", true);

        ((EditText) comments.findViewById(R.id.circle_connment_comment_edit)).setText("我也遇到过类似情况");
        nextTap();
        comments.findViewById(R.id.circle_connment_send_but).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The list is read again on each check because the new comment appears only after
                // the send's reply.
                return visibleTexts(comments.findViewById(R.id.circle_connment_recy)).contains("我也遇到过类似情况");
            }
        });

        nextTap();
        tap(textView(comments.findViewById(R.id.circle_connment_recy), "我也遇到过类似情况"));
        // Tapping one's own comment only toasts and leaves the reply target unset.
        assertEquals("不能回复自己", ShadowToast.getTextOfLatestToast());
        nextTap();
        tap(textView(comments.findViewById(R.id.circle_connment_recy), "先确认公司是否有书面录用条件"));
        EditText edit = comments.findViewById(R.id.circle_connment_comment_edit);
        // Tapping the expert's comment makes it the reply target, which the hint shows.
        assertEquals("回复 林律师", edit.getHint().toString());
        edit.setText("公司没有书面条件");
        nextTap();
        comments.findViewById(R.id.circle_connment_send_but).performClick();
        // For an 11-character phone, substring(7) leaves its last four characters, which the reply
        // line shows after the user prefix.
        waitShowing(comments, "用户" + phone.substring(7) + " 回复 林律师：公司没有书面条件", true);
    }

    @Test
    public void theSquareOfADomainFiltersByDomainAndTheCircleListJoinsACircle() {
        String asker = token(newUser("asker2"), "asker2");
        final String labour = "加班不给加班费" + System.nanoTime() % 100000;
        final String child = "孩子反复咳嗽" + System.nanoTime() % 100000;
        call("POST", "square/publishQuestion", asker, "{\"title\":\"" + labour + "\",\"question\":\"公司要求周末加班。\",\"domain\":102}");
        call("POST", "square/publishQuestion", asker, "{\"title\":\"" + child + "\",\"question\":\"咳嗽两周了。\",\"domain\":201}");

        // Opening with domain 102 shows that domain's questions only, so the question in domain
        // 201 must not be listed yet.
        final Activity square = launch(FindFieldProblemCircleActivity.class, new Intent().putExtra("domain", 102)
                .putExtra("doname", "劳动纠纷"));
        waitShowing(square, labour, true);
        assertFalse(shows(square, child));
        nextTap();
        square.findViewById(R.id.all_classification_td).performClick();
        // The popup is shown through posted work, so the looper is idled before its content view
        // is searched.
        shadowOf(Looper.getMainLooper()).idle();
        tap(textView(latestPopup().getContentView(), "医疗健康"));
        shadowOf(Looper.getMainLooper()).idle();
        // The domain filter has two levels: a parent domain in one popup, then a sub-domain in the
        // next.
        tap(textView(latestPopup().getContentView(), "儿科"));
        waitShowing(square, child, true);
        assertFalse(shows(square, labour));

        String phone = newUser("joiner1");
        logIn(phone, "joiner1");
        final Activity circles = launch(FindFieldProblemCircleActivity.class, new Intent().putExtra("circle", true));
        waitShowing(circles, "家长育儿圈", true);
        nextTap();
        // The join text is looked up inside that circle's row, not the whole list.
        tap(textView(rowWithText((android.support.v7.widget.RecyclerView) circles.findViewById(R.id.currency_recy_fr), "家长育儿圈"), "加入圈子"));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The row is found again on each check because its button text changes from join
                // to go-to-circle only after the join reply.
                return visibleTexts(rowWithText((android.support.v7.widget.RecyclerView) circles.findViewById(R.id.currency_recy_fr), "家长育儿圈")).contains("去圈子");
            }
        });
        nextTap();
        tap(textView(rowWithText((android.support.v7.widget.RecyclerView) circles.findViewById(R.id.currency_recy_fr), "家长育儿圈"), "去圈子"));
        assertEquals(WanDaCircleDetailsActivity.class.getName(), shadowOf(circles).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void allDomainsTappedBeforeTheDomainsArriveOpensOnePopupAndTheLoadingCloses() {
        // Without visible(), the click on 348 runs right after resume, while the domain request is
        // still pending.
        ActivityController<FindFieldProblemCircleActivity> opening = Robolectric.buildActivity(FindFieldProblemCircleActivity.class,
                new Intent().putExtra("domain", 102)).create().start().resume();
        // tapped as the screen comes up, before the domains it asked for have arrived
        opening.get().findViewById(R.id.all_classification_td).performClick();
        Activity square = opening.visible().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return latestPopup() != null && latestPopup().isShowing();
            }
        });
        settle(square);
        // The loading dialog shown for the domain request must be closed once the reply arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        int popups = 0;
        // Each popup adds a PopupDecorView window to the window manager, so a second popup opened
        // by a later click would make the count 2.
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(square.getWindowManager())).getViews()) {
            popups += window.getClass().getName().contains("PopupDecorView") ? 1 : 0;
        }
        assertEquals(1, popups);
    }
}
