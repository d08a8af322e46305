/*
 * Mutable holder for the data of one circle dynamic being published: community id, title, details
 * and image paths.
 */
package com.ralladex.wanda.mvp.bean;

import java.util.ArrayList;

/**
 * 圈子动态发表
 */
public class DynamicPublishBean {
    private int communityId;
    private String title;
    private String details;
    /**
     * The setter keeps the caller's list object itself without copying it, so later changes to
     * that list are seen through getImagepath, and the reverse also holds.
     */
    private ArrayList<String> imagepath;

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public ArrayList<String> getImagepath() {
        return imagepath;
    }

    public void setImagepath(ArrayList<String> imagepath) {
        this.imagepath = imagepath;
    }
}
