/*
 * Tests the order screens from both sides of an offline appointment: the user who books the expert
 * and the expert who serves it. Orders are created and moved on through the server API with book,
 * accept and server.markPaid, then one side signs in, opens the center row, picks a pager page by
 * state and taps the order into its detail. Each action is checked on screen, by toast and by the
 * status the test server holds afterwards, read with server.orderStatus.
 */
package com.ralladex.wanda.center;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.OrderLoactionBean;
import com.ralladex.wanda.mvp.ui.pay.PayActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.AcceptAppointmentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders and the orders I serve: list by state, detail, cancel, accept an appointment, confirm the meeting. */
public class OrdersTest extends AbstractCenterTest {

    /**
     * The expert's login and the contact number he gives when accepting, which is where the
     * meeting code is sent.
     */
    private static final String EXPERT = "13800000103", EXPERT_PW = "wanda103", EXPERT_CONTACT = "13712340103";

    /** An offline appointment with the expert, as the expert's profile books it; its order number. */
    private static String book(String phone, String password) {
        // Reads the expert's auth id from his profile and orders it; the order number comes back
        // in data.
        String auth = first(call(phone, password, "GET", "user/other/103", null), "expertAuthId");
        return first(call(phone, password, "POST", "order",
                "{\"objectiveId\":" + auth + ",\"name\":\"王先生\",\"telephone\":\"" + phone + "\",\"question\":\"公司税务筹划\"}"), "data");
    }

    /** The expert accepts, as his own order screen does (AcceptAppointmentActivity). */
    private static void accept(String orderNo) {
        call(EXPERT, EXPERT_PW, "POST", "order/appointment/1", "{\"orderNo\":\"" + orderNo
                + "\",\"appointmentDate\":\"2031-05-06 10:00\",\"location\":\"天府广场\",\"phone\":\"" + EXPERT_CONTACT + "\"}");
    }

    private static Activity myOrders(String phone, String password, String row) {
        logIn(phone, password);
        Activity orders = tapCenter(openCenter(), row);
        settle(orders);
        return orders;
    }

    /**
     * The name a new user shows as, e.g. 13612345678 gives 用户5678.
     */
    private static String name(String phone) {
        return "用户" + phone.substring(7);
    }

    private static List<String> texts(Activity screen) {
        return visibleTexts(screen.getWindow().getDecorView());
    }

    @Test
    public void myOrdersListEachOrderUnderItsStateAndOpenItsDetail() {
        String phone = newUser("pass12345");
        accept(book(phone, "pass12345"));
        Activity orders = myOrders(phone, "pass12345", "我的订单");
        // An accepted but unpaid order is absent from page 2 and listed with 待支付 on page 1.
        assertFalse(visibleTexts(page(orders, 2)).contains("企业税务"));
        View unpaid = page(orders, 1);
        assertTrue(visibleTexts(unpaid).contains("待支付"));
        Activity detail = tap(orders, unpaid, "企业税务");
        waitForText(detail, "陈老师已接受预约");
        // The place given in accept shows in the detail.
        assertTrue(texts(detail).contains("约见地点：天府广场"));
    }

    @Test
    public void userCancelsAnAppointmentTheExpertHasNotTaken() {
        String phone = newUser("pass12345");
        String orderNo = book(phone, "pass12345");
        Activity orders = myOrders(phone, "pass12345", "我的订单");
        // An order the expert has not accepted is found on page 0.
        Activity detail = tap(orders, page(orders, 0), "企业税务");
        waitForText(detail, "取消订单");
        click(detail.findViewById(R.id.commit_left_but));
        confirmAlert();
        waitForText(detail, "订单已取消");
        assertEquals("订单已取消", toast());
        // The server holds status 4 after the cancel, the same value the expert's refusal below
        // leads to.
        assertEquals(4, server.orderStatus(orderNo));
    }

    @Test
    public void expertAcceptsAnAppointmentWithTimePlaceAndPhone() {
        String phone = newUser("pass12345");
        String orderNo = book(phone, "pass12345");
        Activity orders = myOrders(EXPERT, EXPERT_PW, "我的接单");
        // The expert's list names the order by the user who booked it.
        Activity detail = tap(orders, page(orders, 0), name(phone));
        waitForText(detail, "接受");
        click(detail.findViewById(R.id.commit_right_but));
        Activity accept = follow(detail);
        click(accept.findViewById(R.id.accept_ll));
        // The time picker is the latest popup window; its confirm text is tapped to take the shown
        // time.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(find(picker.getContentView(), "确认"));
        ((EditText) accept.findViewById(R.id.input_loaction_edit)).setText("天府广场");
        ((EditText) accept.findViewById(R.id.input_phone_edit)).setText(EXPERT_CONTACT);
        click(accept.findViewById(R.id.app_head_right_txt));
        waitFor(accept::isFinishing);
        // Robolectric does not hand the result back by itself, so the finished screen's result
        // code is delivered to the detail by hand before the detail is expected to show the
        // acceptance.
        shadowOf(detail).receiveResult(new Intent(detail, AcceptAppointmentActivity.class), shadowOf(accept).getResultCode(), null);
        waitForText(detail, "我已接受预约");
        assertTrue(texts(detail).contains("约见地点：天府广场"));
        assertEquals(5, server.orderStatus(orderNo));
    }

    @Test
    public void userConfirmsTheMeetingWithTheCodeSentToTheExpert() {
        String phone = newUser("pass12345");
        String orderNo = book(phone, "pass12345");
        accept(orderNo);
        server.markPaid(orderNo);
        Activity orders = myOrders(phone, "pass12345", "我的订单");
        // Accepted and paid, the order is listed on page 2.
        Activity detail = tap(orders, page(orders, 2), "企业税务");
        waitForText(detail, "确认约见");
        click(detail.findViewById(R.id.get_code_but));
        waitFor(() -> "验证码已发送".equals(toast()));
        ((EditText) detail.findViewById(R.id.meet_code_edit)).setText(server.smsCode(EXPERT_CONTACT));
        click(detail.findViewById(R.id.commit_right_but));
        waitForText(detail, "去评价");
        assertEquals("约见已确认", toast());
        // Confirming moves the status to 7, where the wrong code in the test below leaves it at 6.
        assertEquals(7, server.orderStatus(orderNo));
    }

    @Test
    public void expertRefusesAnAppointment() {
        String phone = newUser("pass12345");
        String orderNo = book(phone, "pass12345");
        Activity orders = myOrders(EXPERT, EXPERT_PW, "我的接单");
        Activity detail = tap(orders, page(orders, 0), name(phone));
        waitForText(detail, "拒绝");
        click(detail.findViewById(R.id.commit_left_but));
        confirmAlert();
        waitForText(detail, "订单已取消");
        assertEquals("已拒绝预约", toast());
        assertEquals(4, server.orderStatus(orderNo));
    }

    @Test
    public void acceptingNeedsATimeAPlaceAndAMobileNumber() {
        String phone = newUser("pass12345");
        String orderNo = book(phone, "pass12345");
        Activity orders = myOrders(EXPERT, EXPERT_PW, "我的接单");
        Activity detail = tap(orders, page(orders, 0), name(phone));
        waitForText(detail, "接受");
        click(detail.findViewById(R.id.commit_right_but));
        Activity accept = follow(detail);
        ((EditText) accept.findViewById(R.id.input_loaction_edit)).setText("天府广场");
        ((EditText) accept.findViewById(R.id.input_phone_edit)).setText("12345");
        // Location and an invalid phone are filled but no time, so the time check fails first;
        // once a time is picked the five-digit phone is refused.
        click(accept.findViewById(R.id.app_head_right_txt));
        assertEquals("请填写预约时间", toast());
        click(accept.findViewById(R.id.accept_ll));
        click(find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "确认"));
        click(accept.findViewById(R.id.app_head_right_txt));
        assertEquals("请输入正确的手机号码", toast());
        assertFalse(accept.isFinishing());
        // Both refusals leave the order at status 0, as booked.
        assertEquals(0, server.orderStatus(orderNo));
    }

    @Test
    public void payingAnAcceptedAppointmentAsksHowToMeetFirst() {
        String phone = newUser("pass12345");
        String orderNo = book(phone, "pass12345");
        accept(orderNo);
        Activity orders = myOrders(phone, "pass12345", "我的订单");
        Activity detail = tap(orders, page(orders, 1), "企业税务");
        waitForText(detail, "去支付");
        click(detail.findViewById(R.id.commit_right_but));
        // Paying before a way to meet is chosen is refused; choosing the time and address row lets
        // the next tap start the pay screen.
        assertEquals("请选择约见方式", toast());
        click(detail.findViewById(R.id.selected_time_and_address));
        click(detail.findViewById(R.id.commit_right_but));
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen gets the order as a parcelable extra, with the location flag 1 and a
        // total of 500.
        OrderLoactionBean order = pay.getParcelableExtra("order");
        assertEquals(orderNo, order.getOrderNo());
        assertEquals("1", order.getIsLocation());
        assertEquals(500, order.getTotalPrice());
    }

    @Test
    public void theMeetingIsConfirmedOnlyWithTheRightCode() {
        String phone = newUser("pass12345");
        String orderNo = book(phone, "pass12345");
        accept(orderNo);
        server.markPaid(orderNo);
        Activity orders = myOrders(phone, "pass12345", "我的订单");
        Activity detail = tap(orders, page(orders, 2), "企业税务");
        waitForText(detail, "确认约见");
        click(detail.findViewById(R.id.commit_right_but));
        // The empty-code toast is read at once, the wrong-code toast is waited for.
        assertEquals("请输入验证码", toast());
        ((EditText) detail.findViewById(R.id.meet_code_edit)).setText("000000");
        click(detail.findViewById(R.id.commit_right_but));
        waitFor(() -> "验证码错误".equals(toast()));
        assertEquals(6, server.orderStatus(orderNo));
    }

    @Test
    public void anOrderOfAnotherKindOpensItsPlainDetailAndTheKindMenuNarrowsTheList() {
        String phone = newUser("pass12345");
        book(phone, "pass12345");
        String question = first(call(phone, "pass12345", "POST", "square/publishQuestion",
                "{\"title\":\"合同违约金过高怎么办\",\"question\":\"对方要求三倍违约金\",\"domain\":103,\"price\":\"8\"}"), "questionId");
        // A second order, for a priced question, lists on page 0 next to the booking.
        String orderNo = first(call(phone, "pass12345", "POST", "order", "{\"orderType\":3,\"objectiveId\":" + question + "}"), "data");
        Activity orders = myOrders(phone, "pass12345", "我的订单");
        Activity detail = tap(orders, page(orders, 0), "合同违约金过高怎么办");
        waitForText(detail, "订单编号：" + orderNo);
        assertTrue(texts(detail).contains("待支付"));
        // The title opens the kind menu as a popup; choosing 线下约见订单 leaves page 0 with the booking
        // only.
        click(orders.findViewById(R.id.app_head_content));
        click(find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "线下约见订单"));
        View all = page(orders, 0);
        assertTrue(visibleTexts(all).contains("企业税务"));
        assertFalse(visibleTexts(all).contains("合同违约金过高怎么办"));
    }

    @Test
    public void anUnpaidOrderIsCancelledWhenItsPayScreenCloses() {
        String phone = newUser("pass12345");
        logIn(phone, "pass12345");
        Activity account = tapCenter(openCenter(), "我的账户");
        settle(account);
        click(account.findViewById(R.id.my_recharge_but));
        // followController keeps the controller so the pay screen can later be paused, stopped and
        // destroyed as leaving it would.
        ActivityController<? extends Activity> pay = followController(account);
        ((EditText) pay.get().findViewById(R.id.withdrawals_price_edit)).setText("50");
        click(pay.get().findViewById(R.id.zfb_rl));
        click(pay.get().findViewById(R.id.pay_but));
        waitFor(() -> "支付取消".equals(toast()));
        String orderNo = server.lastOrderNo();
        // The recharge order is taken from the server's last order number; after the cancelled
        // payment it is at status 5.
        assertEquals(5, server.orderStatus(orderNo));
        click(pay.get().findViewById(R.id.app_head_back));
        pay.pause().stop().destroy();
        // Closing the screen is expected to move the order to 4; the change is waited for since it
        // may arrive after destroy.
        waitFor(() -> server.orderStatus(orderNo) == 4);
    }
}
