/*
 * Offers two requests that share no state: startLive posts a finished body, and
 * startLiveWithoutImage fetches an upload token and hands it to the view's uploadImage. Since
 * neither keeps anything, the view keeps the order of token first and start second. Failures of
 * both go to onRequestFailed rather than showError.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.contract.StartLiveContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Opens a live. Without an uploaded cover, it first fetches an upload token; the view uploads the
 * cover and then calls startLive.
 */
public class StartLivePresenter extends BasePresenter<StartLiveContract.View2> implements StartLiveContract.Presenter {
    private HttpClient apiService;
    private Activity activity;

    @Inject
    public StartLivePresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void startLive(RequestBody body) {
        BaseObserver<String> observer = new BaseObserver<String>(activity) {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().onRequestFailed(throwable);
            }

            @Override
            public void onNext(String result) {
                // The reply string is dropped; onSubmitSuccess takes no argument.
                getView().onSubmitSuccess();
            }
        };
        addDisposable(observer);
        apiService.startLive(body, observer);
    }

    @Override
    public void startLiveWithoutImage() {
        // Only the upload token is requested here; no live is started until the view later calls
        // startLive.
        BaseObserver<String> observer = new BaseObserver<String>(activity) {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().onRequestFailed(throwable);
            }

            @Override
            public void onNext(String result) {
                // The token goes straight to uploadImage with no copy kept, so each further upload
                // needs another call.
                getView().uploadImage(result);
            }
        };
        addDisposable(observer);
        apiService.getUploadToken(observer);
    }
}
