/*
 * Tests PayActivity's payment routes, each with a freshly registered, logged-in user. A tip order
 * is built as a HeadLineOrderBean and started directly; a pay-way row is chosen and the pay button
 * tapped. The outcome is read from the latest toast, the activity's result and the order's status
 * on the test server. A balance payment works only after a recharge, which the test marks paid on
 * the server itself. WeChat's later result is fed in through the app's entry activity. Withdrawal
 * and recharge amounts are also checked for their validation toasts.
 */
package com.ralladex.wanda.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.ralladex.wanda.AppTestCase;
import com.ralladex.wanda.R;
import com.ralladex.wanda.mvp.bean.HeadLineOrderBean;
import com.ralladex.wanda.mvp.bean.RechargeOrderBean;
import com.ralladex.wanda.mvp.bean.WithdrawOrderBean;
import com.ralladex.wanda.mvp.ui.pay.PayActivity;
import com.ralladex.wanda.mvp.ui.personalcenter.activity.MyAccountActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * PayActivity's payment routes: balance (the server checks and debits it), Alipay (the stand-in
 * answers unpaid) and WeChat (no WeChat app here; its result comes back through the pay entry screen); an unpaid order is cancelled when the screen is left.
 */
public class PayTest extends AppTestCase {

    private static final String PASSWORD = "pay12345";

    /** A headline tip as the web page's wanda.pay(n) builds it, started as PayActivity.startForResult starts it. */
    static ActivityController<PayActivity> tipScreen(int price) {
        HeadLineOrderBean tip = new HeadLineOrderBean();
        tip.setTotalPrice(price);
        tip.setTitle("头条打赏");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("order", tip);
        // setup() takes the activity through create, start and resume, so its views can be clicked
        // straight away.
        return Robolectric.buildActivity(PayActivity.class, intent).setup();
    }

    /** Chooses the pay way by its row and taps the pay button. */
    static void pay(PayActivity screen, int wayRow) {
        // Lets 600 ms of main-looper time pass before the taps; the repeated attempts in the
        // Alipay-failure and withdrawal tests idle the same way before tapping pay again.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        screen.findViewById(wayRow).performClick();
        screen.findViewById(R.id.pay_but).performClick();
    }

    static void toastShows(final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Compares with the latest toast only, so an earlier toast with the same text does
                // not count once another has been shown.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    private static void balanceShows(final String balance) {
        // A new MyAccountActivity is launched on each call, so the balance is loaded from the
        // server again.
        final MyAccountActivity account = launch(MyAccountActivity.class, new Intent());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return balance.equals(((TextView) account.findViewById(R.id.my_balance_numtxt)).getText().toString());
            }
        });
    }

    @Test
    public void aRechargedBalancePaysATip() {
        logIn(newUser(PASSWORD), PASSWORD);
        MyAccountActivity account = launch(MyAccountActivity.class, new Intent());
        settle(account);
        account.findViewById(R.id.my_recharge_but).performClick();
        PayActivity recharge = (PayActivity) follow(account);
        ((EditText) recharge.findViewById(R.id.withdrawals_price_edit)).setText("10");
        // The Alipay test answer cancels this recharge; the order is then marked paid on the
        // server, so the balance holds 10.
        pay(recharge, R.id.zfb_rl);
        toastShows("支付取消");
        server.markPaid(server.lastOrderNo());

        PayActivity tip = tipScreen(3).get();
        // The tip of 3 is paid from the balance, which the server checks and debits.
        pay(tip, R.id.account_rl);
        toastShows("支付成功");
        String orderNo = server.lastOrderNo();
        assertEquals(3, server.orderStatus(orderNo));
        // A paid tip finishes with result code 200 and the order number in the "orderId" extra.
        assertEquals(200, shadowOf(tip).getResultCode());
        assertEquals(orderNo, shadowOf(tip).getResultIntent().getStringExtra("orderId"));
        // 10 recharged minus the tip of 3 leaves 7.
        balanceShows("7");
    }

    @Test
    public void tooLittleBalanceGetsTheServersMessage() {
        logIn(newUser(PASSWORD), PASSWORD);
        PayActivity tip = tipScreen(5).get();
        pay(tip, R.id.account_rl);
        // Without a recharge the balance cannot cover 5, and the server's own message is toasted.
        toastShows("余额不足，请选择其他支付方式");
        // The refused order stays at status 5, and the screen stays open so another way can be
        // chosen.
        assertEquals(5, server.orderStatus(server.lastOrderNo()));
        assertFalse(tip.isFinishing());
    }

    @Test
    public void alipayLeavesTheOrderUnpaidAndLeavingCancelsIt() {
        logIn(newUser(PASSWORD), PASSWORD);
        startMain();
        ActivityController<PayActivity> tip = tipScreen(4);
        pay(tip.get(), R.id.zfb_rl);
        toastShows("支付取消");
        final String orderNo = server.lastOrderNo();
        assertEquals(5, server.orderStatus(orderNo));
        tip.get().findViewById(R.id.app_head_back).performClick();
        // After the back tap, the controller takes the screen through pause, stop and destroy; the
        // order's status only changes afterwards, so the test waits for 4.
        tip.pause().stop().destroy();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.orderStatus(orderNo) == 4;
            }
        });
    }

    /** WeChat's answer to a pay, as WeChat opens the app's APP_ID.wxapi.WXPayEntryActivity with it. */
    private static Intent wechatPayResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        // toBundle writes errCode and the other response fields into the extras the entry screen
        // reads.
        resp.toBundle(extras);
        String app = RuntimeEnvironment.getApplication().getPackageName();
        String content = "weixin://pay";
        return new Intent().setClassName(app, app + ".wxapi.WXPayEntryActivity").putExtras(extras)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content).putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
    }

    @Test
    public void wechatPaysNothingWithoutTheAppAndItsResultReachesThePay() throws Exception {
        logIn(newUser(PASSWORD), PASSWORD);
        PayActivity tip = tipScreen(6).get();
        pay(tip, R.id.wechat_rl);
        toastShows("未安装微信或微信版本过低");
        assertEquals(5, server.orderStatus(server.lastOrderNo()));
        assertFalse(tip.isFinishing());

        // The pay stays pending in WeChatPayHelper; WeChat's later result reaches it through its entry screen.
        Intent result = wechatPayResult(BaseResp.ErrCode.ERR_OK);
        // The entry class is loaded by the name the intent carries, the app package plus
        // ".wxapi.WXPayEntryActivity", and built with that intent as WeChat would start it.
        Activity entry = Robolectric.buildActivity(Class.forName(result.getComponent().getClassName()).asSubclass(Activity.class), result)
                .setup().get();
        // The entry screen finishes at once after passing the result on; the pending tip then
        // shows success and finishes with 200.
        assertTrue(entry.isFinishing());
        toastShows("支付成功");
        assertEquals(200, shadowOf(tip).getResultCode());
        assertTrue(tip.isFinishing());
    }

    @Test
    public void alipayFailuresGetTheirOwnMessagesAndTheHeldOrderIsPaidAgain() {
        logIn(newUser(PASSWORD), PASSWORD);
        PayActivity tip = tipScreen(2).get();
        // The static test result is reset in finally, so a failed wait cannot leave it set for
        // later tests.
        try {
            PayTask.setTestResult("4000");
            pay(tip, R.id.zfb_rl);
            toastShows("支付错误:支付码支付失败");
            String orderNo = server.lastOrderNo();
            PayTask.setTestResult("6002");
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
            // Tapping pay again retries the same held order: the last order number does not change
            // and the order stays at status 5.
            tip.findViewById(R.id.pay_but).performClick();
            toastShows("支付失败:网络连接错误");
            assertEquals(orderNo, server.lastOrderNo());
            assertEquals(5, server.orderStatus(orderNo));
        } finally {
            PayTask.setTestResult(null);
        }
    }

    @Test
    public void withdrawalsAreCappedAt2000AndByTheBalance() {
        logIn(newUser(PASSWORD), PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("order", new WithdrawOrderBean());
        PayActivity withdraw = launch(PayActivity.class, intent);
        ((EditText) withdraw.findViewById(R.id.zhifubao_account_et)).setText("pay@example.com");
        ((EditText) withdraw.findViewById(R.id.zhifubao_name_et)).setText("张三");
        ((EditText) withdraw.findViewById(R.id.withdrawals_price_edit)).setText("2500");
        withdraw.findViewById(R.id.pay_but).performClick();
        // The cap check runs before any server call, so its toast is read immediately instead of
        // waited for.
        assertEquals("请输入提现金额最大不能超过2000元", ShadowToast.getTextOfLatestToast());
        ((EditText) withdraw.findViewById(R.id.withdrawals_price_edit)).setText("100");
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        withdraw.findViewById(R.id.pay_but).performClick();
        // 100 is below the 2000 cap, but more than the new user's balance.
        toastShows("余额不足");
        assertFalse(withdraw.isFinishing());
    }

    @Test
    public void amountsThatAreNoNumberAreRefusedWithAToast() {
        logIn(newUser(PASSWORD), PASSWORD);
        PayActivity recharge = launch(PayActivity.class, new Intent().putExtra("order", new RechargeOrderBean()));
        ((EditText) recharge.findViewById(R.id.withdrawals_price_edit)).setText("10.5");
        pay(recharge, R.id.zfb_rl);
        // "10.5" is not accepted as a recharge amount and gets the prompt to enter one.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        PayActivity withdraw = launch(PayActivity.class, new Intent().putExtra("order", new WithdrawOrderBean()));
        ((EditText) withdraw.findViewById(R.id.zhifubao_account_et)).setText("pay@example.com");
        ((EditText) withdraw.findViewById(R.id.zhifubao_name_et)).setText("张三");
        ((EditText) withdraw.findViewById(R.id.withdrawals_price_edit)).setText("abc");
        pay(withdraw, R.id.zfb_rl);
        // A withdrawal amount that is not a number gets the same message as one over the 2000 cap.
        assertEquals("请输入提现金额最大不能超过2000元", ShadowToast.getTextOfLatestToast());
    }
}
