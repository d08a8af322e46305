/*
 * Carries one award entry (name, issuing body, start time and certificate image URL, all Strings)
 * and is Parcelable so it can be passed between Android components in an Intent or Bundle.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 奖项信息表
 */

public class PrizeBean implements Parcelable{
    private String awardsName;//奖项名称
    private String organization;//颁发机构
    private String startTime;//开始时间
    private String positivePhoto;//电子证书  正文图片Url


    public String getPositivePhoto() {
        return positivePhoto;
    }

    public void setPositivePhoto(String positivePhoto) {
        this.positivePhoto = positivePhoto;
    }

    public String getAwardsName() {
        return awardsName;
    }

    public void setAwardsName(String awardsName) {
        this.awardsName = awardsName;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getStartTime() {
        return startTime;}

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    /**
     * Android looks up CREATOR by name to rebuild PrizeBean objects and arrays from a Parcel, and
     * createFromParcel delegates to the protected constructor below.
     */
    public static final Creator<PrizeBean> CREATOR = new Creator<PrizeBean>() {
        @Override
        public PrizeBean createFromParcel(Parcel in) {
            return new PrizeBean(in);
        }

        @Override
        public PrizeBean[] newArray(int size) {
            return new PrizeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four strings are written in a fixed order that the Parcel constructor reads back one
        // by one, so adding or reordering a field here without the same change there shifts every
        // later value.
        dest.writeString(awardsName);
        dest.writeString(organization);
        dest.writeString(startTime);
        dest.writeString(positivePhoto);
    }

    public PrizeBean() {
    }

    protected PrizeBean(Parcel in) {
        awardsName = in.readString();
        organization = in.readString();
        startTime = in.readString();
        positivePhoto = in.readString();
    }
}
