/*
 * Holds a live session's title, image string and start time. The time is a long whose unit is not
 * fixed here, so callers must agree on it.
 */
package com.ralladex.wanda.mvp.bean;

public class MyLiveBBean {
    private String title;
    private String img;
    private long startTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
