/*
 * Holds one circle entry as a plain mutable record of ids, text, author display data, a posting
 * time and counters. Nothing is computed or checked, so every getter returns exactly what was last
 * set, or null or 0 if nothing was.
 */
package com.ralladex.wanda.mvp.bean;

import java.util.ArrayList;

/**
 * 圈子动态
 */
public class CircleDetailsBean {
    /**
     * communityDynamicId and communityId are separate ints, both 0 until set; this class never
     * checks them against each other.
     */
    private int communityDynamicId;
    private int communityId;
    private int accountId;
    private String title;
    private String details;
    private String nickName;
    private String photo;
    /**
     * isExpert is an int flag rather than a boolean, and its values are not interpreted here.
     */
    private int isExpert;
    /**
     * createdAt is raw text, and no date parsing happens here.
     */
    private String createdAt;
    /**
     * imagePath is null until set, not an empty list, so callers must check for null before
     * iterating.
     */
    private ArrayList<String> imagePath;
    /**
     * commentNum and attentionNum are plain counts with no lower bound enforced.
     */
    private int commentNum;
    private int attentionNum;
    private int isAttention;

    public int getCommunityDynamicId() {
        return communityDynamicId;
    }

    public void setCommunityDynamicId(int communityDynamicId) {
        this.communityDynamicId = communityDynamicId;
    }

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getIsExpert() {
        return isExpert;
    }

    public void setIsExpert(int isExpert) {
        this.isExpert = isExpert;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public ArrayList<String> getImagePath() {
        return imagePath;
    }

    public void setImagePath(ArrayList<String> imagePath) {
        // The list is stored by reference, so changes the caller makes afterwards show through
        // getImagePath.
        this.imagePath = imagePath;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(int attentionNum) {
        this.attentionNum = attentionNum;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }
}
