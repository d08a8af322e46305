package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;

import java.util.List;

/**
 * Pairs a presenter that fetches a feature list with a view that receives it as HomeFieldBean
 * items.
 */
public interface FeaturesContract {

    interface Presenter extends com.ralladex.wanda.base.Presenter<FeaturesView> {
        void getFeatureList();
    }

    interface FeaturesView extends BaseView {
        void showFeatures(List<HomeFieldBean> features);
    }
}
