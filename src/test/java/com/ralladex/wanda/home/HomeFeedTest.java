/*
 * Checks the home feed: search across questions, circles and experts, the feed's sections and
 * refresh, the follow and share counters, headlines, and the banner's web page. Questions and
 * posts from other users are created through server calls first. Each then gets a title tagged
 * with a time-based number so that only this run's data matches. The screens are driven by taps,
 * pulls and direct calls on the web page's JavaScript interface.
 */
package com.ralladex.wanda.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.OrderBean;
import com.ralladex.wanda.mvp.ui.main.MainActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HomeExpertDataActivity;
import com.ralladex.wanda.mvp.ui.main.activity.HomeProblemDetailsActivity;
import com.ralladex.wanda.mvp.ui.pay.PayActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home feed, its search, headlines and banners. */
public class HomeFeedTest extends AbstractHomeTest {

    /**
     * Settling after `setText` lets the search list refilter for the new text before anything is
     * asserted.
     */
    private static void type(Activity search, String text) {
        ((EditText) search.findViewById(R.id.serch_type_edt)).setText(text);
        settle(search);
    }

    /**
     * Switches the search category: the type label opens a popup, and the given item in it is
     * tapped.
     */
    private static void searchFor(Activity search, int popItem) {
        tap(search.findViewById(R.id.serch_type_txt));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(popItem));
    }

    @Test
    public void searchFindsQuestionsCirclesAndExpertsAndKeepsPickedQuestions() {
        // nanoTime mod 100,000 gives a suffix from 0 to 99999. The question and the circle post
        // share this word, so one term finds both.
        String word = "检索" + System.nanoTime() % 100000;
        String asker = newUser("pw123456");
        int questionId = asked(asker, "pw123456", word + "婚后财产怎么分", 101, 0);
        call(asker, "pw123456", "POST", "dynamic/publish", "{\"communityId\":1,\"title\":\"" + word + "加班费讨论\",\"details\":\"大家来聊\"}");
        MainActivity main = openHome();
        tap(main.findViewById(R.id.home_head));
        Activity search = next(main);

        type(search, word);
        // Tapping a result starts the question detail with the question's id as an extra, and the
        // test compares it with the id `asked` returned.
        tap(search, word + "婚后财产怎么分");
        assertEquals(questionId, shadowOf(search).getNextStartedActivity().getIntExtra("questionId", 0));
        // With the text empty, the screen shows the question picked before.
        type(search, "");
        assertTrue(texts(search), shows(search, word + "婚后财产怎么分"));

        searchFor(search, R.id.tv_pop_circle);
        type(search, word);
        assertTrue(texts(search), shows(search, word + "加班费讨论"));

        searchFor(search, R.id.tv_pop_expert);
        type(search, "周");
        assertTrue(texts(search), shows(search, "周医生"));
        assertFalse(shows(search, "林律师"));
        tap(search, "周医生");
        assertEquals(HomeExpertDataActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        // After an expert has been picked, the empty text shows that expert and not the question
        // picked in question mode.
        type(search, "");
        assertTrue(texts(search), shows(search, "周医生"));
        assertFalse(shows(search, word + "婚后财产怎么分"));
    }

    @Test
    public void homeFeedShowsTheServersSectionsAndRefreshBringsNewRewardQuestions() {
        MainActivity main = openHome();
        assertTrue(texts(main), shows(main, "劳动合同到期不续签，能拿到补偿吗？"));
        assertTrue(shows(main, "找专家") && shows(main, "帮新手"));
        assertTrue(shows(main, "林秋远") && shows(main, "[婚姻家庭]") && shows(main, "周晓岚"));
        assertFalse(shows(main, "陈志恒"));
        // The banner pager holds four children, one per banner.
        assertEquals(4, ((ViewGroup) main.findViewById(R.id.SimpleCycleViewPager)).getChildCount());
        String title = "刷新" + System.nanoTime() % 100000 + "孩子发烧怎么办";
        // A reward of 10 makes `asked` also create and pay an order for the question.
        asked(newUser("pw123456"), "pw123456", title, 201, 10);
        // The new question is not shown until the pull-to-refresh below reloads the feed.
        assertFalse(shows(main, title));
        pull((SwipeRefreshLayout) main.findViewById(R.id.currency_swip_fr));
        waitForText(main, title);
        tap(main, title);
        Activity detail = next(main);
        assertEquals(HomeProblemDetailsActivity.class, detail.getClass());
        waitForText(detail, title + "，请专家解答。");
    }

    @Test
    public void aQuestionIsFollowedAndSharedFromTheFeed() {
        String title = "收藏" + System.nanoTime() % 100000 + "租房押金不退怎么办";
        asked(newUser("pw123456"), "pw123456", title, 103, 5);
        logIn(newUser("pw123456"), "pw123456");
        MainActivity main = openHome();
        // Climbs from the title's parent until the subtree holds "收藏 0", which is the row that
        // carries this question's counters.
        View row = (View) textView(main.getWindow().getDecorView(), title).getParent();
        while (textView(row, "收藏 0") == null) {
            row = (View) row.getParent();
        }
        tapIn(row, "收藏 0");
        waitForText(main, "收藏 1");
        tapIn(row, "分享 0");
        waitForText(main, "分享 1");
        waitForToast("分享成功");

        // Refresh reloads the feed from the server, so the counters checked below come from the
        // server.
        pull((SwipeRefreshLayout) main.findViewById(R.id.currency_swip_fr));
        settleFrames(main);
        row = (View) textView(main.getWindow().getDecorView(), title).getParent();
        // Only the prefix is searched here, because the counter value after refresh is what is
        // being tested.
        while (textView(row, "收藏 ") == null) {
            row = (View) row.getParent();
        }
        assertTrue(visibleTexts(row).toString(), visibleTexts(row).contains("收藏 1") && visibleTexts(row).contains("分享 1"));
        tapIn(row, "收藏 1");
        waitForText(main, "收藏 0");
    }

    @Test
    public void headlinesAreListedAndOpenTheirPage() {
        MainActivity main = openHome();
        tap(main, "头条");
        Activity list = next(main);
        waitForText(list, "个税专项附加扣除怎么填");
        assertTrue(shows(list, "高考志愿填报的三个常见误区"));
        // Tapping a headline loads it in the list screen's web view, and the loaded URL carries
        // the headline's id.
        tap(list, "个税专项附加扣除怎么填");
        settleFrames(list);
        assertTrue(texts(list), shows(list, "万答头条"));
        assertEquals("http://www.sample-qa.example/headline.html?headlineId=3",
                shadowOf((WebView) list.findViewById(R.id.app_wv)).getLastLoadedUrl());

        // A feed question's tap starts its detail with `openDetails` set and the question's id.
        tap(main, "劳动合同到期不续签，能拿到补偿吗？");
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertTrue(detail.getBooleanExtra("openDetails", false));
        assertEquals(1, detail.getIntExtra("id", 0));
    }

    @Test
    public void theBannersWebPageTipsThroughPayActivity() throws Exception {
        MainActivity main = openHome();
        ViewGroup banner = main.findViewById(R.id.SimpleCycleViewPager);
        // The fourth banner child opens the web fragment with the tip page inside the main screen.
        tap(banner.getChildAt(3));
        settleFrames(main);
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("circleDynamicDetails");
        WebView web = page.getView().findViewById(R.id.app_wv);
        assertEquals("http://static.example/activity/tip.html", shadowOf(web).getLastLoadedUrl());
        Object js = shadowOf(web).getJavascriptInterface("wanda");

        // `getMethod` finds only public methods. `setAccessible` lets `invoke` reach them even if
        // the class declaring them is not public.
        Method isLogin = js.getClass().getMethod("isLogin");
        isLogin.setAccessible(true);
        assertEquals(false, isLogin.invoke(js));
        // The test never logs in, so `isLogin` returns false and starts the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Method pay = js.getClass().getMethod("pay", int.class);
        pay.setAccessible(true);
        pay.invoke(js, 5);
        // The login intent was already taken off the queue above, so this call returns the pay
        // screen started by `pay(5)`.
        Intent tip = shadowOf(main).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), tip.getComponent().getClassName());
        OrderBean order = tip.getParcelableExtra("order");
        assertEquals(8, order.getOrderType());
        assertEquals(5, order.getTotalPrice());
        assertEquals("头条打赏", order.getTitle());
    }
}
