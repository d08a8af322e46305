/*
 * Collects an Alipay account, the account holder's name and an amount for one withdrawal request.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 提现申请
 */
public class WithdrawBean {
    private String alipayAccount;
    private String alipayAccountName;
    /**
     * A float, unlike the int amount in WithdrawalsBean, so fractional amounts are kept, subject
     * to float rounding.
     */
    private float amount;

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getAlipayAccountName() {
        return alipayAccountName;
    }

    public void setAlipayAccountName(String alipayAccountName) {
        this.alipayAccountName = alipayAccountName;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }
}
