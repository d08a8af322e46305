/*
 * Plain holder for a work unit, a post and two URL strings, plus an edit flag and an int status.
 * No constructor is declared, so the fields start as null, false and 0.
 */
package com.ralladex.wanda.mvp.bean;

public class WorkPostContentBean {
    private String workUnit;
    private String workPost;
    private String uniturl;
    private String businessurl;
    /**
     * Read with isEdit() and written with setEdit(), so the setter name drops the is prefix.
     */
    private boolean isEdit;
    /**
     * Kept as an int rather than a boolean, so it can hold more than two states; defaults to 0.
     */
    private int isexamine;

    public int getIsexamine() {
        return isexamine;
    }

    public void setIsexamine(int isexamine) {
        this.isexamine = isexamine;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public String getWorkPost() {
        return workPost;
    }

    public void setWorkPost(String workPost) {
        this.workPost = workPost;
    }

    public String getUniturl() {
        return uniturl;
    }

    public void setUniturl(String uniturl) {
        this.uniturl = uniturl;
    }

    public String getBusinessurl() {
        return businessurl;
    }

    public void setBusinessurl(String businessurl) {
        this.businessurl = businessurl;
    }
}
