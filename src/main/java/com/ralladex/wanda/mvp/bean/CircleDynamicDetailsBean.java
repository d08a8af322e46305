/*
 * Carries these details between Android components as a Parcelable. writeToParcel flattens the
 * fields in one fixed order, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order. Reading goes purely by position, so adding, removing or reordering a field
 * in one method without the other puts values into the wrong fields.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 动态详情
 */
public class CircleDynamicDetailsBean implements Parcelable {
    private int communityDynamicId;
    private int accountId;
    private String title;
    private String details;
    private String nickName;
    private String photo;
    private String companyName;
    private String position;
    private int isExpert;
    private int isAttention;
    private String createdAt;
    private int commentNum;
    private ArrayList<String> imagePath;

    public int getCommunityDynamicId() {
        return communityDynamicId;
    }

    public void setCommunityDynamicId(int communityDynamicId) {
        this.communityDynamicId = communityDynamicId;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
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

    public int getIsExpert() {
        return isExpert;
    }

    public void setIsExpert(int isExpert) {
        this.isExpert = isExpert;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public ArrayList<String> getImagePath() {
        return imagePath;
    }

    public void setImagePath(ArrayList<String> imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public int describeContents() {
        // 0 means the written content holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.communityDynamicId);
        dest.writeInt(this.accountId);
        // writeString accepts null, so unset text fields come back as null after the round trip.
        dest.writeString(this.title);
        dest.writeString(this.details);
        dest.writeString(this.nickName);
        dest.writeString(this.photo);
        dest.writeString(this.companyName);
        dest.writeString(this.position);
        dest.writeInt(this.isExpert);
        dest.writeInt(this.isAttention);
        dest.writeString(this.createdAt);
        dest.writeInt(this.commentNum);
        // writeStringList also records a null list, which createStringArrayList turns back into
        // null rather than an empty list.
        dest.writeStringList(this.imagePath);
    }

    /**
     * The no-arg constructor leaves every field at its default, for ordinary creation followed by
     * setters.
     */
    public CircleDynamicDetailsBean() {
    }

    /**
     * Protected, so only CREATOR, subclasses or this package build instances from a Parcel. The
     * first two readInt calls return communityDynamicId and then accountId, mirroring
     * writeToParcel.
     */
    protected CircleDynamicDetailsBean(Parcel in) {
        this.communityDynamicId = in.readInt();
        this.accountId = in.readInt();
        this.title = in.readString();
        this.details = in.readString();
        this.nickName = in.readString();
        this.photo = in.readString();
        this.companyName = in.readString();
        this.position = in.readString();
        this.isExpert = in.readInt();
        this.isAttention = in.readInt();
        this.createdAt = in.readString();
        this.commentNum = in.readInt();
        // createStringArrayList allocates a new ArrayList, so the restored bean never shares its
        // image list with the sender.
        this.imagePath = in.createStringArrayList();
    }

    /**
     * CREATOR must be public static final with this exact name, since Android looks it up by
     * reflection when unparcelling.
     */
    public static final Parcelable.Creator<CircleDynamicDetailsBean> CREATOR = new Parcelable.Creator<CircleDynamicDetailsBean>() {
        @Override
        public CircleDynamicDetailsBean createFromParcel(Parcel source) {
            return new CircleDynamicDetailsBean(source);
        }

        @Override
        public CircleDynamicDetailsBean[] newArray(int size) {
            // newArray only allocates an array of nulls for Android to fill; it creates no beans.
            return new CircleDynamicDetailsBean[size];
        }
    };
}
