/*
 * Presenter bound to a FeedbackContract.View2 that sends one body-carrying request and one
 * parameterless request through HttpClient. submitFeedback posts the caller's RequestBody with
 * updatePersonalInfo and passes the String reply to showFeedbackError. loadFeedbackTypes calls
 * getUploadToken and passes its String reply to showFeedbackSuccess. Failures from both go to
 * showError. The injected UserStore is not used by either request and is only exposed through
 * getUserManager.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.contract.FeedbackContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ProfilePresenter extends BasePresenter<FeedbackContract.View2> implements FeedbackContract.Presenter {

    private HttpClient apiService;
    private Activity activity;
    private UserStore mUserManager;

    @Inject
    public ProfilePresenter(HttpClient apiService, Activity activity, UserStore userManager) {
        this.apiService = apiService;
        this.activity = activity;
        this.mUserManager = userManager;
    }

    public UserStore getUserManager() {
        return mUserManager;
    }

    @Override
    public void submitFeedback(RequestBody body) {
        BaseObserver subscriber = new BaseObserver(activity) {

            public void handleSuccess(String bean) {
                // On success the reply string is delivered through showFeedbackError, so view code
                // must treat that callback as this request's success path.
                getView().showFeedbackError(bean);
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
                // Cast to String; a payload of another type throws ClassCastException here.
                handleSuccess((String) o);
            }
        };
        addDisposable(subscriber);
        // The body is forwarded untouched to updatePersonalInfo.
        apiService.updatePersonalInfo(body, subscriber);
    }

    @Override
    public void loadFeedbackTypes() {
        BaseObserver subscriber = new BaseObserver(activity) {

            public void handleSuccess(String bean) {
                // The getUploadToken reply string arrives at showFeedbackSuccess.
                getView().showFeedbackSuccess(bean);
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
                // Same String cast as submitFeedback's observer.
                handleSuccess((String) o);
            }
        };
        addDisposable(subscriber);
        // getUploadToken takes only the observer. SettingPresenter.loadUserInfo and
        // ReportPresenter.getCategories make the same call.
        apiService.getUploadToken(subscriber);
    }
}
