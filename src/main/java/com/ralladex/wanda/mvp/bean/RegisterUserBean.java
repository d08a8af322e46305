/*
 * Carries registration input: phone, verification code, password, district, nickname, head
 * portrait, a sex code, plus openId and platform strings. Every value is a plain field with
 * accessors and no validation, so checks such as phone format or password length must happen
 * before the values are set.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 注册
 */
public class RegisterUserBean {
    private String phone;
    private String validCode;
    /**
     * The password is kept as plain text in memory for as long as the object lives.
     */
    private String password;
    private String district;
    private String nickName;
    private String headPortrait;
    /**
     * An int code that reads 0 when unset; its other values are not defined here.
     */
    private int sex;
    private String openId;
    private String platform;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getValidCode() {
        return validCode;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
