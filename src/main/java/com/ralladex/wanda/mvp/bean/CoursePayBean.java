/*
 * Extends OrderBean with an order number and a text-based total setter. Its parcel form is the
 * parent's fields followed by the order number, and the write and read sides must follow the same
 * order.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 课程订单
 */
public class CoursePayBean extends OrderBean {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * The total is whole yuan: a price with a fraction is rounded up, as the order is charged.
     */
    public void setTotalPrice(String totalPrice) {
        // For example, "12.3" parses to 12.3, and the ceiling gives 13.0, which is stored as 13.
        // "-2.5" gives -2. A null argument throws NullPointerException, and non-numeric text
        // throws NumberFormatException.
        setTotalPrice((long) Math.ceil(Double.parseDouble(totalPrice)));
    }

    /**
     * Returning 0 reports that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first, so the reading constructor must call super(in) before it
        // reads orderNo. Otherwise each value is read from the wrong position.
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderNo);
    }

    public CoursePayBean() {
    }

    protected CoursePayBean(Parcel in) {
        super(in);
        this.orderNo = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<CoursePayBean> CREATOR = new Parcelable.Creator<CoursePayBean>() {
        @Override
        public CoursePayBean createFromParcel(Parcel source) {
            return new CoursePayBean(source);
        }

        @Override
        public CoursePayBean[] newArray(int size) {
            return new CoursePayBean[size];
        }
    };
}
