/*
 * An order bean whose no-arg constructor sets order type 8. It adds no fields of its own, so
 * writeToParcel and the Parcel constructor defer entirely to OrderBean.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收藏订单
 */

public class HeadLineOrderBean extends OrderBean {
    public HeadLineOrderBean() {
        super();
        setOrderType(8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected HeadLineOrderBean(Parcel in) {
        super(in);
    }

    /**
     * Lets Android rebuild the parcel as this subclass rather than as a plain OrderBean.
     */
    public static final Parcelable.Creator<HeadLineOrderBean> CREATOR = new Parcelable.Creator<HeadLineOrderBean>() {
        @Override
        public HeadLineOrderBean createFromParcel(Parcel source) {
            return new HeadLineOrderBean(source);
        }

        @Override
        public HeadLineOrderBean[] newArray(int size) {
            return new HeadLineOrderBean[size];
        }
    };
}
