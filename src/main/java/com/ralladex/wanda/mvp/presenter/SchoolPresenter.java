/*
 * Searches schools one page at a time and keeps a reference to the newest search, so each call can
 * dispose the one before it and only the latest reply reaches showSchools.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.SchoolBean;
import com.ralladex.wanda.mvp.contract.SchoolContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

/**
 * Pages of ten schools whose name matches the keyword.
 */
public class SchoolPresenter extends BasePresenter<SchoolContract.View2> implements SchoolContract.Presenter {
    private HttpClient apiService;
    private Activity activity;
    /**
     * Newest search observer, or null before the first call; it is also passed to addDisposable,
     * so two places hold it.
     */
    private BaseObserver<BasePageResponse<SchoolBean>> searchObserver;

    @Inject
    public SchoolPresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void searchSchools(Integer page, String keyword) {
        // A new search drops the reply of the one before, so pages of different keywords never mix.
        if (searchObserver != null) {
            // Any call disposes the earlier one, a next-page request for the same keyword
            // included, so asking for pages faster than replies arrive drops the earlier pages.
            searchObserver.dispose();
        }
        BaseObserver<BasePageResponse<SchoolBean>> observer = new BaseObserver<BasePageResponse<SchoolBean>>(activity) {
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
            public void onNext(BasePageResponse<SchoolBean> result) {
                getView().showSchools(result.getResultList());
            }
        };
        // Stored before the request goes out so that a call made while this one is pending can
        // find and dispose it.
        searchObserver = observer;
        addDisposable(observer);
        // Ten results per page; page and keyword are passed through unchanged.
        apiService.getSchools(page, 10, keyword, observer);
    }
}
