/*
 * Pairs a question string with its answer string through plain accessors. Both start null until
 * set.
 */
package com.ralladex.wanda.mvp.bean;

public class SkillProblemItemBean {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
