/*
 * Collects an answer to submit for one question: its id, the answer text, and two lists of file
 * paths, one for voice clips and one for pictures.
 */
package com.ralladex.wanda.mvp.bean;

import java.util.ArrayList;

/**
 * 回答提交
 */
public class MyWantAnswerBean {
    private int questionId;
    private String answerText;
    private ArrayList<String> voiceFilePath;
    private ArrayList<String> picFilePath;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public ArrayList<String> getVoiceFilePath() {
        return voiceFilePath;
    }

    /**
     * The setters keep the caller's list itself, not a copy, so later edits to that list show up
     * here. Both lists start null.
     */
    public void setVoiceFilePath(ArrayList<String> voiceFilePath) {
        this.voiceFilePath = voiceFilePath;
    }

    public ArrayList<String> getPicFilePath() {
        return picFilePath;
    }

    public void setPicFilePath(ArrayList<String> picFilePath) {
        this.picFilePath = picFilePath;
    }
}
