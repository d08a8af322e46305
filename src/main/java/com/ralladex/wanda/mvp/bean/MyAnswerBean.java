/*
 * One entry in the user's answer list: the id and title of the question, the answer text and a
 * creation time kept as an unparsed string.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 我的回答
 */
public class MyAnswerBean {
    private int questionId;
    private String title;
    private String answerText;
    /**
     * Stored as text, so any date parsing or formatting happens in callers.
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

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
