/*
 * Describes one job: company, position, start and end times as strings, an int flag for whether
 * the job is still current, and a photo string. It implements Parcelable so it can be passed
 * between Android components. writeToParcel and the Parcel constructor must handle the same six
 * fields in the same order with the same types.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 工作经历
 */
public class WorkExperienceBean implements Parcelable {
    private String companyName;
    private String position;
    private String startTime;
    private String endTime;
    private int isWork;//是否至今
    private String positivePhoto;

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

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getIsWork() {
        return isWork;
    }

    public void setIsWork(int isWork) {
        this.isWork = isWork;
    }

    public String getPositivePhoto() {
        return positivePhoto;
    }

    public void setPositivePhoto(String positivePhoto) {
        this.positivePhoto = positivePhoto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the six fields in declaration order; any string field may be null, because
        // writeString and readString carry null through.
        dest.writeString(this.companyName);
        dest.writeString(this.position);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeInt(this.isWork);
        dest.writeString(this.positivePhoto);
    }

    public WorkExperienceBean() {
    }

    /**
     * Must mirror writeToParcel step for step. Adding, removing or reordering a field on only one
     * side shifts every later read and yields a wrong object.
     */
    protected WorkExperienceBean(Parcel in) {
        this.companyName = in.readString();
        this.position = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.isWork = in.readInt();
        this.positivePhoto = in.readString();
    }

    /**
     * Android finds this CREATOR by name when unparcelling, so it must stay public, static and
     * final.
     */
    public static final Parcelable.Creator<WorkExperienceBean> CREATOR = new Parcelable.Creator<WorkExperienceBean>() {
        @Override
        public WorkExperienceBean createFromParcel(Parcel source) {
            return new WorkExperienceBean(source);
        }

        @Override
        public WorkExperienceBean[] newArray(int size) {
            return new WorkExperienceBean[size];
        }
    };
}
