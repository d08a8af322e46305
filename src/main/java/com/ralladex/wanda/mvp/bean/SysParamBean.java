/*
 * Carries the system parameter payload that ApiService.getSysParams returns inside
 * BaseHttpResponse: a version code, a version name and description, a download URL, and two
 * further values kept as strings. It has no logic beyond plain accessors.
 */
package com.ralladex.wanda.mvp.bean;

/**
 * 系统参数
 */

public class SysParamBean {
    /**
     * The version code is an int, so it can be compared numerically; androidVersion beside it is
     * only text.
     */
    private int androidVersionCode;
    private String androidDownloadUrl;
    /**
     * Stored as a String, so callers must parse it before any arithmetic; it is null until set.
     */
    private String defaultWiretapPrice;
    private String androidVersionDescription;
    private String androidVersion;
    private String postQuesionValue;

    public int getAndroidVersionCode() {
        return androidVersionCode;
    }

    public void setAndroidVersionCode(int androidVersionCode) {
        this.androidVersionCode = androidVersionCode;
    }

    public String getAndroidDownloadUrl() {
        return androidDownloadUrl;
    }

    public void setAndroidDownloadUrl(String androidDownloadUrl) {
        this.androidDownloadUrl = androidDownloadUrl;
    }

    public String getDefaultWiretapPrice() {
        return defaultWiretapPrice;
    }

    public void setDefaultWiretapPrice(String defaultWiretapPrice) {
        this.defaultWiretapPrice = defaultWiretapPrice;
    }

    public String getAndroidVersionDescription() {
        return androidVersionDescription;
    }

    public void setAndroidVersionDescription(String androidVersionDescription) {
        this.androidVersionDescription = androidVersionDescription;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getPostQuesionValue() {
        return postQuesionValue;
    }

    public void setPostQuesionValue(String postQuesionValue) {
        this.postQuesionValue = postQuesionValue;
    }
}
