/*
 * Header data for a question's detail page. It holds the question, the asker, the best answer's
 * author, a price and the creation time, with plain accessors and no validation.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 问题详情头部
 */
public class HomeProblemDetailsHeadBean {
    /**
     * All ids here are ints that default to 0. An unset question, account or best answer id cannot
     * be told apart from an id of 0.
     */
    private int questionId;
    private String title;
    private String question;
    /**
     * The question type is a bare int, and no range is enforced.
     */
    private int questionType;
    private int accountId;
    /**
     * The asker and best-answer fields come in matching triples: name, head portrait and user
     * type. The two user type fields are ints with no range checks.
     */
    private String askUserName;
    private String askHeadPortrait;
    private int askUserType;
    /**
     * When no best answer has been set, this stays 0 and the three best-answer fields stay null or
     * 0.
     */
    private int bestAnswerId;
    private String bestAnswerUserName;
    private String bestAnswerHeadPortrait;
    private int bestAnswerUserType;
    /**
     * The price is an int here, while CourseBean uses a float and CourseOrderBean a String. Moving
     * a price between these types needs an explicit conversion.
     */
    private int price;
    /**
     * The creation time is kept as the raw String it was set to, with no parsing.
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

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getAskUserName() {
        return askUserName;
    }

    public void setAskUserName(String askUserName) {
        this.askUserName = askUserName;
    }

    public String getAskHeadPortrait() {
        return askHeadPortrait;
    }

    public void setAskHeadPortrait(String askHeadPortrait) {
        this.askHeadPortrait = askHeadPortrait;
    }

    public int getAskUserType() {
        return askUserType;
    }

    public void setAskUserType(int askUserType) {
        this.askUserType = askUserType;
    }

    public int getBestAnswerId() {
        return bestAnswerId;
    }

    public void setBestAnswerId(int bestAnswerId) {
        this.bestAnswerId = bestAnswerId;
    }

    public String getBestAnswerUserName() {
        return bestAnswerUserName;
    }

    public void setBestAnswerUserName(String bestAnswerUserName) {
        this.bestAnswerUserName = bestAnswerUserName;
    }

    public String getBestAnswerHeadPortrait() {
        return bestAnswerHeadPortrait;
    }

    public void setBestAnswerHeadPortrait(String bestAnswerHeadPortrait) {
        this.bestAnswerHeadPortrait = bestAnswerHeadPortrait;
    }

    public int getBestAnswerUserType() {
        return bestAnswerUserType;
    }

    public void setBestAnswerUserType(int bestAnswerUserType) {
        this.bestAnswerUserType = bestAnswerUserType;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
