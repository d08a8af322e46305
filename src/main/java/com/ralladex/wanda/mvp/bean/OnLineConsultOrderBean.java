/*
 * Extends OrderBean with an estimated duration and a question text, and carries both through an
 * Android Parcel. writeToParcel lets the parent write its fields first and then appends duration
 * and question. The Parcel constructor reads them back in that same order after super(in), and
 * CREATOR lets Android rebuild instances and arrays.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 在线咨询订单
 */
public class OnLineConsultOrderBean extends OrderBean {
    private int duration;//预估时间(分钟)
    private String question;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.duration);
        dest.writeString(this.question);
    }

    /**
     * New instances mark themselves with order type 6. The Parcel constructor does not call
     * setOrderType itself.
     */
    public OnLineConsultOrderBean() {
        setOrderType(6);
    }

    protected OnLineConsultOrderBean(Parcel in) {
        super(in);
        this.duration = in.readInt();
        this.question = in.readString();
    }

    public static final Parcelable.Creator<OnLineConsultOrderBean> CREATOR = new Parcelable.Creator<OnLineConsultOrderBean>() {
        @Override
        public OnLineConsultOrderBean createFromParcel(Parcel source) {
            return new OnLineConsultOrderBean(source);
        }

        @Override
        public OnLineConsultOrderBean[] newArray(int size) {
            return new OnLineConsultOrderBean[size];
        }
    };
}
