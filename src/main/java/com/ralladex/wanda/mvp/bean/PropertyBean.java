/*
 * Plain holder for an account's id, earnings and balance, all ints, so amounts have no fractional
 * part and default to 0 when unset.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 余额实体类
 */

public class PropertyBean {
    private int accountId;//用户id
    private int earnings;//收益
    private int balance;//余额


    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getEarnings() {
        return earnings;
    }

    public void setEarnings(int earnings) {
        this.earnings = earnings;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }
}
