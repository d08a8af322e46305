/*
 * Submits a complaint form. submitRequest posts the request body through HttpClient.addComplaint
 * with a BaseObserver that shows a StyledDialog loading indicator when the request starts and
 * dismisses it when it finishes. The returned string goes to the view's showResult. The error hook
 * here is empty and makes no call on the view.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.contract.SubmitResultContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SubmitPresenter extends BasePresenter<SubmitResultContract.View2> implements SubmitResultContract.Presenter {


    private HttpClient apiService;
    private Activity activity;

    @Inject
    public SubmitPresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void submitRequest(RequestBody requestBody) {
        BaseObserver observer = new BaseObserver<String>(activity) {
            @Override
            protected void onRequestStart() {
                // Both dialog calls are static methods on StyledDialog, so this presenter holds no
                // reference to the dialog it shows.
                StyledDialog.buildLoading().show();
            }

            @Override
            protected void onFinish() {
                StyledDialog.dismissLoading();
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {

            }

            @Override
            public void onNext(String s) {
                getView().showResult(s);
            }
        };
        addDisposable(observer);
        apiService.addComplaint(requestBody,observer);
    }
}
