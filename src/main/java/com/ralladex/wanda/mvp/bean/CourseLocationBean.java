/*
 * Realm-persisted record of one clicked course, with two long time values, an account id string,
 * an objective id, price, image and title strings and an int video position, all set through plain
 * accessors.
 */
package com.ralladex.wanda.mvp.bean;

import io.realm.RealmObject;

/**
 * 推荐课程的点击实体类
 */
public class CourseLocationBean extends RealmObject{

    private long clciktime; //点击的时间
    private long watchTime;//上次播放视频的时间
    /**
     * accountid is a String here, unlike the int accountId in the other beans, so comparing the
     * two needs a conversion.
     */
    private String accountid;
    private int objectiveId;
    private String price;
    private String imgUrl;
    private String videoTitle;
    private int videoPosition;

    /**
     * Realm needs a public no-argument constructor to create managed instances; super() runs
     * RealmObject's own setup.
     */
    public CourseLocationBean(){
        super();
    }

    public long getClciktime() {
        return clciktime;
    }

    public void setClciktime(long clciktime) {
        this.clciktime = clciktime;
    }

    public long getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(long watchTime) {
        this.watchTime = watchTime;
    }

    public String getAccountid() {
        return accountid;
    }

    public void setAccountid(String accountid) {
        this.accountid = accountid;
    }

    public int getObjectiveId() {
        return objectiveId;
    }

    public void setObjectiveId(int objectiveId) {
        this.objectiveId = objectiveId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public int getVideoPosition() {
        return videoPosition;
    }

    public void setVideoPosition(int videoPosition) {
        this.videoPosition = videoPosition;
    }
}
