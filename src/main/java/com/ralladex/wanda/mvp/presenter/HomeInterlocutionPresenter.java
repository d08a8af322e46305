/*
 * Loads the home question list and posts attention requests for a HomeQuestionContract.View2,
 * while implementing that contract's Model interface. Each method builds an anonymous
 * BaseObserver, registers it with addDisposable and passes it to one HttpClient call, and both
 * send failures to the view's showError.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.contract.HomeQuestionContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Typed to the contract's Model interface, so requestQuestions is an override of a Model method.
 */
public class HomeInterlocutionPresenter extends BasePresenter<HomeQuestionContract.View2> implements HomeQuestionContract.Model {
    private HttpClient httpApi;
    private Activity activity;

    @Inject
    public HomeInterlocutionPresenter(HttpClient httpApi, Activity activity) {
        this.httpApi = httpApi;
        this.activity = activity;
    }

    /**
     * Only resultList from the BasePageResponse reaches the view, so any paging data it carries is
     * not passed on.
     */
    @Override
    public void requestQuestions(Integer pageNumber, Integer pageSize) {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object bean) {
                showQuestions((BasePageResponse<HomeInterlocutionBean>) bean);
            }
            public void showQuestions(BasePageResponse<HomeInterlocutionBean> bean) {
                getView().showQuestions(bean.getResultList());
            }

            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onFinish() {
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable ex) {
                getView().showError(ex);
            }
        };
        addDisposable(observer);
        // The argument order differs from this method's: pageSize comes before pageNumber, and the
        // first, fourth and fifth arguments are fixed at 10, null and 3. For example,
        // requestQuestions(2, 20) calls getHomeInterlocutions(10, 20, 2, null, 3, observer).
        httpApi.getHomeInterlocutions(10,pageSize,pageNumber,null,3,observer);
    }

    /**
     * Sends body to addAttention; a successful String reply is cast and passed to onSubmitSuccess
     * without reaching the view, so only failures are reported to it.
     */
    public void submit(RequestBody body) {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object bean) {
                onSubmitSuccess((String) bean);
            }

            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onFinish() {
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable ex) {
                getView().showError(ex);
            }

            public void onSubmitSuccess(String bean) {
            }
        };
        addDisposable(observer);
        httpApi.addAttention(body,observer);
    }
}
