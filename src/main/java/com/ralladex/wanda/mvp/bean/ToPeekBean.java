/*
 * Holds a target id, an int question type and a title. All three are plain values read and written
 * without checks, starting at 0 or null.
 */
package com.ralladex.wanda.mvp.bean;

public class ToPeekBean {
    private int objectiveId;
    private int questionType;
    private String title;

    public int getObjectiveId() {
        return objectiveId;
    }

    public void setObjectiveId(int objectiveId) {
        this.objectiveId = objectiveId;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
