package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.LiveListBean;

import java.util.List;

/**
 * Pairs a presenter that loads a page of live streams, filtered by domain and keyword, with a view
 * that shows them.
 */
public interface LiveListContract {

    interface Presenter extends com.ralladex.wanda.base.Presenter<LiveListView> {
        void getLiveList(Integer page, Integer domain, String keyword);
    }

    interface LiveListView extends BaseView {
        void showList(List<LiveListBean> list);
    }
}
