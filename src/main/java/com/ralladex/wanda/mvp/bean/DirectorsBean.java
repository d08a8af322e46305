/*
 * One section of a course directory, holding a title, a URL and a playing flag. It can be passed
 * through an Android Parcel, whose values are read back in exactly the order writeToParcel wrote
 * them.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 课程目录的一节
 */
public class DirectorsBean implements Parcelable {
    private String title;
    private String url;
    /**
     * False by default, so a freshly built or parsed section is treated as not playing until
     * setPlay(true) is called.
     */
    private boolean play;//是否正在播放

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.url);
        // Parcel has no boolean write here, so the flag is sent as one byte: true becomes 1 and
        // false becomes 0.
        dest.writeByte(this.play ? (byte) 1 : (byte) 0);
    }

    public DirectorsBean() {
    }

    /**
     * The reads mirror writeToParcel's order: title, url, then the flag byte. Any nonzero byte
     * reads back as true.
     */
    protected DirectorsBean(Parcel in) {
        this.title = in.readString();
        this.url = in.readString();
        this.play = in.readByte() != 0;
    }

    /**
     * Android uses this creator to rebuild sections, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<DirectorsBean> CREATOR = new Parcelable.Creator<DirectorsBean>() {
        @Override
        public DirectorsBean createFromParcel(Parcel source) {
            return new DirectorsBean(source);
        }

        @Override
        public DirectorsBean[] newArray(int size) {
            return new DirectorsBean[size];
        }
    };
}
