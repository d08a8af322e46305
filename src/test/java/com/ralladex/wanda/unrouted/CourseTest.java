/*
 * Drives the course screens end to end against the server. An expert fills the AddCourseActivity
 * form, where each row starts an editor for result and the test hands each editor's result back
 * with returnResult, in the order the form expects. Viewers find courses through the list's
 * search, its price filter or the domain picker. They play episodes, and the episode last watched
 * is kept for the next opening and for the browsing history. Paid courses are bought by creating
 * an order and marking it paid on the server. Collected courses show up in CourseFragment type 1
 * until deleted. Titles carry a nanoTime suffix so courses left by other runs do not match.
 */
package com.ralladex.wanda.unrouted;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.OrderBean;
import com.ralladex.wanda.mvp.ui.main.activity.CourseDetailsActivity;
import com.ralladex.wanda.mvp.ui.main.activity.CourseListActivity;
import com.ralladex.wanda.mvp.ui.main.activity.MoreFeaturesActivity;
import com.ralladex.wanda.mvp.ui.pay.PayActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.AddCourseActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.RecentBrowseActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.CourseFragment;
import com.ralladex.wanda.mvp.ui.personalcenter.fragment.ReleaseCourseFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Video courses: an expert opens one through the course form and its editors; the course list finds
 * it by its filters, its details lead to the player, and the place watched is kept.
 */
public class CourseTest extends UnroutedCase {

    /** Opens an editor of the form by tapping its row. */
    private static Activity editor(AddCourseActivity form, int row) {
        // Each form row starts its editor for result; follow returns the started activity so
        // fields can be filled.
        nextTap();
        form.findViewById(row).performClick();
        return follow(form);
    }

    /** The editor's 完成: it closes, and its result goes back to the form. */
    private static void done(AddCourseActivity form, Activity editor) {
        // The form's request is read before the editor closes, because returnResult needs that
        // intent to deliver the editor's result to the form.
        Intent started = shadowOf(form).getNextStartedActivityForResult().intent;
        nextTap();
        editor.findViewById(R.id.app_head_right_txt).performClick();
        // The latest toast is the failure message, so an editor that refuses to close shows why.
        assertTrue(ShadowToast.getTextOfLatestToast(), editor.isFinishing());
        returnResult(form, started, editor);
    }

    /** A course of expert 102 with two episodes, through the server's own endpoint; returns its id. */
    private static int course(String title, String price) {
        // The course has two episodes, whose titles the tests look for as rows in the player and
        // the details pager.
        String body = "{\"title\":\"" + title + "\",\"img\":\"http://static.example/c.jpg\",\"price\":\"" + price
                + "\",\"domain\":201,\"detail\":\"儿童常见呼吸道疾病的家庭护理要点与就医时机。\",\"directors\":["
                + "{\"title\":\"第一讲 发热\",\"url\":\"http://127.0.0.1/v/fever.mp4\"},"
                + "{\"title\":\"第二讲 咳嗽\",\"url\":\"http://127.0.0.1/v/cough.mp4\"}]}";
        // The server's reply carries the new course's id as data.subjectId, which details() and
        // the paid-course test open.
        return call("POST", "course", token("13800000102", "wanda102"), body).getAsJsonObject("data").get("subjectId").getAsInt();
    }

    /** The course's details, as CourseDetailsActivity.start opens them. */
    private static Activity details(int courseId) {
        final Activity details = launch(CourseDetailsActivity.class, new Intent().putExtra("id", courseId));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The purchase button has no text until the details have loaded, so its text marks
                // the screen as ready.
                return ((TextView) details.findViewById(R.id.course_purchase_but)).getText().length() > 0;
            }
        });
        return details;
    }

    /** Buys the course: an order, settled by the payment notice (server.markPaid). */
    private static void buy(String token, int courseId) {
        // The order's totalPrice is always 30 whatever the course's price, and markPaid settles
        // the order the server created last.
        call("POST", "order", token, "{\"orderType\":0,\"objectiveId\":" + courseId + ",\"totalPrice\":30}");
        server.markPaid(server.lastOrderNo());
    }

    /** Answers the player's mobile-data question with its button, when the player asks it. */
    private static void answerDialog(String button) {
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog may not appear, in which case nothing is clicked; a dialog left over from
        // earlier must already be closed to be answered again.
        if (dialog != null && dialog.isShowing()) {
            // The positive button's label is checked so that only the expected dialog is answered.
            assertEquals(button, dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).getText().toString());
            dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        }
    }

    @Test
    public void anExpertOpensACourseThatTheListThenFindsByItsPrice() throws Exception {
        logIn("13800000101", "wanda101");
        final String title = "婚姻财产分割实务" + System.nanoTime() % 100000;
        final AddCourseActivity form = launch(AddCourseActivity.class, new Intent());

        nextTap();
        form.findViewById(R.id.course_cover_rl).performClick();
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        // A small file with a .jpg name is enough to give the picker's result a file URI.
        File cover = File.createTempFile("cover", ".jpg");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        }
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
        ((EditText) form.findViewById(R.id.course_title_et)).setText(title);

        nextTap();
        form.findViewById(R.id.course_classification_rl).performClick();
        Intent pickDomain = shadowOf(form).getNextStartedActivityForResult().intent;
        // The picker is launched with the form's own request intent, so returnResult on 634 can
        // match the request.
        final MoreFeaturesActivity domains = launch(MoreFeaturesActivity.class, pickDomain);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The check returns false until the domain list has been loaded and drawn.
                return textView(domains.getWindow().getDecorView(), "婚姻家庭") != null;
            }
        });
        tap(textView(domains.getWindow().getDecorView(), "婚姻家庭"));
        returnResult(form, pickDomain, domains);
        assertEquals("婚姻家庭", ((TextView) form.findViewById(R.id.course_classification_td)).getText().toString());

        Activity table = editor(form, R.id.course_table_rl);
        RecyclerView rows = table.findViewById(R.id.currency_recy_fr);
        // The table's first row must be laid out before getChildAt(0) can return it.
        settle(table);
        ((EditText) rows.getChildAt(0).findViewById(R.id.why_section_title_et)).setText("第一讲 共同财产");
        ((EditText) rows.getChildAt(0).findViewById(R.id.why_link_et)).setText("http://127.0.0.1/v/1.mp4");
        done(form, table);

        Activity price = editor(form, R.id.course_price_rl);
        nextTap();
        // The paid option is chosen before the amount is typed.
        price.findViewById(R.id.toll_check_rl).performClick();
        ((EditText) price.findViewById(R.id.course_rmb_et)).setText("30");
        done(form, price);

        Activity details = editor(form, R.id.course_details_rl);
        ((EditText) details.findViewById(R.id.course_details_et)).setText("本课程讲解婚姻存续期间共同财产的认定与分割的常见问题。");
        done(form, details);

        // After the price editor returns, the price row shows its added state instead of the
        // amount.
        assertEquals("已添加", ((TextView) form.findViewById(R.id.course_price_td)).getText().toString());
        nextTap();
        form.findViewById(R.id.app_head_right_txt).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return form.isFinishing();
            }
        });
        assertEquals("开课成功", ShadowToast.getTextOfLatestToast());
        // The expert's released-course list is hosted on its own to check that the new course
        // reached the server.
        final Host mine = host(new ReleaseCourseFragment());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(mine, title);
            }
        });

        final CourseListActivity list = launch(CourseListActivity.class, new Intent().putExtra("show", true));
        settle(list);
        // the title typed over its start, whose search is still on its way: the course is listed once
        ((EditText) list.findViewById(R.id.et_search)).setText(title.substring(0, 4));
        ((EditText) list.findViewById(R.id.et_search)).setText(title);
        final RecyclerView courses = list.findViewById(R.id.currency_recy_fr);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rowWithText(courses, title) != null;
            }
        });
        // The row shows the price as a decimal with the currency sign, so "30" typed in the editor
        // reads as 30.0.
        assertTrue(visibleTexts(rowWithText(courses, title)).contains("￥ 30.0元"));
        settle(list);
        // Settling lets the reply for the partial title arrive; a count of 1 shows it did not add
        // the course a second time.
        assertEquals(1, Collections.frequency(visibleTexts(courses), title));
        nextTap();
        list.findViewById(R.id.tv_course_list_filtrate).performClick();
        // The free filter must drop the 30 course from the list; the 0-50 range on 698 brings it
        // back.
        textView(latestPopup().getContentView(), "免费").performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !visibleTexts(courses).contains(title);
            }
        });
        nextTap();
        list.findViewById(R.id.tv_course_list_filtrate).performClick();
        textView(latestPopup().getContentView(), "0-50元").performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return visibleTexts(courses).contains(title);
            }
        });
    }

    @Test
    public void aFreeCourseFoundInTheListPlaysAndReopensAtTheEpisodeLeft() {
        final String title = "儿童呼吸道护理" + System.nanoTime() % 100000;
        course(title, "0");
        String phone = newUser("viewer1");
        logIn(phone, "viewer1");

        // The domain picker opened without extras leads, through a parent and then a child domain,
        // to the course list for that domain.
        final MoreFeaturesActivity kinds = launch(MoreFeaturesActivity.class, new Intent());
        settle(kinds);
        tap(textView(kinds.findViewById(R.id.rv_features_one), "医疗健康"));
        settle(kinds);
        tap(textView(kinds.findViewById(R.id.rv_features_two), "儿科"));
        final Activity list = follow(kinds);
        settle(list);
        ((EditText) list.findViewById(R.id.et_search)).setText(title);
        final RecyclerView courses = list.findViewById(R.id.currency_recy_fr);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return visibleTexts(courses).contains(title);
            }
        });
        // A course priced "0" is labelled free in its row.
        assertTrue(visibleTexts(rowWithText(courses, title)).contains("免费"));
        nextTap();
        rowWithText(courses, title).performClick();
        final Activity details = follow(list);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(details, "立即学习");
            }
        });

        nextTap();
        details.findViewById(R.id.course_purchase_but).performClick();
        // The player is driven through its controller so it can be paused, stopped and destroyed
        // on 752, the path that stores the episode being watched.
        ActivityController<? extends Activity> watching = start(details);
        Activity watch = watching.get();
        watch.findViewById(R.id.course_player_img).performClick();
        answerDialog("继续播放");
        settle(watch);
        assertEquals(R.drawable.course_player_pause, shadowOf(((ImageView) watch.findViewById(R.id.course_player_img)).getDrawable()).getCreatedFromResId());
        RecyclerView episodes = watch.findViewById(R.id.comment_rv);
        nextTap();
        // The second episode is picked so that reopening can be told apart from the default first
        // episode.
        rowWithText(episodes, "第二讲 咳嗽").performClick();
        settle(watch);
        watching.pause().stop().destroy();
        // Idling runs any work posted while the player was being destroyed before the details
        // screen is used again.
        shadowOf(Looper.getMainLooper()).idle();

        nextTap();
        details.findViewById(R.id.course_purchase_but).performClick();
        Activity again = follow(details);
        settle(again);
        // The reopened player starts on the episode left, not on the first one.
        assertEquals("第二讲 咳嗽", ((TextView) again.findViewById(R.id.title)).getText().toString());

        final Activity history = launch(RecentBrowseActivity.class, new Intent());
        settle(history);
        RecyclerView rows = history.findViewById(R.id.currency_recy_fr);
        // The history row lists exactly the episode, its watching state and the price label, in
        // that order.
        assertEquals(Arrays.asList("第二讲 咳嗽", "正在观看", "免费"), visibleTexts(rows));
    }

    @Test
    public void aPaidCourseKeepsItsEpisodesClosedUntilBoughtThenPlaysAndTakesItsBuyersReview() {
        String title = "儿童湿疹护理" + System.nanoTime() % 100000;
        int id = course(title, "29.5");
        String phone = newUser("viewer2");
        logIn(phone, "viewer2");

        Activity closed = details(id);
        assertEquals("立即购买", ((TextView) closed.findViewById(R.id.course_purchase_but)).getText().toString());
        ((ViewPager) closed.findViewById(R.id.course_view_pager)).setCurrentItem(1);
        settle(closed);
        nextTap();
        // Before purchase, tapping an episode only toasts and starts no player.
        tap(textView(closed.findViewById(R.id.course_view_pager), "第一讲 发热"));
        assertEquals("请购买后观看", ShadowToast.getTextOfLatestToast());
        nextTap();
        closed.findViewById(R.id.course_purchase_but).performClick();
        Intent pay = shadowOf(closed).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        OrderBean order = pay.getParcelableExtra("order");
        assertEquals(Integer.valueOf(id), order.getObjectiveId());
        // The course costs 29.5, and the order carries 30.
        assertEquals(30, order.getTotalPrice()); // rounded up, as the order is charged

        buy(token(phone, "viewer2"), id);
        // Result code 200 is what the details screen treats as a finished payment, and it then
        // opens the player, which follow picks up.
        shadowOf(closed).receiveResult(pay, 200, new Intent());
        Activity watch = follow(closed);
        settle(watch);
        watch.findViewById(R.id.course_player_img).performClick();
        answerDialog("继续播放");
        settle(watch);
        assertEquals(R.drawable.course_player_pause, shadowOf(((ImageView) watch.findViewById(R.id.course_player_img)).getDrawable()).getCreatedFromResId());
        nextTap();
        watch.findViewById(R.id.comment_td).performClick();
        Activity review = follow(watch);
        // A rating is chosen before the text, then the review is published; settling waits for the
        // reply that finishes the screen.
        review.findViewById(R.id.praise_txt).performClick();
        ((EditText) review.findViewById(R.id.comment_edit)).setText("讲得很实用");
        nextTap();
        review.findViewById(R.id.published_comment_but).performClick();
        settle(review);
        assertTrue(review.isFinishing());

        Activity open = details(id);
        // Reopening the details after the purchase shows the learn label instead of the buy label.
        assertEquals("立即学习", ((TextView) open.findViewById(R.id.course_purchase_but)).getText().toString());
        settle(open);
        // The review count in the header includes the review just published.
        assertTrue(shows(open, "学员评论 (1)"));
        nextTap();
        tap(textView(open.getWindow().getDecorView(), "查看全部评论"));
        Activity reviews = follow(open);
        settle(reviews);
        assertTrue(shows(reviews, "讲得很实用"));
        ((ViewPager) open.findViewById(R.id.course_view_pager)).setCurrentItem(1);
        settle(open);
        nextTap();
        // After purchase, tapping an episode in the pager opens the player on that episode.
        tap(textView(open.findViewById(R.id.course_view_pager), "第二讲 咳嗽"));
        Activity again = follow(open);
        settle(again);
        assertEquals("第二讲 咳嗽", ((TextView) again.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aCollectedCourseIsListedUntilTakenOutOfTheCollection() {
        final String title = "家庭急救常识" + System.nanoTime() % 100000;
        int id = course(title, "0");
        String phone = newUser("viewer3");
        logIn(phone, "viewer3");
        final Activity details = details(id);
        nextTap();
        details.findViewById(R.id.course_follow_fl).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The collect icon switches to the selected drawable once the server accepts the
                // collection.
                return shadowOf(((ImageView) details.findViewById(R.id.course_follow_img)).getDrawable()).getCreatedFromResId()
                        == R.drawable.collection_selected;
            }
        });

        CourseFragment collected = new CourseFragment();
        Bundle args = new Bundle();
        // Type 1 makes CourseFragment list the user's collected courses, as the wait on 850
        // confirms.
        args.putInt("type", 1);
        collected.setArguments(args);
        final Host host = host(collected);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(host, title);
            }
        });
        nextTap();
        // The first delete control in the hosted view is clicked; with one collected course, that
        // is the course just collected.
        host.findViewById(R.id.course_delete_fr).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !shows(host, title);
            }
        });
    }
}
