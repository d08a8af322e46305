/*
 * Holds one picture URL together with two int positions, itemposition and position, through plain
 * getters and setters with no checks. Both ints read 0 until they are set.
 */
package com.ralladex.wanda.mvp.bean;

public class HomeProblemDetailsImgBean {
    private String picurl;
    private int itemposition;
    private int position;

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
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
