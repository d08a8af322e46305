/*
 * Submits a request body through bindUser and reports the string reply or the error to the
 * attached CommonContract.View2. submit registers its observer with addDisposable before starting
 * the call. The UserStore is only kept for getUserStore and is not read by the request.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.contract.CommonContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class UploadPresenter2 extends BasePresenter<CommonContract.View2>
        implements CommonContract.Presenter {
    private HttpClient api;
    private Activity activity;
    private UserStore userInfo;

    @Inject
    public UploadPresenter2(HttpClient api, Activity activity, UserStore userInfo) {
        this.api = api;
        this.activity = activity;
        this.userInfo = userInfo;
    }

    public UserStore getUserStore() {
        return userInfo;
    }

    @Override
    public void submit(RequestBody requestBody) {
        // requestBody goes to bindUser unchanged. The string reply goes to showResult and
        // failures go to showError; neither path checks that a view is still attached.
        BaseObserver observer = new BaseObserver<String>(activity) {

            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onFinish() {
            }

            @Override
            public void onNext(String s) {
                handleResult(s);
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable responeThrowable) {
                getView().showError(responeThrowable);
            }

            public void handleResult(String s) {
                // The raw string from bindUser is passed on without parsing, so the view decides
                // what counts as success.
                getView().showResult(s);

            }
        };

        addDisposable(observer);
        api.bindUser(requestBody, observer);
    }
}
