/*
 * Mutable order-status holder. pay defaults to false, so a bean whose flag was never set reads as
 * unpaid.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 支付页关闭时发出的订单状态
 */
public class CancleBean {
    private int id;
    /**
     * orderType is an int code that this class does not interpret.
     */
    private int orderType;
    private String orderNo;
    private boolean pay;//是否已支付

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public boolean isPay() {
        return pay;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }
}
