/*
 * Plain holder for one voice clip entry: a url string, a duration and a flag, all stored as given.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 语音
 */
public class HomePublishedIssuesMesBean {
    private String url;
    private int time;//秒
    private boolean isurl;//url 是否为网络地址

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * The getter has the same name as the field, isurl, while the setter is setIsurl, so
     * accessor-based tools may derive different property names.
     */
    public boolean isurl() {
        return isurl;
    }

    public void setIsurl(boolean isurl) {
        this.isurl = isurl;
    }
}
