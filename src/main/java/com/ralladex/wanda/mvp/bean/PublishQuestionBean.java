/*
 * Gathers the inputs for publishing a question as a plain object with no parcelling or
 * persistence: field, text, title, anonymity flag, reward amount, voice and picture paths, target
 * expert id and question type.
 */
package com.ralladex.wanda.mvp.bean;

import java.util.List;

/**
 * 发布问题
 */

public class PublishQuestionBean {

    private int domain;//专业领域
    private String question;//问题描述
    /**
     * The anonymity flag is an int, not a boolean, and price is a String, so both keep whatever
     * encoding the caller sets, and the int fields default to 0 when unset.
     */
    private int isAnonymous;//是否匿名提问
    private String price;//打赏金额
    private List<String> voiceFilePath;//语音音频地址
    private List<String> picFilePath;//上传的图片地址
    private String title;//问题标题
    private int expertAccountId;
    private int questionType;//问题类型


    public int getDomain() {
        return domain;
    }

    public void setDomain(int domain) {
        this.domain = domain;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * The getters and setters for the two path lists pass the List reference through unchanged, so
     * later edits to the caller's list show up in this object.
     */
    public List<String> getVoiceFilePath() {
        return voiceFilePath;
    }

    public void setVoiceFilePath(List<String> voiceFilePath) {
        this.voiceFilePath = voiceFilePath;
    }

    public List<String> getPicFilePath() {
        return picFilePath;
    }

    public void setPicFilePath(List<String> picFilePath) {
        this.picFilePath = picFilePath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getExpertAccountId() {
        return expertAccountId;
    }

    public void setExpertAccountId(int expertAccountId) {
        this.expertAccountId = expertAccountId;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }
}
