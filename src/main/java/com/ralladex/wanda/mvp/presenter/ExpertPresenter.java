/*
 * Drives an expert profile page: it loads an expert's details and sends an online status check for
 * a given id. Both methods build a BaseObserver on the injected activity, register it with
 * addDisposable, then start one HttpClient call. Details go to showExpertDetails and the status
 * check's string reply goes to showMessage. The UserStore is held only so callers can read it
 * through getComponent; neither request uses it.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.bean.ExpertsDetailsBean;
import com.ralladex.wanda.mvp.contract.ExpertDetailsPageContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

public class ExpertPresenter extends BasePresenter<ExpertDetailsPageContract.View2> implements ExpertDetailsPageContract.Model {
    /**
     * Client for both requests in this presenter.
     */
    private HttpClient apiService;
    /**
     * Activity passed to each BaseObserver created here.
     */
    private Activity activity;
    /**
     * Kept for getComponent; no request in this class reads it.
     */
    private UserStore component;

    @Inject
    public ExpertPresenter(HttpClient apiService, Activity activity, UserStore component) {
        this.apiService = apiService;
        this.activity = activity;
        this.component = component;
    }

    /**
     * Returns the same UserStore instance that was passed to the constructor.
     */
    public UserStore getComponent() {
        return component;
    }


    /**
     * Loads the expert's profile through getOtherUserDetails and passes the result unchanged to
     * showExpertDetails; failures go to showError.
     */
    @Override
    public void loadExpertDetails(int expertId) {
        BaseObserver<ExpertsDetailsBean> listener = new BaseObserver<ExpertsDetailsBean>(activity) {
            @Override
            public void onNext(ExpertsDetailsBean result) {
                handleExpertDetails(result);
            }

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

            public void handleExpertDetails(ExpertsDetailsBean detailsBean) {
                viewReference.get().showExpertDetails(detailsBean);
            }
        };
        addDisposable(listener);
        apiService.getOtherUserDetails(expertId, listener);
    }

    /**
     * Sends postId to checkOnlineStatus; the string reply goes through handleMessage to
     * showMessage.
     */
    @Override
    public void loadExpertDetailsById(Integer postId) {
        BaseObserver<String> listener = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String responseBody) {
                handleMessage(responseBody);
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {

            }


            public void handleMessage(String message) {
                getView().showMessage(message);
            }
        };
        addDisposable(listener);
        apiService.checkOnlineStatus(postId, listener);
    }
}
