/*
 * Creates content through the server API with call, then signs in, opens one of the center's list
 * rows and checks a tab page of that screen for the new item. ask posts a question and, when it
 * has a price, orders it and marks the order paid; open waits, signs in, taps the row and lets the
 * screen load; assertShows switches the pager to a page and searches its texts. Titles carry a tag
 * from System.nanoTime so only the items made by the test match.
 */
package com.ralladex.wanda.center;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My published questions, posts and lectures; my answers, peeks and circles; my collections; my evaluations. */
public class MyListsTest extends AbstractCenterTest {

    /**
     * A fixed expert account used to publish the posts and lectures.
     */
    private static final String EXPERT = "13800000102", EXPERT_PW = "wanda102";

    /** A question another user asks for free, as the ask screen posts it; its id. */
    private static String ask(String phone, String title, int price) {
        String id = first(call(phone, "pass12345", "POST", "square/publishQuestion",
                "{\"title\":\"" + title + "\",\"question\":\"请详细说明\",\"domain\":201,\"price\":\"" + price + "\"}"), "questionId");
        // A priced question is ordered and marked paid through the test server; with price 0 no
        // order is made, e.g. ask(asker, 免费的问题, 0) only posts.
        if (price > 0) {
            server.markPaid(first(call(phone, "pass12345", "POST", "order", "{\"orderType\":3,\"objectiveId\":" + id + "}"), "data"));
        }
        return id;
    }

    private static Activity open(String phone, String password, String row) {
        // Waits 600 ms first, the same pause click takes; open is called twice in a row in the
        // evaluation test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        logIn(phone, password);
        Activity screen = tapCenter(openCenter(), row);
        settle(screen);
        return screen;
    }

    private static void assertShows(Activity screen, int page, String text) {
        assertTrue(text + " on page " + page, visibleTexts(page(screen, page)).contains(text));
    }

    @Test
    public void myReleasesListMyQuestionPostAndLecture() {
        // nanoTime modulo 100000 leaves at most five digits, e.g. 123456789 gives 56789.
        String tag = String.valueOf(System.nanoTime() % 100000);
        call(EXPERT, EXPERT_PW, "POST", "square/publishQuestion",
                "{\"title\":\"发布的问题" + tag + "\",\"question\":\"内容\",\"domain\":101}");
        call(EXPERT, EXPERT_PW, "POST", "dynamic/publish", "{\"communityId\":2,\"title\":\"发布的动态" + tag + "\",\"details\":\"内容\"}");
        call(EXPERT, EXPERT_PW, "POST", "enroll/publish", "{\"title\":\"发布的讲座" + tag + "\",\"details\":\"内容\","
                + "\"startTime\":\"2031-01-01 10:00\",\"location\":\"上海\",\"fee\":\"0\",\"peopleNum\":20}");
        Activity releases = open(EXPERT, EXPERT_PW, "我的发布");
        assertShows(releases, 0, "发布的问题" + tag);
        assertShows(releases, 1, "发布的动态" + tag);
        // The lecture is looked for on page 3; page 2 is not checked.
        assertShows(releases, 3, "发布的讲座" + tag);
    }

    @Test
    public void myParticipationListsMyAnswerMyPeekAndMyCircle() {
        String asker = newUser("pass12345");
        String me = newUser("pass12345");
        // The paid question gets an expert's answer, which the asker adopts; me then orders it,
        // and that paid order is what page 1 is expected to list.
        String paid = ask(asker, "付费的问题", 6);
        call("13800000101", "wanda101", "POST", "square/publishAnswer", "{\"questionId\":" + paid + ",\"answerText\":\"专家回答\"}");
        String answer = first(call(asker, "pass12345", "GET", "square/question/answers?questionId=" + paid, null), "answerId");
        call(asker, "pass12345", "PATCH", "user/adoption", "{\"questionId\":" + paid + ",\"bestAnswerId\":" + answer + "}");
        server.markPaid(first(call(me, "pass12345", "POST", "order", "{\"orderType\":4,\"objectiveId\":" + paid + "}"), "data"));
        String free = ask(asker, "免费的问题", 0);
        call(me, "pass12345", "POST", "square/publishAnswer", "{\"questionId\":" + free + ",\"answerText\":\"我的回答\"}");
        // The follow with objectiveId 2 is expected to show as 家长育儿圈 on page 2.
        call(me, "pass12345", "POST", "attentions", "{\"type\":3,\"objectiveId\":2}");
        Activity participation = open(me, "pass12345", "我的参与");
        assertShows(participation, 0, "免费的问题");
        assertShows(participation, 1, "付费的问题");
        assertShows(participation, 2, "家长育儿圈");
    }

    @Test
    public void myCollectionsListTheCollectedQuestionPostAndLecture() {
        String tag = String.valueOf(System.nanoTime() % 100000);
        String asker = newUser("pass12345");
        String me = newUser("pass12345");
        String question = ask(asker, "收藏的问题" + tag, 0);
        call(EXPERT, EXPERT_PW, "POST", "dynamic/publish", "{\"communityId\":2,\"title\":\"收藏的动态" + tag + "\",\"details\":\"内容\"}");
        call(EXPERT, EXPERT_PW, "POST", "enroll/publish", "{\"title\":\"收藏的讲座" + tag + "\",\"details\":\"内容\","
                + "\"startTime\":\"2031-01-01 10:00\",\"location\":\"上海\",\"fee\":\"0\",\"peopleNum\":20}");
        // first takes the first id in each list, counting on the post and lecture just published
        // to come first.
        String post = first(call(me, "pass12345", "GET", "dynamic/list?communityId=2", null), "communityDynamicId");
        String talk = first(call(me, "pass12345", "GET", "enroll/listTalk?expertId=102", null), "expertTalkId");
        call(me, "pass12345", "POST", "attentions", "{\"type\":2,\"objectiveId\":" + question + "}");
        call(me, "pass12345", "POST", "attentions", "{\"type\":5,\"objectiveId\":" + post + "}");
        call(me, "pass12345", "POST", "attentions", "{\"type\":4,\"objectiveId\":" + talk + "}");
        Activity collections = open(me, "pass12345", "我的收藏");
        assertShows(collections, 0, "收藏的问题" + tag);
        assertShows(collections, 1, "收藏的动态" + tag);
        assertShows(collections, 2, "收藏的讲座" + tag);
    }

    @Test
    public void myEvaluationsListWhatIWroteAndTheExpertSeesItAboutHim() {
        String tag = String.valueOf(System.nanoTime() % 100000);
        String me = newUser("pass12345");
        // Books the expert behind account 103 as OrdersTest.book does, then takes the order
        // through acceptance, payment and code confirmation before the evaluation.
        String auth = first(call(me, "pass12345", "GET", "user/other/103", null), "expertAuthId");
        String orderNo = first(call(me, "pass12345", "POST", "order", "{\"objectiveId\":" + auth
                + ",\"name\":\"李女士\",\"telephone\":\"" + me + "\",\"question\":\"个税汇算\"}"), "data");
        call("13800000103", "wanda103", "POST", "order/appointment/1", "{\"orderNo\":\"" + orderNo
                + "\",\"appointmentDate\":\"2031-05-06 10:00\",\"location\":\"春熙路\",\"phone\":\"13712340199\"}");
        server.markPaid(orderNo);
        call(me, "pass12345", "GET", "order/offline/sendSMS/13712340199", null);
        // The confirmation code is the one the server sent to the contact number the expert gave
        // when accepting.
        call(me, "pass12345", "POST", "order/offline/confirm/13712340199/" + server.smsCode("13712340199"), "{\"orderNo\":\"" + orderNo + "\"}");
        call(me, "pass12345", "POST", "order/evaluate", "{\"orderNo\":\"" + orderNo + "\",\"level\":3,\"text\":\"讲解清楚" + tag + "\"}");
        assertShows(open(me, "pass12345", "我的评价"), 0, "讲解清楚" + tag);
        // The same text must show on my page 0 and on page 1 for the expert.
        assertShows(open("13800000103", "wanda103", "我的评价"), 1, "讲解清楚" + tag);
    }
}
