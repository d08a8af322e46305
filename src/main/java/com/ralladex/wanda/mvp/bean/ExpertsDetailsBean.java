/*
 * Mutable holder for the profile shown on another user's home page. It carries identity, status
 * and work fields, four int counters and a list of HomeExpertDataSkillBean entries.
 */
package com.ralladex.wanda.mvp.bean;

import java.util.List;

/**
 * 他人主页信息
 */
public class ExpertsDetailsBean {
    /**
     * The account id and type are ints that default to 0 when unset. No range is checked.
     */
    private int accountId;
    private int type;
    private String nickName;
    private String realName;
    private String headPortrait;
    private int sex;
    /**
     * Online status, auth and attention are ints rather than booleans. Their setters accept any
     * value, so callers must compare against the exact codes they expect.
     */
    private int onlineStatus;
    private String district;
    private int isAuth;
    private int isAttention;
    private String workplace;
    /**
     * The field is named jop, and its getter and setter use the same spelling, so any mapping from
     * external data must match that exact name.
     */
    private String jop;
    private String companyName;
    private String position;
    private String selfIntroduction;
    /**
     * These four values are stored as plain ints with no lower bound. An unset counter or rating
     * reads as 0.
     */
    private int problemsNum;
    private int answerProblemsNum;
    private int skillProblemsNum;
    private int serviceRating;
    /**
     * The list is stored by reference, exactly as passed to setExpertAuths. When never set it is
     * null rather than empty, so callers iterating it must check first.
     */
    private List<HomeExpertDataSkillBean> expertAuths;

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public String getWorkplace() {
        return workplace;
    }

    public void setWorkplace(String workplace) {
        this.workplace = workplace;
    }

    public String getJop() {
        return jop;
    }

    public void setJop(String jop) {
        this.jop = jop;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSelfIntroduction() {
        return selfIntroduction;
    }

    public void setSelfIntroduction(String selfIntroduction) {
        this.selfIntroduction = selfIntroduction;
    }

    public int getProblemsNum() {
        return problemsNum;
    }

    public void setProblemsNum(int problemsNum) {
        this.problemsNum = problemsNum;
    }

    public int getAnswerProblemsNum() {
        return answerProblemsNum;
    }

    public void setAnswerProblemsNum(int answerProblemsNum) {
        this.answerProblemsNum = answerProblemsNum;
    }

    public int getSkillProblemsNum() {
        return skillProblemsNum;
    }

    public void setSkillProblemsNum(int skillProblemsNum) {
        this.skillProblemsNum = skillProblemsNum;
    }

    public int getServiceRating() {
        return serviceRating;
    }

    public void setServiceRating(int serviceRating) {
        this.serviceRating = serviceRating;
    }

    public List<HomeExpertDataSkillBean> getExpertAuths() {
        return expertAuths;
    }

    /**
     * The setter does not copy the list, so later changes to the caller's list show through
     * getExpertAuths.
     */
    public void setExpertAuths(List<HomeExpertDataSkillBean> expertAuths) {
        this.expertAuths = expertAuths;
    }
}
