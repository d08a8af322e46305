/*
 * Presenter that submits a caller-built request body through HttpClient and reports the String
 * reply to a StringResultContract.View2 through showResult, or the failure through showError. The
 * injected UserStore is only held and exposed through getUserManager; submitRequest does not use
 * it.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.contract.StringResultContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class FeedbackPresenter extends BasePresenter<StringResultContract.View2> implements StringResultContract.Presenter {

    private HttpClient apiService;
    private Activity activity;
    private UserStore mUserManager;

    @Inject
    public FeedbackPresenter(HttpClient apiService, Activity activity, UserStore userManager) {
        this.apiService = apiService;
        this.activity = activity;
        this.mUserManager = userManager;
    }

    public UserStore getUserManager() {
        // Returns the injected instance itself, so callers share it with this presenter.
        return mUserManager;
    }

    @Override
    public void submitRequest(RequestBody body) {
        BaseObserver subscriber = new BaseObserver(activity) {

            public void handleSuccess(String bean) {
                (getView()).showResult(bean);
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
                // The reply is cast to String; any other payload type throws ClassCastException
                // inside onNext.
                handleSuccess((String) o);
            }
        };
        addDisposable(subscriber);
        // The body goes to updatePassword untouched; nothing here checks or changes it.
        apiService.updatePassword(body, subscriber);
    }
}
