/*
 * Gives user, question and course entries one shared field set. Any field that is never set keeps
 * its Java default: null for strings and 0 for ints. The class has no logic beyond getters and
 * setters, so readers get back exactly what was stored.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 关注、粉丝和收藏列表的一项(用户、问题或课程)
 */
public class BeConcernedBean {
    /**
     * accountId and objectiveId are plain ints defaulting to 0, so an unset id cannot be told
     * apart from an id of 0.
     */
    private int accountId;
    private int objectiveId;
    private int userType;
    private String nickName;
    private String headPortrait;
    private String companyName;
    private String position;
    /**
     * isAttention is an int flag rather than a boolean, and this class assigns no meaning to its
     * values.
     */
    private int isAttention;
    private int questionId;
    private String title;
    /**
     * createdAt is stored as raw text with no date parsing.
     */
    private String createdAt;
    private String img;
    /**
     * price stays a String; no parsing or formatting happens in this class.
     */
    private String price;
    /**
     * directoryNum has no range check, so negative values pass through unchanged.
     */
    private int directoryNum;

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getObjectiveId() {
        return objectiveId;
    }

    public void setObjectiveId(int objectiveId) {
        this.objectiveId = objectiveId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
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

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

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

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getDirectoryNum() {
        return directoryNum;
    }

    public void setDirectoryNum(int directoryNum) {
        this.directoryNum = directoryNum;
    }
}
