/*
 * loadInterlocution takes no arguments. View2 receives fields and a whole BasePageResponse page
 * and can hide its loading state. The separate View interface receives a plain question list
 * instead.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.http.BasePageResponse;

import java.util.List;

public interface HomeInterlocutionContract {

    interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
        void loadInterlocution();

    }

    interface View2 extends BaseView {
        void hideLoading();

        void showFields(List<HomeFieldBean> data);

        void showInterlocutionPage(BasePageResponse<HomeInterlocutionBean> data);
    }

    interface View extends BaseView {
        void showQuestions(List<HomeInterlocutionBean> questions);
    }
}
