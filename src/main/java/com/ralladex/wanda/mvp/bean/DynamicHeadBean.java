/*
 * Mutable holder for the header of one community dynamic. It carries the ids, title, details,
 * author nickname and photo, an expert marker and a creation time, with plain accessors.
 */
package com.ralladex.wanda.mvp.bean;

public class DynamicHeadBean {
    /**
     * Both ids are ints that default to 0 when unset.
     */
    private int communityDynamicId;
    private int accountId;
    private String title;
    private String details;
    private String nickName;
    private String photo;
    /**
     * The expert marker is an int rather than a boolean, and no range is enforced, so callers must
     * compare it against whatever values they rely on.
     */
    private int isExpert;
    /**
     * The creation time is kept as the raw String it was set to, and no parsing or formatting
     * happens here.
     */
    private String createdAt;

    public int getCommunityDynamicId() {
        return communityDynamicId;
    }

    public void setCommunityDynamicId(int communityDynamicId) {
        this.communityDynamicId = communityDynamicId;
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
}
