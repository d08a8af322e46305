/*
 * Holds a single rongToken string with a plain getter and setter.
 */
package com.ralladex.wanda.mvp.bean;

public class VisitorRongTokenBean {

    private String rongToken;

    public String getRongToken() {
        return rongToken;
    }

    public void setRongToken(String rongToken) {
        this.rongToken = rongToken;
    }
}
