/*
 * Subtype of OrderBean that sets the order type to 1 in its no-argument constructor and adds no
 * fields, so its parcel holds exactly what OrderBean writes.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc: 充值订单实体
 */

public class RechargeOrderBean extends OrderBean {

    public RechargeOrderBean() {
        setOrderType(1);
    }

    public static final Parcelable.Creator<RechargeOrderBean> CREATOR = new Parcelable.Creator<RechargeOrderBean>() {
        @Override
        public RechargeOrderBean createFromParcel(Parcel in) {
            return new RechargeOrderBean(in);
        }

        @Override
        public RechargeOrderBean[] newArray(int size) {
            return new RechargeOrderBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates entirely to OrderBean, which matches the constructor below restoring state
        // only through super(in).
        super.writeToParcel(dest, flags);
    }

    protected RechargeOrderBean(Parcel in) {
        super(in);
    }
}
