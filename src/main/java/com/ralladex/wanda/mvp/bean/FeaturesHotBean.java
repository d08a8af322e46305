/*
 * Holds a title, a list of DoMainBean and an int position for one group, with only plain getters
 * and setters and no checks.
 */
package com.ralladex.wanda.mvp.bean;

import java.util.List;

/**
 * 精彩课程与热门专家属性集合
 */

public class FeaturesHotBean {

    private String title;  //标题
    /**
     * Null until setDoMainBeen is called; the getter returns the stored list reference as it is.
     */
    private List<DoMainBean> doMainBeen;
    private int position; //记录当前属于那个位置的数据

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DoMainBean> getDoMainBeen() {
        return doMainBeen;
    }

    public void setDoMainBeen(List<DoMainBean> doMainBeen) {
        this.doMainBeen = doMainBeen;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
