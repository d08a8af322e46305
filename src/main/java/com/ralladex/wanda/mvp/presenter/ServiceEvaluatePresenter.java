/*
 * Loads one page of service evaluations. loadServiceEvaluations builds a BaseObserver for a paged
 * ServiceEvaluateBean response, passes it to addDisposable, and sends page and pageSize to
 * getServiceEvaluates. When the response arrives, only its result list is handed to
 * showServiceEvaluations on the ServiceEvaluateContract.View2.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.ServiceEvaluateBean;
import com.ralladex.wanda.mvp.contract.ServiceEvaluateContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

public class ServiceEvaluatePresenter extends BasePresenter<ServiceEvaluateContract.View2>
        implements ServiceEvaluateContract.Model {

    private HttpClient apiService ;
    private Activity activity ;

    @Inject
    public ServiceEvaluatePresenter(HttpClient httpClient, Activity activity) {
        this.apiService = httpClient;
        this.activity = activity;
    }

    /**
     * page and pageSize pass through unchanged, so the caller owns the paging state. Loading the
     * next page is a separate call with its own observer.
     */
    @Override
    public void loadServiceEvaluations(Integer page, Integer pageSize) {
        BaseObserver observer = new BaseObserver<BasePageResponse<ServiceEvaluateBean>>(activity) {

            @Override
            public void onNext(BasePageResponse<ServiceEvaluateBean> response) {

                getView().showServiceEvaluations(response.getResultList());
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {

            }
        };

        addDisposable(observer);
        apiService.getServiceEvaluates(page,pageSize,observer);
    }
}
