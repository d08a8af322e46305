/*
 * Holds the list of banner entries in a field named url, exposed only through a getter and setter.
 */
package com.ralladex.wanda.mvp.bean;

import java.util.List;

public class HomeBannerBean {

    List<BannerListBean> url;

    public List<BannerListBean> getUrl() {
        return url;
    }

    public void setUrl(List<BannerListBean> url) {
        this.url = url;
    }

}
