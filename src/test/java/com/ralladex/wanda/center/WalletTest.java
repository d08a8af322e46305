/*
 * Exercises the "我的账户" wallet: earnings and balance, the ledger pages, Alipay withdrawals with
 * their input checks, and recharge. Accounts with earnings come from earner. It uses direct API
 * calls through call: one new user asks a paid 10 yuan question and the test server marks its
 * order paid. A second new user answers it, the asker adopts the answer, and the answerer ends up
 * holding 10. myAccount then logs in through the app and opens the account screen, and each test
 * drives the forms and reads toasts, labels and the ledger pager. PayTask's canned result is
 * shared state, so it is reset after every test.
 */
package com.ralladex.wanda.center;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.ralladex.wanda.R;

import org.junit.After;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My account: earnings and balance, the ledger, withdrawals to Alipay, recharge. */
public class WalletTest extends AbstractCenterTest {

    /**
     * Clears the canned Alipay result that the recharge test sets with setTestResult, so it cannot
     * carry over into later tests.
     */
    @After
    public void alipayAnswersUnpaidAgain() {
        PayTask.setTestResult(null);
    }

    /** A new user whose answer to another user's 10 yuan question was adopted (the Q&A tab's jobs); his phone. */
    private static String earner(String title) {
        String asker = newUser("pass12345");
        // The price "10" is what the adopted answerer earns; first pulls the "questionId" value
        // out of the JSON reply.
        String question = first(call(asker, "pass12345", "POST", "square/publishQuestion",
                "{\"title\":\"" + title + "\",\"question\":\"细节\",\"domain\":102,\"price\":\"10\"}"), "questionId");
        // Creates an orderType 3 order for the question and has the server mark it paid, using the
        // order number from the reply's "data", so the question counts as paid before it is
        // answered.
        server.markPaid(first(call(asker, "pass12345", "POST", "order", "{\"orderType\":3,\"objectiveId\":" + question + "}"), "data"));
        String answerer = newUser("pass12345");
        call(answerer, "pass12345", "POST", "square/publishAnswer", "{\"questionId\":" + question + ",\"answerText\":\"可以申请仲裁\"}");
        // Only one answer exists, so the first answerId in the asker's answer list is that answer.
        String answer = first(call(asker, "pass12345", "GET", "square/question/answers?questionId=" + question, null), "answerId");
        // The adoption is the step that credits the answerer; the answerer's phone is returned for
        // logging in.
        call(asker, "pass12345", "PATCH", "user/adoption", "{\"questionId\":" + question + ",\"bestAnswerId\":" + answer + "}");
        return answerer;
    }

    private static Activity myAccount(String phone) {
        logIn(phone, "pass12345");
        Activity account = tapCenter(openCenter(), "我的账户");
        // Lets the screen's loading requests finish before any label is read.
        settle(account);
        return account;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void accountShowsEarningsBalanceAndTheLedger() {
        Activity account = myAccount(earner("加班费怎么算"));
        // Profit and balance both read 10 after the adoption, the question's price.
        assertEquals("10", text(account, R.id.my_profit_numtxt));
        assertEquals("10", text(account, R.id.my_balance_numtxt));
        click(account.findViewById(R.id.app_head_right_txt));
        Activity detail = follow(account);
        // Page 1 of the ledger pager holds income: the adopted-answer entry, "+10", and a heading
        // for the current month built with the pattern yyyy年MM月.
        View income = page(detail, R.id.my_account_pager, 1);
        assertTrue(visibleTexts(income).contains("回答被采纳：加班费怎么算"));
        assertTrue(visibleTexts(income).contains("+10"));
        assertTrue(visibleTexts(income).contains(new SimpleDateFormat("yyyy年MM月").format(new Date()) + "收入"));
    }

    @Test
    public void withdrawalToAlipayShowsInTheWithdrawalRecord() {
        Activity account = myAccount(earner("离职补偿金"));
        click(account.findViewById(R.id.my_withdrawals_but));
        Activity pay = follow(account);
        ((EditText) pay.findViewById(R.id.zhifubao_account_et)).setText("user@alipay.example");
        ((EditText) pay.findViewById(R.id.zhifubao_name_et)).setText("张三");
        ((EditText) pay.findViewById(R.id.withdrawals_price_edit)).setText("6");
        // Submits a withdrawal of 6 out of the 10 earned; the screen finishes once the server
        // accepts it.
        click(pay.findViewById(R.id.pay_but));
        waitFor(pay::isFinishing);
        assertEquals("提现申请已提交", toast());
        click(account.findViewById(R.id.app_head_right_txt));
        Activity detail = follow(account);
        // Page 2 holds withdrawals: the running total "累计提现6元" and the pending status "提现中".
        View record = page(detail, R.id.my_account_pager, 2);
        assertTrue(visibleTexts(record).contains("累计提现6元"));
        assertTrue(visibleTexts(record).contains("提现中"));
    }

    @Test
    public void rechargePaidThroughAlipayRaisesTheBalance() {
        Activity account = myAccount(newUser("pass12345"));
        click(account.findViewById(R.id.my_recharge_but));
        // The request intent is peeked before follow takes it, because receiveResult below needs
        // it to route the pay screen's result back.
        Intent started = shadowOf(account).peekNextStartedActivityForResult().intent;
        Activity pay = follow(account);
        ((EditText) pay.findViewById(R.id.withdrawals_price_edit)).setText("50");
        // Chooses Alipay as the way to pay; without a choice the screen refuses, as the last test
        // shows.
        click(pay.findViewById(R.id.zfb_rl));
        // Sets the answer PayTask returns before the pay button starts a payment.
        PayTask.setTestResult("9000");
        click(pay.findViewById(R.id.pay_but));
        waitFor(pay::isFinishing);
        // The server marks the newest order paid; only after that does the balance refresh find
        // 50.
        server.markPaid(server.lastOrderNo());
        // Delivers the pay screen's result code and intent to the account screen, which then
        // reloads.
        shadowOf(account).receiveResult(started, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        waitFor(() -> "50".equals(text(account, R.id.my_balance_numtxt)));
        // Recharge raises the balance only, so profit stays 0.
        assertEquals("0", text(account, R.id.my_profit_numtxt));
    }

    @Test
    public void withdrawalNeedsAnAlipayAccountAndStaysWithinTheLimitAndTheBalance() {
        Activity account = myAccount(earner("试用期辞退"));
        click(account.findViewById(R.id.my_withdrawals_but));
        Activity pay = follow(account);
        ((EditText) pay.findViewById(R.id.zhifubao_name_et)).setText("张三");
        ((EditText) pay.findViewById(R.id.withdrawals_price_edit)).setText("5");
        // The missing Alipay account is reported first, even though the amount 5 would be within
        // the limit.
        click(pay.findViewById(R.id.pay_but));
        assertEquals("请输入支付宝账号", toast());
        ((EditText) pay.findViewById(R.id.zhifubao_account_et)).setText("user@alipay.example");
        ((EditText) pay.findViewById(R.id.withdrawals_price_edit)).setText("2001");
        click(pay.findViewById(R.id.pay_but));
        // 2001 is over the 2000 limit and is refused at once, without a server call.
        assertEquals("请输入提现金额最大不能超过2000元", toast());
        ((EditText) pay.findViewById(R.id.withdrawals_price_edit)).setText("20");
        click(pay.findViewById(R.id.pay_but));
        // 20 passes the local checks, but the balance is only 10; the server's refusal arrives
        // asynchronously, hence waitFor.
        waitFor(() -> "余额不足".equals(toast()));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void withoutEarningsWithdrawalIsOffAndRechargeNeedsAWayToPay() {
        Activity account = myAccount(newUser("pass12345"));
        // With no earnings the withdraw button is not clickable.
        assertFalse(account.findViewById(R.id.my_withdrawals_but).isClickable());
        click(account.findViewById(R.id.my_recharge_but));
        Activity pay = follow(account);
        ((EditText) pay.findViewById(R.id.withdrawals_price_edit)).setText("50");
        // An amount alone is not enough: with no way to pay chosen, the screen shows a prompt and
        // stays open.
        click(pay.findViewById(R.id.pay_but));
        assertEquals("请选择一种充值方式", toast());
        assertFalse(pay.isFinishing());
    }
}
