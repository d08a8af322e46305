package com.ralladex.wanda.mvp.bean;

/**
 * 发布专家资料
 */
public class HomeExpertDataReleasedBean {
    /**问题总数*/
    private int problemsNum;

    /**回答数*/
    private int answerProblemsNum;

    /**技能题回答数*/
    private int skillProblemsNum;

    /** 评价*/
    private int serviceRating;

    /**
     * All four values are plain ints, so an unset value reads as 0, never null. serviceRating
     * holds whole numbers only.
     */
    public int getSkillProblemsNum() {
        return skillProblemsNum;
    }

    public void setSkillProblemsNum(int skillProblemsNum) {
        this.skillProblemsNum = skillProblemsNum;
    }

    public int getAnswerProblemsNum() {
        return answerProblemsNum;
    }

    public void setAnswerProblemsNum(int answerProblemsNum) {
        this.answerProblemsNum = answerProblemsNum;
    }

    public int getProblemsNum() {
        return problemsNum;
    }

    public void setProblemsNum(int problemsNum) {
        this.problemsNum = problemsNum;
    }

    public int getServiceRating() {
        return serviceRating;
    }

    public void setServiceRating(int serviceRating) {
        this.serviceRating = serviceRating;
    }
}
