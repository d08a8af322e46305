/*
 * Fetches an upload token and reports the outcome to the attached InputContract.View2. validate
 * builds a one-shot observer that captures its phoneNum and code arguments. It registers that
 * observer with addDisposable before handing it to getUploadToken. The string reply goes to
 * showResult together with the captured values, and failures go to showError.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.contract.InputContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

public class ContentPresenter extends BasePresenter<InputContract.View2>
        implements InputContract.Model {
    private HttpClient api;
    private Activity activity;

    @Inject
    public ContentPresenter(HttpClient api, Activity activity) {
        this.api = api;
        this.activity = activity;
    }

    @Override
    public void validate(int phoneNum, String code) {
        // phoneNum and code are captured per call, so each reply is paired with the values from
        // the validate call that started it, even when calls overlap.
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

            public void handleResult(String phoneCode) {
                getView().showResult(phoneCode, phoneNum, code);
            }
        };

        addDisposable(observer);
        api.getUploadToken(observer);
    }

}
