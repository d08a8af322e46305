/*
 * Loads headline pages. requestHeadlines builds a BaseObserver over a raw BasePageResponse,
 * registers it with addDisposable, and calls HttpClient.getHeadlines. The page's result list goes
 * to showHeadlines and errors go to showError; the start and finish hooks are empty.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.contract.HeadlineContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

public class PagedPresenter extends BasePresenter<HeadlineContract.View2> implements HeadlineContract.Model {

    private HttpClient apiService;
    private Activity activity;

    @Inject
    public PagedPresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }


    @Override
    public void requestHeadlines(Integer pageNumber) {
        // BasePageResponse is used without a type argument, so getResultList() hands showHeadlines
        // a raw list whose element type is not checked here.
        BaseObserver observer = new BaseObserver<BasePageResponse>(activity) {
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
            public void onNext(BasePageResponse response) {
                getView().showHeadlines(response.getResultList());
            }
        };
        addDisposable(observer);
        // The first argument is fixed at 10; only pageNumber comes from the caller.
        apiService.getHeadlines(10, pageNumber, observer);
    }


}
