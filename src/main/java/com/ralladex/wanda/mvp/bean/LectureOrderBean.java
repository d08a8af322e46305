/*
 * Extends the abstract order base with lecture fields and makes it parcelable. The no-argument
 * constructor fixes the order type to 7. Parceling writes the base fields first through
 * super.writeToParcel and then this class's five fields. The Parcel constructor reads them back in
 * the same sequence by calling super(in) before its own reads.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LectureOrderBean extends OrderBean implements Parcelable {

    private String name;
    private String telephone;
    private Integer joinedNum;
    private Integer accountid;
    private String strattime;


    /**
     * Overrides the base getName, which returns UserData.name, so this order reports its own
     * stored name. It returns null when setName was never called.
     */
    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public Integer getJoinedNum() {
        return joinedNum;
    }

    public void setJoinedNum(Integer joinedNum) {
        this.joinedNum = joinedNum;
    }
    /**
     * Sets the type at construction, so a freshly made lecture order already reports
     * getOrderType() as 7 before any setter runs.
     */
    public LectureOrderBean() {
        setOrderType(7);
    }

    public Integer getAccountid() {
        return accountid;
    }

    public void setAccountid(Integer accountid) {
        this.accountid = accountid;
    }

    public String getStrattime() {
        return strattime;
    }

    public void setStrattime(String strattime) {
        this.strattime = strattime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.telephone);
        dest.writeValue(this.joinedNum);
        dest.writeValue(this.accountid);
        dest.writeString(this.strattime);
    }

    protected LectureOrderBean(Parcel in) {
        // Must come first, because the base wrote its four fields ahead of this class's fields.
        super(in);
        this.name = in.readString();
        this.telephone = in.readString();
        this.joinedNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.accountid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.strattime = in.readString();
    }

    public static final Parcelable.Creator<LectureOrderBean> CREATOR = new Parcelable.Creator<LectureOrderBean>() {
        @Override
        public LectureOrderBean createFromParcel(Parcel source) {
            return new LectureOrderBean(source);
        }

        @Override
        public LectureOrderBean[] newArray(int size) {
            return new LectureOrderBean[size];
        }
    };
}
