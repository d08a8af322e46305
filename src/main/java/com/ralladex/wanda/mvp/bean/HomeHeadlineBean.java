/*
 * Holds the list of headline entries in a field named headline, exposed only through a getter and
 * setter.
 */
package com.ralladex.wanda.mvp.bean;

import java.util.List;

public class HomeHeadlineBean {

    List<HeadlineListBean> headline;

    public List<HeadlineListBean> getHeadline() {
        return headline;
    }

    public void setHeadline(List<HeadlineListBean> headline) {
        this.headline = headline;
    }
}
