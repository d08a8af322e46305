/*
 * One education record made of five Strings: school, education, start time, end time and photo. It
 * can be passed through an Android Parcel, which restores the fields only by the order in which
 * they were written.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 教育经历
 */
public class EducationExperienceBean implements Parcelable {
    private String schoolName;
    private String education;
    /**
     * Start and end times are kept as text. Nothing here parses them or checks that the start
     * comes before the end.
     */
    private String startTime;
    private String endTime;
    private String positivePhoto;

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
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

    /**
     * All five fields are written as Strings, and a null field is carried through and read back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.schoolName);
        dest.writeString(this.education);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.positivePhoto);
    }

    public EducationExperienceBean() {
    }

    /**
     * The reads must match writeToParcel's order. If two of these lines were swapped, the school
     * name and education would silently trade values, because a Parcel carries no field names.
     */
    protected EducationExperienceBean(Parcel in) {
        this.schoolName = in.readString();
        this.education = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.positivePhoto = in.readString();
    }

    /**
     * Android uses this creator to rebuild records, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<EducationExperienceBean> CREATOR = new Parcelable.Creator<EducationExperienceBean>() {
        @Override
        public EducationExperienceBean createFromParcel(Parcel source) {
            return new EducationExperienceBean(source);
        }

        @Override
        public EducationExperienceBean[] newArray(int size) {
            return new EducationExperienceBean[size];
        }
    };
}
