/*
 * Describes one chat record: the sender account and receiver ids, an order number, a question
 * flag, the content string, a direction string, the names and images of both sides, and a chat
 * time. Every field is a plain value with a getter and a setter, and nothing ties the names and
 * images to the ids.
 */
package com.ralladex.wanda.mvp.bean;

public class ShareRecordBean {
    private int accountId;
    private int receiveId;
    private String orderNo;
    private boolean question;
    /**
     * Holds the message content; it is an ordinary String, not an Android Context.
     */
    private String context;
    /**
     * Stored as a string, so callers compare its text rather than an enum or an int.
     */
    private String direction;
    private String sendName;
    private String sendImage;
    private String receiveName;
    private String receiveImage;
    /**
     * A long whose unit is not fixed here, so callers must agree on it.
     */
    private long chatTime;

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(int receiveId) {
        this.receiveId = receiveId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public boolean isQuestion() {
        return question;
    }

    public void setQuestion(boolean question) {
        this.question = question;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getSendName() {
        return sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public String getSendImage() {
        return sendImage;
    }

    public void setSendImage(String sendImage) {
        this.sendImage = sendImage;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceiveImage() {
        return receiveImage;
    }

    public void setReceiveImage(String receiveImage) {
        this.receiveImage = receiveImage;
    }

    public long getChatTime() {
        return chatTime;
    }

    public void setChatTime(long chatTime) {
        this.chatTime = chatTime;
    }
}
