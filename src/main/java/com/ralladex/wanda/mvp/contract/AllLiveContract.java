package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;

import java.util.List;

/**
 * Pairs a presenter that fetches the list of home fields with a view that receives them as
 * HomeFieldBean items.
 */
public interface AllLiveContract {

    interface Presenter extends com.ralladex.wanda.base.Presenter<AllLiveView> {
        void getHomeFields();
    }

    interface AllLiveView extends BaseView {
        void showHomeFields(List<HomeFieldBean> homeFieldBeans);
    }
}
