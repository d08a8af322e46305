package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;

import okhttp3.RequestBody;

/**
 * Pairs a presenter that sends edited company details as a request body with a view that is told
 * of success by a message.
 */
public interface CompanyContract {

    interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
        void modifyCompanyInfo(RequestBody body);
    }

    interface View2 extends BaseView {
        void onSaveSuccess(String message);
    }
}
