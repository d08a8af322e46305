/*
 * Drives the user-authentication screen through three HttpClient requests. Each one uses an
 * anonymous BaseObserver that is registered with addDisposable before the call, and each result
 * goes to UserAuthContract.View2. loadAuth fetches an upload token and shows it as a message.
 * submitAuth picks one of two submission endpoints from an integer code. cancelAuth loads the
 * stored authentication info, and it is the only method here that shows a loading indicator.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.UserAuthBean;
import com.ralladex.wanda.mvp.contract.UserAuthContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class AuthPresenterImpl extends BasePresenter<UserAuthContract.View2> implements
        UserAuthContract.Presenter {

    /**
     * HTTP client shared by the three request methods, set once by the constructor.
     */
    private HttpClient apiService;
    /**
     * Passed to each BaseObserver constructor; its use there is defined in BaseObserver.
     */
    private Activity activity;

    @Inject
    public AuthPresenterImpl(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void loadAuth() {
        // Requests getUploadToken, which takes no body. The String result reaches the view through
        // showMessage.
        BaseObserver<String> observer = new BaseObserver<String>(activity) {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {


            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                // Failures of every request in this class are forwarded unchanged to the view's
                // showError.
                getView().showError(e);
            }

            @Override
            public void onNext(String extAuthId) {
                getView().showMessage(extAuthId);
            }
        };
        addDisposable(observer);
        apiService.getUploadToken(observer);
    }

    @Override
    public void submitAuth(RequestBody body, int code) {
        // The observer is created before the endpoint is chosen, so both branches below share the
        // same callbacks and the same addDisposable registration.
        BaseObserver<String> observer = new BaseObserver<String>(activity) {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {


            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

            // The success string is passed to showError, the same view method that receives
            // failures. The view's String overload of showError therefore handles both outcomes of
            // a submission.
            @Override
            public void onNext(String list) {
                getView().showError(list);
            }
        };
        addDisposable(observer);
        // code 0 uses the first submission endpoint, any other value the second
        if (code == 0)
        apiService.applyUserAuth(body,observer);
        else
            apiService.updateUserAuth(body,observer);
    }

    /**
     * Requests getUserAuthInfo and passes the resulting UserAuthBean to showAuth.
     */
    @Override
    public void cancelAuth() {
        BaseObserver<UserAuthBean> observer = new BaseObserver<UserAuthBean>(activity) {
            @Override
            protected void onRequestStart() {
                // Runs at request start and is paired with StyledDialog.dismissLoading() in onFinish.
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
            public void onNext(UserAuthBean bean) {
                getView().showAuth(bean);
            }
        };
        addDisposable(observer);
        apiService.getUserAuthInfo(observer);
    }

}
