/*
 * Holds a small set of question values with a plain getter and setter for each and no checks:
 * price, a type code, int flags, a best-answer id, share and attention counts, and one boolean.
 */
package com.ralladex.wanda.mvp.bean;

public class HomeProblemDetailsButBean {
    private int price;
    private int questionType;
    private int isMonitor;
    private int isAttention;
    /**
     * Defaults to 0 when never set, the same as an explicit 0.
     */
    private int bestAnswerId;
    /**
     * Unlike the int flags beside it, this is a real boolean defaulting to false, so a fresh
     * object reports isShow() as false until it is set.
     */
    private boolean show;
    private int shareNum;
    private int attentionNum;

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public int getIsMonitor() {
        return isMonitor;
    }

    public void setIsMonitor(int isMonitor) {
        this.isMonitor = isMonitor;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getBestAnswerId() {
        return bestAnswerId;
    }

    public void setBestAnswerId(int bestAnswerId) {
        this.bestAnswerId = bestAnswerId;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public int getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(int attentionNum) {
        this.attentionNum = attentionNum;
    }
}
