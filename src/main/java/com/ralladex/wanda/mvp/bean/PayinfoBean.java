/*
 * Pairs an order number with a backParams string. Both are plain fields, set and read without
 * checks or parsing.
 */
package com.ralladex.wanda.mvp.bean;

public class PayinfoBean {
    private String orderNo;
    private String backParams;

    public String getBackParams() {
        return backParams;
    }

    public void setBackParams(String backParams) {
        this.backParams = backParams;

    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
