/*
 * Submits an offline order. saveOrder converts the OffLineOrderBean into a request body with
 * Utils.getBody, sends it through createOrder, and hands the reply string to showResult on the
 * View2. The observer is bound to the injected Activity and registered with addDisposable before
 * the request is issued.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.OffLineOrderBean;
import com.ralladex.wanda.mvp.contract.OffLineOrderContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.utils.Utils;

import javax.inject.Inject;

/**
 * The class implements OffLineOrderContract.Model rather than a Presenter interface, so saveOrder
 * is the contract method it fulfils.
 */
public class OffLineOrderPresenter extends BasePresenter< OffLineOrderContract.View2> implements OffLineOrderContract.Model {
    private HttpClient apiService;
    private Activity activity;

    @Inject
    public OffLineOrderPresenter(HttpClient apiService,
                                 Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }
    @Override
    public void saveOrder(OffLineOrderBean offLineOrderBean) {
        BaseObserver< String> observer = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String s) {
                handleResult(s);

            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {

            }
            //实际业务逻辑处理
            public void handleResult(String s){
                getView().showResult(s);

            }
        };
        addDisposable(observer);
        // Java evaluates Utils.getBody before createOrder is invoked, so the body is built on the
        // calling thread.
        apiService.createOrder(Utils.getBody(offLineOrderBean),observer);

    }
}
