/*
 * Holds four counters for an expert's released data: total questions, answers, skill-question
 * answers and service rating. They are parcelled as plain ints. serviceRating is an int too, so it
 * can only hold whole numbers.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 发布专家资料
 */
public class HomeExpertDataReleasedBean implements Parcelable {
    /**问题总数*/
    private int problemsNum;

    /**回答数*/
    private int answerProblemsNum;

    /**技能题回答数*/
    private int skillProblemsNum;

    /** 评价*/
    private int serviceRating;

    public int getSkillProblemsNum() {
        return skillProblemsNum;
    }

    public void setSkillProblemsNum(int skillProblemsNum) {
        this.skillProblemsNum = skillProblemsNum;
    }

    public int getAnswerProblemsNum() {
        return answerProblemsNum;
    }

    public void setAnswerProblemsNum(int answerProblemsNum) {
        this.answerProblemsNum = answerProblemsNum;
    }

    public int getProblemsNum() {
        return problemsNum;
    }

    public void setProblemsNum(int problemsNum) {
        this.problemsNum = problemsNum;
    }

    public int getServiceRating() {
        return serviceRating;
    }

    public void setServiceRating(int serviceRating) {
        this.serviceRating = serviceRating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is problemsNum, answerProblemsNum, skillProblemsNum, serviceRating, which
     * differs from the accessor order above but must match the constructor. For example, values
     * 10, 7, 3 and 5 go out in that sequence and land back in the same four fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.problemsNum);
        dest.writeInt(this.answerProblemsNum);
        dest.writeInt(this.skillProblemsNum);
        dest.writeInt(this.serviceRating);
    }

    /**
     * All four counters start at 0 until set.
     */
    public HomeExpertDataReleasedBean() {
    }

    protected HomeExpertDataReleasedBean(Parcel in) {
        this.problemsNum = in.readInt();
        this.answerProblemsNum = in.readInt();
        this.skillProblemsNum = in.readInt();
        this.serviceRating = in.readInt();
    }

    /**
     * Android uses this to rebuild the bean through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<HomeExpertDataReleasedBean> CREATOR = new Parcelable.Creator<HomeExpertDataReleasedBean>() {
        @Override
        public HomeExpertDataReleasedBean createFromParcel(Parcel source) {
            return new HomeExpertDataReleasedBean(source);
        }

        @Override
        public HomeExpertDataReleasedBean[] newArray(int size) {
            return new HomeExpertDataReleasedBean[size];
        }
    };
}
