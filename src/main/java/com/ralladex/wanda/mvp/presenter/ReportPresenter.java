/*
 * Presenter for a MessageResultContract.View2 that issues two HttpClient requests, each with its
 * own BaseObserver registered through addDisposable. getCategories calls getUploadToken and hands
 * the String reply to showFailure. submitRequest sends the caller's RequestBody with publishTalk
 * and hands the String reply to showMessage. Failures from both go to showError with the
 * ResponeThrowable.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.contract.MessageResultContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ReportPresenter extends BasePresenter<MessageResultContract.View2> implements MessageResultContract.Presenter {

    private HttpClient apiService;
    private Activity activity;

    @Inject
    public ReportPresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    /**
     * Returns nothing; the reply reaches the view only through the observer callbacks.
     */
    public void getCategories() {
        BaseObserver subscriber = new BaseObserver(activity) {

            public void handleSuccess(String bean) {
                // A successful reply string is passed to showFailure.
                getView().showFailure(bean);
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
        apiService.getUploadToken(subscriber);
    }

    @Override
    public void submitRequest(RequestBody body) {
        BaseObserver subscriber = new BaseObserver(activity) {

            public void handleSuccess(String bean) {
                // The publishTalk reply string goes to showMessage.
                getView().showMessage(bean);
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
                handleSuccess((String) o);
            }
        };
        addDisposable(subscriber);
        // publishTalk gets the body as given; building it is the caller's job.
        apiService.publishTalk(body, subscriber);
    }
}
