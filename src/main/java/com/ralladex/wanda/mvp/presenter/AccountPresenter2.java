/*
 * Presenter for an upload screen that sends request bodies, or a token request, through HttpClient
 * and forwards each string reply to a UploadContract2.View2. Each public method builds its own
 * BaseObserver bound to the injected Activity, registers it with addDisposable, then starts the
 * call. Apart from the two injected fields, no state is shared between requests. Replies reach the
 * view through a small helper on the observer, failures go to showError, and the onFinish and
 * onRequestStart hooks are left empty.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.contract.UploadContract2;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class AccountPresenter2 extends BasePresenter<UploadContract2.View2> implements UploadContract2.Presenter {

    /**
     * Injected through the constructor and used by every request method, which passes it a newly
     * built observer each time.
     */
    private HttpClient apiService;
    /**
     * Passed to the constructor of each BaseObserver this presenter builds.
     */
    private Activity activity;

    @Inject
    public AccountPresenter2(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    /**
     * Sends the body to applyExpertAuth and gives the raw reply string, not a parsed object, to
     * the view's showUploadSuccess.
     */
    @Override
    public void uploadImage(RequestBody requestBody) {
        BaseObserver<String> observer = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String s) {
                showUploadSuccess(s);
            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

            @Override
            protected void onRequestStart() {

            }

            // The view is looked up when the reply is delivered, not when the request starts.
            public void showUploadSuccess(String errMsg) {
                getView().showUploadSuccess(errMsg);
            }
        };

        // Registered before the request starts, so the base presenter already holds the observer
        // when the first emission can arrive.
        addDisposable(observer);
        apiService.applyExpertAuth(requestBody, observer);
    }

    /**
     * Same flow as uploadImage except that the body goes to updateExpertAuth, so a change to one
     * observer usually belongs in both.
     */
    @Override
    public void uploadFile(RequestBody requestBody) {
        BaseObserver<String> observer = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String s) {
                showUploadSuccess(s);
            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

            @Override
            protected void onRequestStart() {

            }

            public void showUploadSuccess(String errMsg) {
                getView().showUploadSuccess(errMsg);
            }
        };

        addDisposable(observer);
        apiService.updateExpertAuth(requestBody, observer);
    }

    /**
     * Takes no input and asks getUploadToken for a string, which the observer passes on to the
     * view's showUploadError.
     */
    public void loadAccount() {
        BaseObserver<String> observer = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String s) {
                showUploadError(s);
            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

            @Override
            protected void onRequestStart() {

            }

            public void showUploadError(String errMsg) {
                getView().showUploadError(errMsg);
            }
        };

        addDisposable(observer);
        apiService.getUploadToken(observer);
    }
}
