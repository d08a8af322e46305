package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.MyLiveBBean;

import java.util.List;

/**
 * Pairs a presenter that loads a page of the user's own live streams with a view that shows them.
 */
public interface LiveListContract2 {

    interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
        void getMyLiveList(int page);
    }

    interface View2 extends BaseView {
        void showList(List<MyLiveBBean> data);
    }
}
