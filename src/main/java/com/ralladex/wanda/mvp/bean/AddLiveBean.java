/*
 * Mutable holder for an int id and three strings (imGroupId, push, pullHls), each reached only
 * through its getter and setter. There is no validation, so any field may stay null or 0 until it
 * is set.
 */
package com.ralladex.wanda.mvp.bean;

public class AddLiveBean {

    private int id;
    private String imGroupId;
    private String push;
    private String pullHls;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getPush() {
        return push;
    }

    public void setPush(String push) {
        this.push = push;
    }

    public String getPullHls() {
        return pullHls;
    }

    public void setPullHls(String pullHls) {
        this.pullHls = pullHls;
    }
}
