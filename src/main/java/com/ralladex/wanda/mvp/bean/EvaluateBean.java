/*
 * One evaluation made of four Strings and two ints: name, image, user type, level, text and
 * creation time. It can be passed through an Android Parcel, which writes and reads the six fields
 * in the same fixed order.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 评价
 */
public class EvaluateBean implements Parcelable {
    private String name;
    private String image;
    /**
     * The user type and level are bare ints. No range is enforced, and unset values are 0.
     */
    private int userType;
    private int level;
    private String text;
    private String createdAt;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings and ints are interleaved in the order name, image, userType, level, text, createdAt.
     * The reading constructor must use the same order and the same read method for each type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.image);
        dest.writeInt(this.userType);
        dest.writeInt(this.level);
        dest.writeString(this.text);
        dest.writeString(this.createdAt);
    }

    public EvaluateBean() {
    }

    /**
     * Reading userType with readString, or skipping a read, would shift every later field, so this
     * sequence must mirror writeToParcel line for line.
     */
    protected EvaluateBean(Parcel in) {
        this.name = in.readString();
        this.image = in.readString();
        this.userType = in.readInt();
        this.level = in.readInt();
        this.text = in.readString();
        this.createdAt = in.readString();
    }

    /**
     * Android uses this creator to rebuild evaluations, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<EvaluateBean> CREATOR = new Parcelable.Creator<EvaluateBean>() {
        @Override
        public EvaluateBean createFromParcel(Parcel source) {
            return new EvaluateBean(source);
        }

        @Override
        public EvaluateBean[] newArray(int size) {
            return new EvaluateBean[size];
        }
    };
}
