/*
 * Specialises OrderBean by fixing the order type to 3 and adding an expert account id, which is
 * parcelled after everything OrderBean writes.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PublishProblemOrderBean extends OrderBean {

    public static final Parcelable.Creator<PublishProblemOrderBean> CREATOR = new Parcelable.Creator<PublishProblemOrderBean>() {
        @Override
        public PublishProblemOrderBean createFromParcel(Parcel in) {
            return new PublishProblemOrderBean(in);
        }

        @Override
        public PublishProblemOrderBean[] newArray(int size) {
            return new PublishProblemOrderBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data must be written first because the Parcel constructor calls super(in)
        // before reading expertAccountId, and swapping the order would misread both.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.expertAccountId);
    }

    public PublishProblemOrderBean() {
        setOrderType(3);
    }

    protected PublishProblemOrderBean(Parcel in) {
        super(in);
        // The type is set again on this path, so it is 3 whichever constructor built the object,
        // replacing any value super(in) may have set.
        setOrderType(3);
        this.expertAccountId = in.readInt();
    }

    private int expertAccountId;

    public int getExpertAccountId() {
        return expertAccountId;
    }

    public void setExpertAccountId(int expertAccountId) {
        this.expertAccountId = expertAccountId;
    }
}
