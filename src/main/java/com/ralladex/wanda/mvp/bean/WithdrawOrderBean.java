/*
 * An OrderBean subtype whose no-arg constructor sets order type 2 and which parcels exactly as its
 * parent does, with no fields of its own.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 提现订单
 */
public class WithdrawOrderBean extends OrderBean {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public WithdrawOrderBean() {
        setOrderType(2);
    }

    protected WithdrawOrderBean(Parcel in) {
        super(in);
    }

    /**
     * Lets a Parcel holding this subtype be rebuilt as a WithdrawOrderBean rather than a plain
     * OrderBean, by delegating to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<WithdrawOrderBean> CREATOR = new Parcelable.Creator<WithdrawOrderBean>() {
        @Override
        public WithdrawOrderBean createFromParcel(Parcel source) {
            return new WithdrawOrderBean(source);
        }

        @Override
        public WithdrawOrderBean[] newArray(int size) {
            return new WithdrawOrderBean[size];
        }
    };
}
