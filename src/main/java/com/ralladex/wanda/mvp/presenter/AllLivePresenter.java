/*
 * Fetches the domain list through HttpClient and hands it to the view as home fields; failures
 * arrive as a ResponeThrowable and go to showError.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.contract.AllLiveContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the fields that AllLiveActivity turns into one live-list tab each.
 */
public class AllLivePresenter extends BasePresenter<AllLiveContract.AllLiveView> implements AllLiveContract.Presenter {
    private HttpClient apiService;
    private Activity activity;

    @Inject
    public AllLivePresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void getHomeFields() {
        // Bound to the injected activity; the empty start and finish hooks mean this request shows
        // no progress of its own.
        BaseObserver<List<HomeFieldBean>> observer = new BaseObserver<List<HomeFieldBean>>(activity) {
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
            public void onNext(List<HomeFieldBean> result) {
                getView().showHomeFields(result);
            }
        };
        addDisposable(observer);
        // The list comes from the getDomains request and is passed to showHomeFields as received,
        // whether or not it is empty.
        apiService.getDomains(observer);
    }
}
