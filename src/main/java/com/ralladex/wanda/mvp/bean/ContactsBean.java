/*
 * Mutable holder for one contact's two ids, names, head portrait and self-introduction. It is read
 * and written only through plain getters and setters, with no checks.
 */
package com.ralladex.wanda.mvp.bean;

public class ContactsBean {
    /**
     * Both ids are primitive ints, so an instance that was never set holds 0 rather than null, and
     * an unset id cannot be told apart from a real id of 0.
     */
    private int accountId;
    private int expertId;
    private String name;
    private String nickName;
    /**
     * The String setters store what they are given with no trimming or null checks, so any String
     * field may come back null.
     */
    private String headPortrait;
    private String selfIntroduction;

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getExpertId() {
        return expertId;
    }

    public void setExpertId(int expertId) {
        this.expertId = expertId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getSelfIntroduction() {
        return selfIntroduction;
    }

    public void setSelfIntroduction(String selfIntroduction) {
        this.selfIntroduction = selfIntroduction;
    }
}
