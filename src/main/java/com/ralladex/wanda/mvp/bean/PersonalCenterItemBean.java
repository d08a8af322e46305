/*
 * One entry of the personal center menu: an int resid paired with a name.
 */
package com.ralladex.wanda.mvp.bean;

public class PersonalCenterItemBean {
    private int resid;
    private String name;

    public int getResid() {
        return resid;
    }

    public void setResid(int resid) {
        this.resid = resid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This is the only constructor and it requires both values, so there is no no-argument way to
     * create an entry.
     */
    public PersonalCenterItemBean(int resid, String name) {
        this.resid = resid;
        this.name = name;
    }
}
