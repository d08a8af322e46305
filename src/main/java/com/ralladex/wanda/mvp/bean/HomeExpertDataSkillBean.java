/*
 * Describes one area an expert is skilled in. It holds the domain, offline and online flags with
 * int prices, ask price and availability, service time, and introduction and advantage text, plus
 * education and work history lists. Flags and prices are primitive ints, so an unset value reads
 * as 0, never null. writeToParcel and the Parcel constructor walk fourteen fields in one shared
 * order, with the two lists handled by the element types' CREATORs.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 专家擅长项目信息
 */
public class HomeExpertDataSkillBean implements Parcelable {
    /**
     * Numeric domain id kept alongside domainName; nothing here checks that the two agree.
     */
    private int domain;

    /** 领域 */
    private String domainName;

    /** 线下 0 - 1*/
    private int isOffline;

    /** 线下价格*/
    private int offlinePrice;
    /** 线上 0 - 1*/
    private int isOnline;
    /** 线上价格*/
    private int onlinePrice;

    /** 服务时间 - 1*/
    private String serviceTime;

    /** 自我介绍 **/
    private String selfIntroduction;

    /**专家id*/
    private int expertAuthId;
    /**提问价格*/
    private int askPrice;
    /**是否接听*/
    private int isAsk;

    /**服务优势*/
    private String serviceAdvantage;

    /**教育经历*/
    private List<EducationExperienceBean> educationalExperience;

    /**工作经历*/
    private List<WorkExperienceBean> workExperience;

    /**
     * The two history lists have no setters. Within this class only the Parcel constructor assigns
     * them, so a bean made with the no-arg constructor keeps them null.
     */
    public List<EducationExperienceBean> getEducationalExperience() {
        return educationalExperience;
    }

    public List<WorkExperienceBean> getWorkExperience() {
        return workExperience;
    }

    public String getServiceAdvantage() {
        return serviceAdvantage;
    }

    public void setServiceAdvantage(String serviceAdvantage) {
        this.serviceAdvantage = serviceAdvantage;
    }

    public int getDomain() {
        return domain;
    }

    public void setDomain(int domain) {
        this.domain = domain;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public int getIsOffline() {
        return isOffline;
    }

    public void setIsOffline(int isOffline) {
        this.isOffline = isOffline;
    }

    /**
     * Prices here are ints, while the certification bean holds its prices as Strings, so copying
     * between the two needs a parse or format step.
     */
    public int getOfflinePrice() {
        return offlinePrice;
    }

    public void setOfflinePrice(int offlinePrice) {
        this.offlinePrice = offlinePrice;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public int getOnlinePrice() {
        return onlinePrice;
    }

    public void setOnlinePrice(int onlinePrice) {
        this.onlinePrice = onlinePrice;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getSelfIntroduction() {
        return selfIntroduction;
    }

    public void setSelfIntroduction(String selfIntroduction) {
        this.selfIntroduction = selfIntroduction;
    }

    public int getExpertAuthId() {
        return expertAuthId;
    }

    public void setExpertAuthId(int expertAuthId) {
        this.expertAuthId = expertAuthId;
    }

    public int getAskPrice() {
        return askPrice;
    }

    public void setAskPrice(int askPrice) {
        this.askPrice = askPrice;
    }

    public int getIsAsk() {
        return isAsk;
    }

    public void setIsAsk(int isAsk) {
        this.isAsk = isAsk;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads on the other side are positional, so this sequence and the constructor's must match
     * one for one. For example, with isOffline 1 and offlinePrice 200, the third and fourth slots
     * carry 1 and then 200, and are read back into those same fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.domain);
        dest.writeString(this.domainName);
        dest.writeInt(this.isOffline);
        dest.writeInt(this.offlinePrice);
        dest.writeInt(this.isOnline);
        dest.writeInt(this.onlinePrice);
        dest.writeString(this.serviceTime);
        dest.writeString(this.selfIntroduction);
        dest.writeInt(this.expertAuthId);
        dest.writeInt(this.askPrice);
        dest.writeInt(this.isAsk);
        dest.writeString(this.serviceAdvantage);
        // writeTypedList writes a count and then each element, or a null marker, so a null list is
        // restored as null by createTypedArrayList.
        dest.writeTypedList(this.educationalExperience);
        dest.writeTypedList(this.workExperience);
    }

    /**
     * Leaves every int at 0 and every String and list at null.
     */
    public HomeExpertDataSkillBean() {
    }

    /**
     * Mirrors writeToParcel slot by slot. Adding a field means inserting a read here at the same
     * position as its write.
     */
    protected HomeExpertDataSkillBean(Parcel in) {
        this.domain = in.readInt();
        this.domainName = in.readString();
        this.isOffline = in.readInt();
        this.offlinePrice = in.readInt();
        this.isOnline = in.readInt();
        this.onlinePrice = in.readInt();
        this.serviceTime = in.readString();
        this.selfIntroduction = in.readString();
        this.expertAuthId = in.readInt();
        this.askPrice = in.readInt();
        this.isAsk = in.readInt();
        this.serviceAdvantage = in.readString();
        this.educationalExperience = in.createTypedArrayList(EducationExperienceBean.CREATOR);
        this.workExperience = in.createTypedArrayList(WorkExperienceBean.CREATOR);
    }

    /**
     * Android uses this to rebuild the bean and to size arrays of it when a list of them is
     * unparcelled.
     */
    public static final Parcelable.Creator<HomeExpertDataSkillBean> CREATOR = new Parcelable.Creator<HomeExpertDataSkillBean>() {
        @Override
        public HomeExpertDataSkillBean createFromParcel(Parcel source) {
            return new HomeExpertDataSkillBean(source);
        }

        @Override
        public HomeExpertDataSkillBean[] newArray(int size) {
            return new HomeExpertDataSkillBean[size];
        }
    };
}
