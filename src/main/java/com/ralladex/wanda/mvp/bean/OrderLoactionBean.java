/*
 * Extends OrderBean with an order number and an isLocation string, and carries both through an
 * Android Parcel. writeToParcel writes the parent's fields first and then orderNo and isLocation.
 * The Parcel constructor must read them in exactly that order, or the two strings would be
 * swapped.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 已带有订单号的订单(线下约见)
 */
public class OrderLoactionBean extends OrderBean {
    private String orderNo;
    /**
     * Stored as a string, not a boolean, so callers compare its text.
     */
    private String isLocation;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getIsLocation() {
        return isLocation;
    }

    public void setIsLocation(String isLocation) {
        this.isLocation = isLocation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderNo);
        dest.writeString(this.isLocation);
    }

    /**
     * Default construction sets order type 5, while copies built from a Parcel do not call
     * setOrderType here.
     */
    public OrderLoactionBean() {
        setOrderType(5);
    }

    protected OrderLoactionBean(Parcel in) {
        super(in);
        this.orderNo = in.readString();
        this.isLocation = in.readString();
    }

    public static final Parcelable.Creator<OrderLoactionBean> CREATOR = new Parcelable.Creator<OrderLoactionBean>() {
        @Override
        public OrderLoactionBean createFromParcel(Parcel source) {
            return new OrderLoactionBean(source);
        }

        @Override
        public OrderLoactionBean[] newArray(int size) {
            return new OrderLoactionBean[size];
        }
    };
}
