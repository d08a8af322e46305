/*
 * Presenter for an ErrorResultContract.View2 with two requests, each using a fresh BaseObserver
 * that is registered through addDisposable before the HttpClient call. submitRequest posts the
 * caller's RequestBody with publishDynamic and sends the String reply to showResult. loadUserInfo
 * calls getUploadToken and sends its String reply to showError(String). Request failures from
 * either go to showError(ResponeThrowable).
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.contract.ErrorResultContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SettingPresenter extends BasePresenter<ErrorResultContract.View2> implements ErrorResultContract.Presenter {

    private HttpClient apiService;
    private Activity activity;

    @Inject
    public SettingPresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void submitRequest(RequestBody body) {
        BaseObserver subscriber = new BaseObserver(activity) {

            public void handleSuccess(String bean) {
                // The publishDynamic reply string goes to showResult.
                getView().showResult(bean);
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable t) {
                getView().showError(t);
            }

            @Override
            public void onNext(Object o) {
                // Cast to String; another payload type throws ClassCastException.
                handleSuccess((String) o);
            }
        };
        addDisposable(subscriber);
        // publishDynamic receives the body unchanged.
        apiService.publishDynamic(body, subscriber);
    }

    /**
     * The same getUploadToken request that ProfilePresenter.loadFeedbackTypes and
     * ReportPresenter.getCategories make. Here the string goes to showError(String).
     */
    public void loadUserInfo() {
        BaseObserver subscriber = new BaseObserver(activity) {

            public void handleSuccess(String bean) {
                // A String argument selects the showError(String) overload, distinct from the
                // ResponeThrowable overload used in onErrorResponse; Java picks the overload by
                // the argument's static type.
                getView().showError(bean);
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable t) {
                getView().showError(t);
            }

            @Override
            public void onNext(Object o) {
                // Same String cast as submitRequest's observer.
                handleSuccess((String) o);
            }
        };
        addDisposable(subscriber);
        apiService.getUploadToken(subscriber);
    }
}
