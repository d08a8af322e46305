/*
 * Plain holder tying an image URL to a communityDynamicId and two int positions. This class never
 * relates itemposition to position or checks their range.
 */
package com.ralladex.wanda.mvp.bean;

public class CircleDynamicImgBean {
    private int communityDynamicId;
    private String url;
    /**
     * Both positions default to 0, which cannot be told apart from a real first index.
     */
    private int itemposition;
    private int position;

    public int getCommunityDynamicId() {
        return communityDynamicId;
    }

    public void setCommunityDynamicId(int communityDynamicId) {
        this.communityDynamicId = communityDynamicId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getItemposition() {
        return itemposition;
    }

    public void setItemposition(int itemposition) {
        this.itemposition = itemposition;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
