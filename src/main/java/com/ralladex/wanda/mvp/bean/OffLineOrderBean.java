/*
 * Holds an offline meeting request form: the target id, the requester's name and telephone, the
 * question and a self introduction, all stored exactly as given.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 线下约见
 */
public class OffLineOrderBean {
    /**
     * This is a primitive int, so an unset id reads as 0 rather than null.
     */
    private int objectiveId;
    private String name;
    private String telephone;
    private String question;
    private String selfIntroduction;

    public int getObjectiveId() {
        return objectiveId;
    }

    public void setObjectiveId(int objectiveId) {
        this.objectiveId = objectiveId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getSelfIntroduction() {
        return selfIntroduction;
    }

    public void setSelfIntroduction(String selfIntroduction) {
        this.selfIntroduction = selfIntroduction;
    }
}
