/*
 * Requests one page of the user's own questions through HttpClient.getMyQuestions. The page's
 * result list goes to View.showQuestions, and a failure goes to showError. Unlike the other
 * presenters here, it implements no contract Presenter interface, so callers use this class
 * directly.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.contract.HomeInterlocutionContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

/**
 * Pages of the questions the user asked.
 */
public class InterlocutionPresenter extends BasePresenter<HomeInterlocutionContract.View> {
    private HttpClient apiService;
    private Activity activity;

    @Inject
    public InterlocutionPresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    /**
     * questionType may list several types, e.g. "0,1".
     */
    public void getQuestionList(String questionType, int pageSize, int page) {
        // One observer per call, passed to addDisposable before the request. The empty start and
        // finish hooks leave any loading display to the view.
        BaseObserver<BasePageResponse<HomeInterlocutionBean>> observer = new BaseObserver<BasePageResponse<HomeInterlocutionBean>>(activity) {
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

            @Override
            public void onNext(BasePageResponse<HomeInterlocutionBean> result) {
                getView().showQuestions(result.getResultList());
            }
        };
        addDisposable(observer);
        // questionType, pageSize and page are sent exactly as given. Nothing here checks for zero
        // or negative paging values.
        apiService.getMyQuestions(questionType, pageSize, page, observer);
    }
}
