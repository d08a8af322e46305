/*
 * Header data for an expert's home page, made of sixteen fields. Five of them are ints and the
 * rest are Strings. It can be passed through an Android Parcel: writeToParcel and the Parcel
 * constructor must list the fields in the same order, because a Parcel restores values by position
 * only.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 专家主页头部
 */
public class HomeExpertDataHeadBean implements Parcelable {
    /**
     * These String fields are stored exactly as set. Any of them may be null, and Parcel writes
     * null and reads it back as null.
     */
    private String imageUrl;
    private String nickName;
    private String realName;
    /**
     * Type, sex, online status, auth and attention are bare ints with no range checks. An unset
     * value is 0, and 0 also survives a Parcel round trip.
     */
    private int type;
    private int sex;
    private int onlineStatus;
    private String district;
    private int isAuth;
    private int isAttention;
    private String workplace;
    /**
     * The field is named jop, and its accessors and Parcel calls all use that same spelling.
     */
    private String jop;
    private String companyName;
    private String position;
    private String selfIntroduction;
    /**
     * The skill and skill certification are single Strings. Any structure inside them is not
     * parsed here.
     */
    private String skill;
    private String skillCertification;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getSkillCertification() {
        return skillCertification;
    }

    public void setSkillCertification(String skillCertification) {
        this.skillCertification = skillCertification;
    }

    /**
     * Returning 0 reports that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is three Strings, three ints, one String, two ints, then seven Strings.
     * Adding a field means adding it at the same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageUrl);
        dest.writeString(this.nickName);
        dest.writeString(this.realName);
        // The five ints must be written with writeInt and read with readInt. Mixing them with
        // String calls would misalign every field that follows.
        dest.writeInt(this.type);
        dest.writeInt(this.sex);
        dest.writeInt(this.onlineStatus);
        dest.writeString(this.district);
        dest.writeInt(this.isAuth);
        dest.writeInt(this.isAttention);
        dest.writeString(this.workplace);
        dest.writeString(this.jop);
        dest.writeString(this.companyName);
        dest.writeString(this.position);
        dest.writeString(this.selfIntroduction);
        dest.writeString(this.skill);
        dest.writeString(this.skillCertification);
    }

    public HomeExpertDataHeadBean() {
    }

    /**
     * Each read takes the next value in the order writeToParcel produced. For example, the fourth
     * read is type, because type was the fourth value written.
     */
    protected HomeExpertDataHeadBean(Parcel in) {
        this.imageUrl = in.readString();
        this.nickName = in.readString();
        this.realName = in.readString();
        this.type = in.readInt();
        this.sex = in.readInt();
        this.onlineStatus = in.readInt();
        this.district = in.readString();
        this.isAuth = in.readInt();
        this.isAttention = in.readInt();
        this.workplace = in.readString();
        this.jop = in.readString();
        this.companyName = in.readString();
        this.position = in.readString();
        this.selfIntroduction = in.readString();
        this.skill = in.readString();
        this.skillCertification = in.readString();
    }

    /**
     * Android uses this creator to rebuild headers, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<HomeExpertDataHeadBean> CREATOR = new Parcelable.Creator<HomeExpertDataHeadBean>() {
        @Override
        public HomeExpertDataHeadBean createFromParcel(Parcel source) {
            return new HomeExpertDataHeadBean(source);
        }

        @Override
        public HomeExpertDataHeadBean[] newArray(int size) {
            return new HomeExpertDataHeadBean[size];
        }
    };
}
