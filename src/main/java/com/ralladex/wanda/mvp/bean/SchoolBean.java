/*
 * Pairs a school id with its name. Both are read and written as given, and they read 0 and null
 * when unset.
 */
package com.ralladex.wanda.mvp.bean;

public class SchoolBean {
    private int schoolId;
    private String name;

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
