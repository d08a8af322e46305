/*
 * Mutable holder for one real-name verification record: the person's name and ID card number,
 * photo strings for the card and the user, and a status with its reason.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 实名认证
 */
public class UserAuthBean {
    private String userAuthId;
    private String name;
    private String idCardNo;
    private String idCardPhoto;
    private String userPhoto;
    /**
     * Status is a String here, unlike the int status in WithdrawalsBean, so any check against it
     * must compare text rather than numbers.
     */
    private String status;
    private String reason;

    public String getUserAuthId() {
        return userAuthId;
    }

    public void setUserAuthId(String userAuthId) {
        this.userAuthId = userAuthId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getIdCardPhoto() {
        return idCardPhoto;
    }

    public void setIdCardPhoto(String idCardPhoto) {
        this.idCardPhoto = idCardPhoto;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
