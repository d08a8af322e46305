/*
 * Plain mutable holder for one banner's display and target data, with getters and setters only.
 * Strings stay null and ints stay 0 until set.
 */
package com.ralladex.wanda.mvp.bean;

public class BannerListBean {
    private String imageUrl;
    private String name;
    private int objectId;
    private String targetUrl;
    /**
     * type is an int code this class never reads itself, so nothing here links it to objectId or
     * targetUrl.
     */
    private int type;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
