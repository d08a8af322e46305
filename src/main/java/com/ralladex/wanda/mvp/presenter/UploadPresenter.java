/*
 * Submits an appointment. upload sends a binding id and a request body through submitAppointment,
 * passes the string reply to showResult, and sends any failure to showError.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.contract.UploadContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class UploadPresenter extends BasePresenter<UploadContract.View2> implements UploadContract.Presenter {

    private HttpClient apiService;
    /**
     * Activity handed to the BaseObserver created in upload.
     */
    private Activity activity;

    @Inject
    public UploadPresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    /**
     * bindId and params are forwarded unchanged, and the observer is registered with addDisposable
     * before the request starts.
     */
    @Override
    public void upload(Integer bindId, RequestBody params) {
        BaseObserver<String> listener = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String result) {
                handleResult(result);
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

            public void handleResult(String str) {
                // The string reply is shown as it arrives; nothing here parses it.
                getView().showResult(str);
            }
        };
        addDisposable(listener);
        apiService.submitAppointment(bindId, params, listener);
    }
}
