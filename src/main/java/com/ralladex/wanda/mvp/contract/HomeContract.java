/*
 * Contract for the home screen. The presenter loads home data by category and tab, paged lists,
 * label searches and interlocutions, and can refresh. The view receives the home bean plus
 * separate banner, headline, expert and interlocution lists; dismissLoading ends the loading
 * state.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.BannerListBean;
import com.ralladex.wanda.mvp.bean.ExpertListBean;
import com.ralladex.wanda.mvp.bean.HeadlineListBean;
import com.ralladex.wanda.mvp.bean.HomeBean;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;

import java.util.List;

public interface HomeContract {
    interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
        void loadHomeData(Integer category, Integer tab);

        void loadHomeList(Integer tab, Integer category, Integer page, Integer size);

        /**
         * Search adds three labels, a parent label and a keyword; tab, category and page play the
         * same role as in loadHomeList.
         */
        void searchHome(Integer tab, Integer category, Integer page,  String label1, String label2, String label3, String parentLabel, String keyword);

        void refresh();

        void loadInterlocution(Integer tab, Integer category);
    }

    interface View2 extends BaseView {
        void dismissLoading();

        void showHome(HomeBean data);

        void showInterlocutions(List<HomeInterlocutionBean> data);

        void showBanners(List<BannerListBean> data);

        void showHeadlines(List<HeadlineListBean> data);

        void showExperts(List<ExpertListBean> data);
    }
}
