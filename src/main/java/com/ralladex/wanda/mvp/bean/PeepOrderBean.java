/*
 * Order subclass with no fields of its own. The constructor fixes the order type to 9, and
 * parceling writes and reads only the base OrderBean fields.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PeepOrderBean extends OrderBean {

    /**
     * objectiveid : 9
     * ordertype : 9
     * totalPrice : 30
     */

    public PeepOrderBean() {
        setOrderType(9);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected PeepOrderBean(Parcel in) {
        super(in);
    }

    /**
     * Rebuilds instances through the protected Parcel constructor, which does not run the
     * no-argument one. A PeepOrderBean read back still keeps type 9, because that value travels in
     * the parcel.
     */
    public static final Parcelable.Creator<PeepOrderBean> CREATOR = new Parcelable.Creator<PeepOrderBean>() {
        @Override
        public PeepOrderBean createFromParcel(Parcel source) {
            return new PeepOrderBean(source);
        }

        @Override
        public PeepOrderBean[] newArray(int size) {
            return new PeepOrderBean[size];
        }
    };

}
