// Stand-in for the unserved RongCloud IMLib: base of a message body, carrying the sender's UserInfo.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(userInfo, flags);
    }

    /** Restores the UserInfo written by writeToParcel, for the bodies' CREATORs. */
    protected void readUserInfo(Parcel source) {
        userInfo = source.readParcelable(UserInfo.class.getClassLoader());
    }
}
