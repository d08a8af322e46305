/*
 * Carries the ids for adopting an answer. The question id is boxed, so unlike the answer id it can
 * be left null.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 采纳回答
 */
public class AdoptionAnswerBean {
    private int bestAnswerId;
    private Integer questionId;

    public int getBestAnswerId() {
        return bestAnswerId;
    }

    public void setBestAnswerId(int bestAnswerId) {
        this.bestAnswerId = bestAnswerId;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }
}
