/*
 * Fetches the domain list through HttpClient.getDomains and hands the whole list to
 * FeaturesView.showFeatures, or the error to showError. One observer is built per call and passed
 * to addDisposable before the request is sent.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.contract.FeaturesContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the fields with their children for the features screen.
 */
public class FeaturesPresenter extends BasePresenter<FeaturesContract.FeaturesView> implements FeaturesContract.Presenter {
    private HttpClient apiService;
    private Activity activity;

    @Inject
    public FeaturesPresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void getFeatureList() {
        // Because the observer is typed, onNext receives a List<HomeFieldBean> with no cast. The
        // empty start and finish hooks mean no loading display is driven from here.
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
                // The list goes to the view without filtering or sorting.
                getView().showFeatures(result);
            }
        };
        addDisposable(observer);
        apiService.getDomains(observer);
    }
}
