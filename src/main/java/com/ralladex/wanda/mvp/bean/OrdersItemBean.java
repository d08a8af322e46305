/*
 * Represents one row of an order list. It holds who the other party is (nickname, head portrait,
 * company, position, userType) and what was ordered (title, questions, talk title, domain), plus
 * online and offline price and time fields. It mirrors much of OrdersDetailsBean, but every field
 * here has a setter, so rows can be built or adjusted in code.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 订单列表的一项
 */
public class OrdersItemBean {
    private String orderNo;
    private int orderType;
    private int status;
    /**
     * An int code kept separate from orderType and status; its values are not defined here.
     */
    private int userType;
    /**
     * Display fields for the other party; all start null, so views must cope with missing text or
     * images.
     */
    private String nickName;
    private String headPortrait;
    private String companyName;
    /**
     * A text job title, not an index like the int position fields in other beans.
     */
    private String position;
    private String title;
    /**
     * question and orderQuestion are distinct fields, and nothing here merges them.
     */
    private String question;
    private String orderQuestion;
    private String talkTitle;
    private String domainName;
    /**
     * Both price and time pairs exist on every row, and whichever pair an order does not use stays
     * 0 unless it is set.
     */
    private int offlinePrice;
    private int offlineTime;
    private int onlinePrice;
    private int duration;
    /**
     * Stored as received; nothing here checks it against a price multiplied by a duration.
     */
    private int totalPrice;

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

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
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

    public int getOfflinePrice() {
        return offlinePrice;
    }

    public void setOfflinePrice(int offlinePrice) {
        this.offlinePrice = offlinePrice;
    }

    public int getOfflineTime() {
        return offlineTime;
    }

    public void setOfflineTime(int offlineTime) {
        this.offlineTime = offlineTime;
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
}
