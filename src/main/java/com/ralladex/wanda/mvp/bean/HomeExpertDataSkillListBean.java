/*
 * Wraps one list of HomeExpertDataSkillBean so the whole list can be passed through an Android
 * Parcel.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeExpertDataSkillListBean implements Parcelable {
    private List<HomeExpertDataSkillBean> list;

    public List<HomeExpertDataSkillBean> getList() {
        return list;
    }

    public void setList(List<HomeExpertDataSkillBean> list) {
        this.list = list;
    }

    public HomeExpertDataSkillListBean() { }

    @Override
    public int describeContents() { return 0; }

    /**
     * The list is the only content, so writing it must stay symmetric with reading it in the
     * Parcel constructor; a null list is written as a marker and comes back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
    }

    protected HomeExpertDataSkillListBean(Parcel in) {
        this.list = in.createTypedArrayList(HomeExpertDataSkillBean.CREATOR);
    }

    /**
     * Required static CREATOR; it rebuilds an instance through the Parcel constructor.
     */
    public static final Creator<HomeExpertDataSkillListBean> CREATOR = new Creator<HomeExpertDataSkillListBean>() {
        @Override
        public HomeExpertDataSkillListBean createFromParcel(Parcel source) {return new HomeExpertDataSkillListBean(source);}

        @Override
        public HomeExpertDataSkillListBean[] newArray(int size) {return new HomeExpertDataSkillListBean[size];}
    };
}
