/*
 * Pairs a question id with its title through plain accessors. An unset id reads as 0.
 */
package com.ralladex.wanda.mvp.bean;

public class OrderProblemBean {
    private int questionId;
    private String title;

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
}
