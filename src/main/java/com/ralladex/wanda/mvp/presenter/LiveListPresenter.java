/*
 * Fetches one page of lives through HttpClient.getLives and passes the page's result list, or the
 * request error, to the view returned by getView().
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.LiveListBean;
import com.ralladex.wanda.mvp.contract.LiveListContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

/**
 * Pages of ten lives, filtered by domain and title keyword.
 */
public class LiveListPresenter extends BasePresenter<LiveListContract.LiveListView> implements LiveListContract.Presenter {
    private HttpClient apiService;
    private Activity activity;

    @Inject
    public LiveListPresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void getLiveList(Integer page, Integer domain, String keyword) {
        // The start and finish hooks are empty, so this presenter drives no loading state; only
        // the list or the error reaches the view.
        BaseObserver<BasePageResponse<LiveListBean>> observer = new BaseObserver<BasePageResponse<LiveListBean>>(activity) {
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
            public void onNext(BasePageResponse<LiveListBean> result) {
                // Only getResultList() is forwarded; any paging data in BasePageResponse is
                // dropped, so the caller keeps its own page count.
                getView().showList(result.getResultList());
            }
        };
        addDisposable(observer);
        // Page size is fixed at 10; domain and keyword go through unchanged and may be null, as
        // LivePresenter.getLiveList passes nulls for its unfiltered list.
        apiService.getLives(page, 10, domain, keyword, observer);
    }
}
