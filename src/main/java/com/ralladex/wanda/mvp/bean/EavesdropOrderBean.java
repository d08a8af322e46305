/*
 * An order bean whose no-arg constructor sets order type 4. It adds no fields, so parcelling
 * defers wholly to OrderBean, and only CREATOR makes unparcelled instances come back as this
 * subclass.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 偷听收藏
 */
public class EavesdropOrderBean extends OrderBean {

    @Override
    public int describeContents() {
        return 4;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }


    public EavesdropOrderBean() {
        super();
        setOrderType(4);
    }

    /**
     * Unlike the no-arg constructor, this one does not call setOrderType; every field is left to
     * super(in).
     */
    protected EavesdropOrderBean(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<EavesdropOrderBean> CREATOR = new Parcelable.Creator<EavesdropOrderBean>() {
        @Override
        public EavesdropOrderBean createFromParcel(Parcel source) {
            return new EavesdropOrderBean(source);
        }

        @Override
        public EavesdropOrderBean[] newArray(int size) {
            return new EavesdropOrderBean[size];
        }
    };
}
