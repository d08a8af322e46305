/*
 * Requests one page through HttpClient.getMyLives and hands the page's result list, or the error,
 * to the view from getView(); no state is kept between calls.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.MyLiveBBean;
import com.ralladex.wanda.mvp.contract.LiveListContract2;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

/**
 * Pages of ten of the user's own lives.
 */
public class LiveListPresenter2 extends BasePresenter<LiveListContract2.View2> implements LiveListContract2.Presenter {
    private HttpClient apiService;
    private Activity activity;

    @Inject
    public LiveListPresenter2(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void getMyLiveList(int page) {
        BaseObserver<BasePageResponse<MyLiveBBean>> observer = new BaseObserver<BasePageResponse<MyLiveBBean>>(activity) {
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
            public void onNext(BasePageResponse<MyLiveBBean> result) {
                // Only the result list reaches the view; paging details in BasePageResponse are
                // not forwarded.
                getView().showList(result.getResultList());
            }
        };
        addDisposable(observer);
        // Ten items per page, so page 2 asks for the ten that follow page 1.
        apiService.getMyLives(page, 10, observer);
    }
}
