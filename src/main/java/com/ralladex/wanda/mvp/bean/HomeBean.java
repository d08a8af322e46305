/*
 * Bundles four paged responses (banners, headlines, experts and interlocution items) into one
 * value built in a single constructor call. The getters return the very instances that were passed
 * in. Nothing is checked or copied, so any of the four may be null, and a later change to a
 * response is visible through this bean.
 */
package com.ralladex.wanda.mvp.bean;

import com.ralladex.wanda.mvp.http.BasePageResponse;

public class HomeBean {
    BasePageResponse<BannerListBean> bannerBean;
    BasePageResponse<HeadlineListBean> headBean;
    BasePageResponse<ExpertListBean> expertBean;
    BasePageResponse<HomeInterlocutionBean> interlocutionBean;

    /**
     * Arguments are positional in the order banner, headline, expert, interlocution. Each has a
     * distinct generic type, so the compiler rejects a swapped pair.
     */
    public HomeBean(BasePageResponse<BannerListBean> bannerBean,
                    BasePageResponse<HeadlineListBean> headBean,
                    BasePageResponse<ExpertListBean> expertBean,
                    BasePageResponse<HomeInterlocutionBean> interlocutionBean) {
        this.bannerBean = bannerBean;
        this.headBean = headBean;
        this.expertBean = expertBean;
        this.interlocutionBean = interlocutionBean;
    }

    public BasePageResponse<BannerListBean> getBannerBean() {
        return bannerBean;
    }

    public void setBannerBean(BasePageResponse<BannerListBean> bannerBean) {
        this.bannerBean = bannerBean;
    }

    public BasePageResponse<HeadlineListBean> getHeadBean() {
        return headBean;
    }

    public void setHeadBean(BasePageResponse<HeadlineListBean> headBean) {
        this.headBean = headBean;
    }

    public BasePageResponse<ExpertListBean> getExpertBean() {
        return expertBean;
    }

    public void setExpertBean(BasePageResponse<ExpertListBean> expertBean) {
        this.expertBean = expertBean;
    }

    public BasePageResponse<HomeInterlocutionBean> getInterlocutionBean() {
        return interlocutionBean;
    }

    public void setInterlocutionBean(BasePageResponse<HomeInterlocutionBean> interlocutionBean) {
        this.interlocutionBean = interlocutionBean;
    }
}
