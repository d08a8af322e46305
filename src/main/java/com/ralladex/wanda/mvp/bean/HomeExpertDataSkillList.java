/*
 * Wraps a list of skill beans so the whole list can be parcelled as one object. writeList and
 * readList carry the elements, and the Parcel constructor always starts from a fresh ArrayList.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 擅长项目
 */

public class HomeExpertDataSkillList implements Parcelable{

    private List<HomeExpertDataSkillBean> list;

    public List<HomeExpertDataSkillBean> getList() {
        return list;
    }

    public void setList(List<HomeExpertDataSkillBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList tags each Parcelable element with its class name, which is why the reader
        // passes HomeExpertDataSkillBean's class loader to resolve it.
        dest.writeList(this.list);
    }

    public HomeExpertDataSkillList() {
    }

    protected HomeExpertDataSkillList(Parcel in) {
        // Allocated before reading because readList only appends into a supplied list. A null list
        // written on the other side therefore comes back here as an empty list.
        this.list = new ArrayList<HomeExpertDataSkillBean>();
        in.readList(this.list, HomeExpertDataSkillBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<HomeExpertDataSkillList> CREATOR = new Parcelable.Creator<HomeExpertDataSkillList>() {
        @Override
        public HomeExpertDataSkillList createFromParcel(Parcel source) {
            return new HomeExpertDataSkillList(source);
        }

        @Override
        public HomeExpertDataSkillList[] newArray(int size) {
            return new HomeExpertDataSkillList[size];
        }
    };
}
