/*
 * Loads one page of experts. loadExperts wraps the response handling in a BaseObserver tied to the
 * injected Activity, registers it with addDisposable, and hands it to HttpClient.getExpertList. A
 * success sends the page's result list to showExperts and a failure goes to showError; the start
 * and finish hooks are left empty.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.ExpertListBean;
import com.ralladex.wanda.mvp.contract.ExpertListContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

public class ExpertPresenter2 extends BasePresenter<ExpertListContract.View2> implements ExpertListContract.Empty {


    private HttpClient apiService;
    private Activity activity;

    @Inject
    public ExpertPresenter2(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    public void loadExperts(Integer pageNumber, Integer typeId, Integer sortId) {
        BaseObserver observer = new BaseObserver<BasePageResponse<ExpertListBean>>(activity) {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);
            }

            public void onNext(BasePageResponse<ExpertListBean> expertListBeanBasePageResponse) {
                getView().showExperts(expertListBeanBasePageResponse.getResultList());
            }
        };
        addDisposable(observer);
        // The first argument is always 10 and the last three are always null; only pageNumber,
        // typeId and sortId come from the caller, unchanged and in that order.
        apiService.getExpertList(10, pageNumber, typeId, sortId, null, null, null, observer);
    }
}
