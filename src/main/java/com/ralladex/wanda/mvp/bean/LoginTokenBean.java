/*
 * Pairs an int account id with a token string through plain accessors, with no validation of
 * either.
 */
package com.ralladex.wanda.mvp.bean;

public class LoginTokenBean {
    private int accountId;
    private String token;

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
