/*
 * Holds one user's profile as an object that Realm persists: account and binding fields, display
 * and profile texts, follower counts and a list of ExpertIsAuthBean records. Fields are reached
 * only through the paired getters and setters. Once an instance is managed, Realm routes these
 * accessors to the stored row, so a setter on a managed instance must run inside a write
 * transaction. No constructor is declared, so Realm creates instances through the implicit
 * no-argument one.
 */
package com.ralladex.wanda.mvp.bean;

import io.realm.RealmList;
import io.realm.RealmObject;

public class PersonalCenterHeadBean extends RealmObject {
    private String accountId;
    /**
     * This is a primitive int, so an unset type reads as 0, while the two Integer bind fields
     * below stay null when never set.
     */
    private int type;//用户类型
    private Integer qqBind;
    private Integer wechatBind;
    private String rongToken;
    private String headPortrait;//头像
    private String nickName;//昵称
    private String phone;//电话
    private String wechat;//微信号
    private String sex;//性别
    private String district;//所在地区
    private String selfIntroduction;//自我介绍
    private String careerExperience;//从业经历
    private String serviceAdvantage;//服务优势
    private String realName;//专家真实姓名
    private String companyName;//公司名称
    private String position;//当前岗位
    private String isAuth;//是否认证
    /**
     * The follower and following counts are kept as Strings, so any arithmetic or comparison on
     * them needs parsing first, and the caller must handle a null or non-numeric value.
     */
    private String fansNum;//粉丝数量
    private String attentionNum;//关注数量
    /**
     * The getter hands back this same list object, not a copy, so adding or removing items through
     * it changes this profile's list.
     */
    private RealmList<ExpertIsAuthBean> ExpertisAuth;//认证信息

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getSelfIntroduction() {
        return selfIntroduction;
    }

    public void setSelfIntroduction(String selfIntroduction) {
        this.selfIntroduction = selfIntroduction;
    }

    public String getCareerExperience() {
        return careerExperience;
    }

    public void setCareerExperience(String careerExperience) {
        this.careerExperience = careerExperience;
    }

    public String getServiceAdvantage() {
        return serviceAdvantage;
    }

    public void setServiceAdvantage(String serviceAdvantage) {
        this.serviceAdvantage = serviceAdvantage;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(String attentionNum) {
        this.attentionNum = attentionNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public RealmList<ExpertIsAuthBean> getExpertisAuth() {
        return ExpertisAuth;
    }

    /**
     * This replaces the whole list reference, and a null argument leaves the profile with no list,
     * so callers of getExpertisAuth must handle null.
     */
    public void setExpertisAuth(RealmList<ExpertIsAuthBean> expertisAuth) {
        ExpertisAuth = expertisAuth;
    }

    public Integer getQqBind() {
        return qqBind;
    }

    public void setQqBind(Integer qqBind) {
        this.qqBind = qqBind;
    }

    public Integer getWechatBind() {
        return wechatBind;
    }

    public void setWechatBind(Integer wechatBind) {
        this.wechatBind = wechatBind;
    }

    public String getRongToken() {
        return rongToken;
    }

    public void setRongToken(String rongToken) {
        this.rongToken = rongToken;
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
}
