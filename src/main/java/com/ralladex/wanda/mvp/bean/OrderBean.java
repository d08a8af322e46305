/*
 * Abstract base for orders, holding a target id, an order type code, a total price and a title.
 * Subclasses fix the type in their constructors and extend the parcel format. writeToParcel and
 * the protected Parcel constructor handle these four fields first and in the same order, and a
 * subclass appends its own fields after calling them. describeContents and CREATOR are left to
 * each subclass.
 */
package com.ralladex.wanda.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.statistics.UserData;

/**
 * 订单基类
 */

public abstract class OrderBean implements Parcelable {

    /**
     * objectiveid : 9
     * ordertype : 9
     * totalPrice : 30
     */

    private Integer objectiveId;//活动or会议室or设备of分类ID
    private int orderType;
    private long totalPrice;
    private String title;

    public Integer getObjectiveId() {
        return objectiveId;
    }

    public void setObjectiveId(Integer objectiveId) {
        this.objectiveId = objectiveId;
    }

    public int getOrderType() {
        return orderType;
    }

    /**
     * Returns the static UserData.name from the Rong IM library rather than a field. Every order
     * that does not override this method therefore reports the same value.
     */
    public String getName(){
        return UserData.name;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public OrderBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.objectiveId);
        dest.writeInt(this.orderType);
        dest.writeLong(this.totalPrice);
        dest.writeString(this.title);
    }

    protected OrderBean(Parcel in) {
        this.objectiveId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orderType = in.readInt();
        this.totalPrice = in.readLong();
        this.title = in.readString();
    }

}
