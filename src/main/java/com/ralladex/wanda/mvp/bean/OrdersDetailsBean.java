/*
 * Holds every field that one order detail view may need. These cover online fields such as
 * onlinePrice and duration, offline fields such as location, appointmentDate and offlinePrice, and
 * shared ones like orderNo, orderType and status. Fields an order does not fill stay null or 0.
 * Prices and times are plain ints whose units are not set here.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 订单详情
 */
public class OrdersDetailsBean {
    private String orderNo;
    private int orderType;
    private int status;
    private String title;
    private String question;
    /**
     * question and orderQuestion are separate fields, and this class copies neither into the
     * other.
     */
    private String orderQuestion;
    private String talkTitle;
    private String domainName;
    private int onlinePrice;
    private int duration;
    /**
     * Kept apart from the unit prices; this class does not compute it from a price and a duration.
     */
    private int totalPrice;
    private String createdAt;
    /**
     * From here down, the fields have getters but no setters, so they can only be filled by code
     * that writes fields directly, such as reflection-based JSON binding.
     */
    private String nickName;
    private String appointmentDate;
    private String location;
    private String phone;
    private String evaluation;
    private int offlinePrice;
    private int offlineTime;
    /**
     * An int id, so a missing value reads as 0 rather than null.
     */
    private int expertId;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOrderQuestion() {
        return orderQuestion;
    }

    public void setOrderQuestion(String orderQuestion) {
        this.orderQuestion = orderQuestion;
    }

    public String getTalkTitle() {
        return talkTitle;
    }

    public void setTalkTitle(String talkTitle) {
        this.talkTitle = talkTitle;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public int getOnlinePrice() {
        return onlinePrice;
    }

    public void setOnlinePrice(int onlinePrice) {
        this.onlinePrice = onlinePrice;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getLocation() {
        return location;
    }

    public String getPhone() {
        return phone;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public int getOfflinePrice() {
        return offlinePrice;
    }

    public int getOfflineTime() {
        return offlineTime;
    }

    public int getExpertId() {
        return expertId;
    }
}
