/*
 * Mutable holder for one entry in an expert list. It keeps the account id, names, head portrait,
 * sex, domain name, self-introduction and fan count, with plain accessors and no validation.
 */
package com.ralladex.wanda.mvp.bean;

public class ExpertListBean {
    /**
     * The account id is an int that defaults to 0 when unset.
     */
    private int accountId;
    private String name;
    private String nickName;
    private String headPortrait;
    /**
     * The sex is stored as a bare int. Nothing here maps or checks its values.
     */
    private int sex;
    /**
     * The domain name is kept as text here, unlike DoMainBean, which also holds a numeric domain
     * id.
     */
    private String domainName;
    private String selfIntroduction;
    /**
     * The fan count is an int. No lower bound is enforced and it defaults to 0.
     */
    private int fansNum;

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getSelfIntroduction() {
        return selfIntroduction;
    }

    public void setSelfIntroduction(String selfIntroduction) {
        this.selfIntroduction = selfIntroduction;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }
}
