/*
 * Covers circles on page 1 of the Find tab using the FindSteps helpers. The tests join a circle
 * from its list row and leave it from its detail screen, check that a guest is sent to login, post
 * a title, text and picture, and read, comment on, follow and reply to another user's post. Posts
 * are written in AddCircleActivity, either started for a result from a circle's detail screen or
 * launched directly with a communityId extra. openPost walks from the circles page through a
 * domain and a circle to the post. Each test logs in fresh accounts and gives titles unique
 * suffixes, so server data from one test does not match rows in another.
 */
package com.ralladex.wanda.find;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.ui.find.activity.AddCircleActivity;
import com.ralladex.wanda.mvp.ui.find.activity.CircleDynamicDetailsActivity;
import com.ralladex.wanda.mvp.ui.find.activity.WanDaCircleDetailsActivity;
import com.ralladex.wanda.mvp.ui.find.fragment.WanDaCircleFragment;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HotAllProblemActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Circles on the Find tab: browse, join and leave, post with a picture, read, comment and follow. */
public class CircleTest extends FindSteps {

    /**
     * Fills in the title and description, taps the header's right text to publish, and waits until
     * the screen finishes, which happens once the server accepts the post; callers then read the
     * toast.
     */
    private static void writePost(final Activity add, String title, String text) {
        ((EditText) add.findViewById(R.id.circle_title_edit)).setText(title);
        ((EditText) add.findViewById(R.id.circle_describe_edit)).setText(text);
        tap(add.findViewById(R.id.app_head_right_txt));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return add.isFinishing();
            }
        });
    }

    @Test
    public void joinACircleOpenItAndLeaveIt() {
        newLogin("circle1");
        MainActivity main = openFind(1);
        // On a circle not yet joined, the row's button joins it; the row is looked up again
        // afterwards because the list rebinds with the new label.
        tap(row(main, "家长育儿圈").findViewById(R.id.go_circle_but));
        settle(main);
        assertEquals("加入圈子成功", ShadowToast.getTextOfLatestToast());
        View circle = row(main, "家长育儿圈");
        assertTrue(visibleTexts(circle).contains("去圈子"));

        // The same button, now labelled "去圈子", opens the circle's detail screen.
        Activity detail = open(main, circle.findViewById(R.id.go_circle_but));
        assertEquals(WanDaCircleDetailsActivity.class, detail.getClass());
        View join = detail.findViewById(R.id.circle_type_but);
        assertEquals("已加入", ((android.widget.TextView) join).getText().toString());
        // The detail's button reads "已加入"; tapping it leaves the circle, after which its label
        // reverts and the add-post item stays visible.
        tap(join);
        settle(detail);
        assertEquals("已退出圈子", ShadowToast.getTextOfLatestToast());
        assertEquals("加入圈子", ((android.widget.TextView) detail.findViewById(R.id.circle_type_but)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.add_circle_item).getVisibility());
    }

    @Test
    public void joiningACircleNeedsTheLogin() {
        MainActivity main = openFind(1);
        tap(row(main, "职场维权交流").findViewById(R.id.go_circle_but));
        settle(main);
        // Without a login, joining starts LoginActivity instead; the check compares the started
        // component's class name.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void postTextAndAPictureToACircle() throws Exception {
        newLogin("circle2");
        MainActivity main = openFind(1);
        Activity detail = open(main, row(main, "职场维权交流"));
        tap(detail.findViewById(R.id.add_circle_item));
        // peekNextStartedActivityForResult leaves the request in place, so it can still be taken
        // at the receiveResult call below to route the result back.
        Activity add = launch(AddCircleActivity.class, shadowOf(detail).peekNextStartedActivityForResult().intent);
        settle(add);
        pickPicture(add, add.findViewById(R.id.published_issues_img));
        String title = unique("加班费怎么算");
        writePost(add, title, "周末加班按两倍工资计算吗？");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // Hands the add screen's result to the detail screen, which then reloads the post list.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent,
                shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        settle(detail);
        List<String> texts = visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(title));
        assertTrue(texts.contains("周末加班按两倍工资计算吗？"));
        // Exactly one post image is visible, the single picture attached.
        assertEquals(1, count(detail.getWindow().getDecorView(), R.id.circle_dynamic_img));
    }

    /** A new text post of the user logged in, in the circle 家庭理财小组 (domain 财税理财); returns its title. */
    private static String textPost() {
        String title = unique("记账软件推荐");
        // Posts directly through the add screen as whichever user is logged in, without opening
        // the list.
        writePost(launch(AddCircleActivity.class, new Intent().putExtra("communityId", 4)), title, "大家用什么记账？");
        return title;
    }

    /** Find tab, circles, the domain 财税理财, its circle 家庭理财小组, then the post. */
    private static Activity openPost(String title) {
        MainActivity main = openFind(1);
        View circles = page(main, WanDaCircleFragment.class);
        // The outer row finds the domain's group in the circles list; the inner row finds the tag
        // with the same text inside it, so the tap lands on the tag.
        Activity byDomain = open(main, row(row(circles, "财税理财"), "财税理财"));
        assertEquals(HotAllProblemActivity.class, byDomain.getClass());
        Activity circle = open(byDomain, row(byDomain, "家庭理财小组"));
        Activity post = open(circle, row(circle, title));
        assertEquals(CircleDynamicDetailsActivity.class, post.getClass());
        return post;
    }

    private static void comment(Activity post, String text) {
        ((EditText) post.findViewById(R.id.circle_dynamic_details_comment_edit)).setText(text);
        tap(post.findViewById(R.id.circle_dynamic_details_send_but));
        settle(post);
    }

    @Test
    public void readAPostCommentOnItAndFollowItsAuthor() {
        newLogin("circle3");
        String title = textPost();
        // A second account reads the post, so the comment and the follow are made on someone
        // else's post.
        newLogin("circle4");
        Activity post = openPost(title);
        assertTrue(visibleTexts(post.getWindow().getDecorView()).contains("大家用什么记账？"));
        comment(post, "我用表格记");
        tap(post.findViewById(R.id.circle_dynamic_details_follow));
        settle(post);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());

        // Relaunching from the same intent reloads the post, which proves the comment, the count
        // "评论1" and the follow state "取消关注" were saved.
        Activity again = launch(CircleDynamicDetailsActivity.class, post.getIntent());
        settle(again);
        List<String> texts = visibleTexts(again.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("我用表格记"));
        assertTrue(texts.contains("评论1"));
        assertTrue(texts.contains("取消关注"));
    }

    @Test
    public void aReplyGoesUnderItsCommentAndNobodyRepliesToThemself() {
        String author = newLogin("circle5");
        String title = textPost();
        // The reply line shows the commenter as "用户" followed by the phone number from its eighth
        // character onward.
        String name = "用户" + newLogin("circle6").substring(7);
        Activity post = openPost(title);
        comment(post, "有没有免费的？");
        // Tapping one's own comment to reply is refused with a toast.
        tap(row(post, "有没有免费的？"));
        assertEquals("不能回复自己", ShadowToast.getTextOfLatestToast());

        login(author, "circle5");
        post = openPost(title);
        tap(row(post, "有没有免费的？"));
        // After the author taps the other user's comment, comment() sends the text as a reply to
        // it.
        comment(post, "有，随手记就免费");
        Activity again = launch(CircleDynamicDetailsActivity.class, post.getIntent());
        settle(again);
        List<String> texts = visibleTexts(again.getWindow().getDecorView());
        // The reply is the visible text right after the comment and ends with "回复 name：text"; the
        // count stays "评论1", so replies do not add to it.
        assertTrue(texts.toString(), texts.get(texts.indexOf("有没有免费的？") + 1).endsWith("回复 " + name + "：有，随手记就免费"));
        assertTrue(texts.contains("评论1"));
    }
}
