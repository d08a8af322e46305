/*
 * Carries a circle between Android components as a Parcelable. writeToParcel writes the fields in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in the same
 * order, so the two must change together.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 圈子
 */
public class CommunityBean implements Parcelable {
    private int communityId;
    private String title;
    private String details;
    private String photo;
    private String backImage;
    private int peopleNum;
    private int isAttention;

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getBackImage() {
        return backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    @Override
    public int describeContents() {
        // 0 signals that none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints and strings are interleaved, so reading a string where an int was written would
        // misalign every later field.
        dest.writeInt(this.communityId);
        dest.writeString(this.title);
        dest.writeString(this.details);
        dest.writeString(this.photo);
        dest.writeString(this.backImage);
        dest.writeInt(this.peopleNum);
        // The last write is isAttention, and the constructor's final readInt must stay paired with
        // it.
        dest.writeInt(this.isAttention);
    }

    /**
     * No-arg constructor for ordinary creation; every field starts at null or 0.
     */
    public CommunityBean() {
    }

    /**
     * Protected, so only CREATOR, subclasses and this package rebuild beans from a Parcel.
     */
    protected CommunityBean(Parcel in) {
        this.communityId = in.readInt();
        this.title = in.readString();
        this.details = in.readString();
        this.photo = in.readString();
        this.backImage = in.readString();
        this.peopleNum = in.readInt();
        this.isAttention = in.readInt();
    }

    /**
     * Android finds this public static final CREATOR by name through reflection when unparcelling.
     */
    public static final Parcelable.Creator<CommunityBean> CREATOR = new Parcelable.Creator<CommunityBean>() {
        @Override
        public CommunityBean createFromParcel(Parcel source) {
            return new CommunityBean(source);
        }

        @Override
        public CommunityBean[] newArray(int size) {
            // Only allocates a null-filled array; no beans are created.
            return new CommunityBean[size];
        }
    };
}
