/*
 * One entry in the user's list of posted questions: its id, title and body, a type code, four
 * counters for replies, shares, monitors and attentions, and a creation time string. The counters
 * are plain ints taken as given, and nothing here increments them or stops them going negative.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 我的问题
 */
public class ReleaseProblemBean {
    private int questionId;
    private String title;
    private String question;
    /**
     * An int type code whose values are set elsewhere; 0 is also what an unset field reads.
     */
    private int questionType;
    private int replyNum;
    private int shareNum;
    private int monitorNum;
    private int attentionNum;
    /**
     * Kept as the received string, so callers parse or format it.
     */
    private String createdAt;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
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

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public int getMonitorNum() {
        return monitorNum;
    }

    public void setMonitorNum(int monitorNum) {
        this.monitorNum = monitorNum;
    }

    public int getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(int attentionNum) {
        this.attentionNum = attentionNum;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
