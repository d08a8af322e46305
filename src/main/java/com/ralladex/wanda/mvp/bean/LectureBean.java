/*
 * Holds one lecture record and lets Android pass it between components as a Parcelable. Fields are
 * filled through plain setters. writeToParcel then flattens them in declaration order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order.
 * Numeric fields are boxed Integer rather than int, so a missing value survives the round trip as
 * null instead of becoming 0.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LectureBean implements Parcelable {
    /**
     * accountId : 0
     * attentionNum : 0
     * createdAt : string
     * details : string
     * expertDetail : string
     * expertTalkId : 0
     * fee : string
     * isAttention : 0
     * isView : 0
     * location : string
     * peopleNum : 0
     * personalName : string
     * personalSign : string
     * shareNum : 0
     * startTime : string
     * talkImage : string
     * title : string
     */

    private Integer accountId;
    private String createdAt;
    private String details;
    private String expertDetail;
    private Integer expertTalkId;
    /**
     * Stored as text, not a number. The class never parses it, so a fee set as "30" comes back as
     * the same string.
     */
    private String fee;
    private String location;
    /**
     * Every numeric field here is an Integer, so getters can return null. Unboxing one into an
     * int, as in int n = getPeopleNum(), throws NullPointerException when the field was never set.
     */
    private Integer peopleNum;
    private String personalName;
    private String personalSign;
    private Integer shareNum;
    private String startTime;
    private String talkImage;
    private String title;
    /**
     * The sample block lists these keys in alphabetical position, but they come last here and in
     * the parcel order below. What matters is that writeToParcel and the Parcel constructor handle
     * them in the same sequence.
     */
    private Integer isAttention;
    private Integer attentionNum;
    private Integer isView;

    public Integer getIsView() {
        return isView;
    }

    public void setIsView(Integer isView) {
        this.isView = isView;
    }

    public Integer getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(Integer attentionNum) {
        this.attentionNum = attentionNum;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getExpertDetail() {
        return expertDetail;
    }

    public void setExpertDetail(String expertDetail) {
        this.expertDetail = expertDetail;
    }

    public Integer getExpertTalkId() {
        return expertTalkId;
    }

    public void setExpertTalkId(Integer expertTalkId) {
        this.expertTalkId = expertTalkId;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Integer getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(Integer peopleNum) {
        this.peopleNum = peopleNum;
    }

    public String getPersonalName() {
        return personalName;
    }

    public void setPersonalName(String personalName) {
        this.personalName = personalName;
    }

    public String getPersonalSign() {
        return personalSign;
    }

    public void setPersonalSign(String personalSign) {
        this.personalSign = personalSign;
    }

    public Integer getShareNum() {
        return shareNum;
    }

    public void setShareNum(Integer shareNum) {
        this.shareNum = shareNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTalkImage() {
        return talkImage;
    }

    public void setTalkImage(String talkImage) {
        this.talkImage = talkImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(Integer isAttention) {
        this.isAttention = isAttention;
    }

    /**
     * Public no-argument constructor for building an empty lecture and filling it with setters.
     * Every field starts as null.
     */
    public LectureBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Integer fields use writeValue because it records a type tag and can write null, which
        // writeInt cannot. Strings use writeString, which also accepts null.
        dest.writeValue(this.accountId);
        dest.writeString(this.createdAt);
        dest.writeString(this.details);
        dest.writeString(this.expertDetail);
        dest.writeValue(this.expertTalkId);
        dest.writeString(this.fee);
        dest.writeString(this.location);
        dest.writeValue(this.peopleNum);
        dest.writeString(this.personalName);
        dest.writeString(this.personalSign);
        dest.writeValue(this.shareNum);
        dest.writeString(this.startTime);
        dest.writeString(this.talkImage);
        dest.writeString(this.title);
        dest.writeValue(this.isAttention);
        dest.writeValue(this.attentionNum);
        dest.writeValue(this.isView);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. The parcel holds no field names,
     * so adding a field to only one of the two methods shifts every later read. For example, an
     * extra write after title would be read back as isAttention.
     */
    protected LectureBean(Parcel in) {
        // readValue returns Object, and this cast to Integer matches the writeValue call. A null
        // written there comes back as null.
        this.accountId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createdAt = in.readString();
        this.details = in.readString();
        this.expertDetail = in.readString();
        this.expertTalkId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fee = in.readString();
        this.location = in.readString();
        this.peopleNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.personalName = in.readString();
        this.personalSign = in.readString();
        this.shareNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startTime = in.readString();
        this.talkImage = in.readString();
        this.title = in.readString();
        this.isAttention = (Integer) in.readValue(Integer.class.getClassLoader());
        this.attentionNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isView = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<LectureBean> CREATOR = new Parcelable.Creator<LectureBean>() {
        @Override
        public LectureBean createFromParcel(Parcel source) {
            return new LectureBean(source);
        }

        @Override
        public LectureBean[] newArray(int size) {
            return new LectureBean[size];
        }
    };
}
