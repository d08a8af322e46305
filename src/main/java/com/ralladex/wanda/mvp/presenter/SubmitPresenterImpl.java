/*
 * Saves an edited profile through one request. saveProfile registers an anonymous BaseObserver
 * with addDisposable and sends the body to HttpClient.submitOrderEvaluation. While the request
 * runs, a StyledDialog loading indicator is shown. The server's String reply goes to showResult,
 * and a failure goes to showError.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.contract.ProfileEditContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SubmitPresenterImpl extends BasePresenter<ProfileEditContract.View2> implements
        ProfileEditContract.Presenter {

    /**
     * HTTP client used by saveProfile, set once in the constructor.
     */
    private HttpClient apiService;
    /**
     * Passed to the BaseObserver constructor in saveProfile.
     */
    private Activity activity;

    @Inject
    public SubmitPresenterImpl(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;

    }

    @Override
    public void saveProfile(RequestBody body) {
        BaseObserver<String> observer = new BaseObserver<String>(activity) {
            @Override
            protected void onRequestStart() {
                // Runs when the request starts. It is paired with StyledDialog.dismissLoading() in onFinish below.
                StyledDialog.buildLoading().show();
            }

            @Override
            protected void onFinish() {
                StyledDialog.dismissLoading();
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

            @Override
            public void onNext(String list) {
                // The reply string is handed to the view unchanged, with no parsing here.
                getView().showResult(list);
            }
        };
        addDisposable(observer);
        // The observer is registered before the request, so BasePresenter tracks it for the whole
        // request.
        apiService.submitOrderEvaluation(body, observer);
    }
}
