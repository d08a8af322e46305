/*
 * Describes a live session being started: an id, a title, a cover image string and an int domain
 * code, read and written through plain accessors without checks.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 开始直播
 */
public class OpenLiveBean {
    private int id;
    private String title;
    private String img;
    /**
     * Holds a code, not a name; no mapping to text lives here.
     */
    private int domain;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public int getDomain() {
        return domain;
    }

    public void setDomain(int domain) {
        this.domain = domain;
    }
}
