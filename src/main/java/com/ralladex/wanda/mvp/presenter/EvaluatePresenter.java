/*
 * Requests one page of evaluations and shows the result list in the View2 attached to
 * BasePresenter. loadEvaluates builds a BaseObserver bound to the injected Activity and registers
 * it with addDisposable. It then hands the observer to HttpClient.getEvaluates. Replies arrive in
 * onNext and failures in onErrorResponse, and both are routed to the view.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.EvaluateBean;
import com.ralladex.wanda.mvp.contract.EvaluateContract;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

public class EvaluatePresenter extends BasePresenter< EvaluateContract.View2> implements EvaluateContract.Presenter{

    private HttpClient apiService;
    private Activity activity;

    /**
     * Both collaborators arrive by constructor injection; EvaluatePresenterFactory calls this
     * constructor.
     */
    @Inject
    public EvaluatePresenter(HttpClient apiService,
                             Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void loadEvaluates(Integer page, Integer pageSize, Integer evaluateType) {
        // A new observer is made on each call, so two loads in flight each report their own page.
        BaseObserver< BasePageResponse< EvaluateBean>> observer = new BaseObserver<BasePageResponse<EvaluateBean>>(activity) {
            @Override
            public void onNext(BasePageResponse<EvaluateBean> basePageResponse) {
                handleEvaluates(basePageResponse);

            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                   getView().showError(throwable);
            }

            //实际业务逻辑处理
            public void handleEvaluates(BasePageResponse< EvaluateBean> basePageResponse){
                getView().showEvaluates(basePageResponse.getResultList());

            }
        };
        // addDisposable runs before getEvaluates, so the observer is registered before any reply
        // can reach it.
        addDisposable(observer);
        apiService.getEvaluates(page,pageSize,evaluateType,observer);


    }
}
