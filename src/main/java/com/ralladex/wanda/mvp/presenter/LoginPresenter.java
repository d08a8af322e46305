/*
 * Drives login, profile loading and a second LoginTokenBean request, sending each reply to the
 * attached PersonalCenterContract.View2. Each method builds an observer tied to the activity,
 * registers it with addDisposable, and then starts the HttpClient call. updateProfile posts its
 * body to login, loadProfile calls getPersonalInfo, and uploadAvatar posts its body to
 * checkOAuthStatus. The loading indicator shown when updateProfile starts stays up until a later
 * loadProfile request finishes.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.bean.LoginTokenBean;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.contract.PersonalCenterContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter<PersonalCenterContract.View2>
        implements PersonalCenterContract.Presenter {
    private HttpClient api;
    private Activity activity;
    /**
     * Held only so the screen can reach it through getUserStore; none of the requests below reads
     * or writes it.
     */
    private UserStore userInfo;

    @Inject
    public LoginPresenter(HttpClient api, Activity activity, UserStore userInfo) {
        this.api = api;
        this.activity = activity;
        this.userInfo = userInfo;
    }

    public UserStore getUserStore() {
        return userInfo;
    }

    @Override
    public void updateProfile(RequestBody requestBody) {
        BaseObserver observer = new BaseObserver<LoginTokenBean>(activity) {

            @Override
            protected void onRequestStart() {
                // StyledDialog.dismissLoading() is not called anywhere in this observer. In this class it is called only
                // from loadProfile's onFinish.
                StyledDialog.buildLoading("登录中...").show();
            }

            @Override
            protected void onFinish() {
            }

            @Override
            public void onNext(LoginTokenBean bean) {
                handleResult(bean);
            }

            public void handleResult(LoginTokenBean bean) {
                getView().showLogin(bean);
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable responeThrowable) {
                getView().showError(responeThrowable);
            }
        };

        addDisposable(observer);
        api.login(requestBody, observer);
    }

    @Override
    public void loadProfile() {
        BaseObserver observer = new BaseObserver<PersonalCenterHeadBean>(activity) {

            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onFinish() {
                // This onFinish is the one place in this class where StyledDialog.dismissLoading() runs.
                StyledDialog.dismissLoading();
            }

            @Override
            public void onNext(PersonalCenterHeadBean bean) {
                handleResult(bean);
            }

            public void handleResult(PersonalCenterHeadBean bean) {
                getView().showProfileHead(bean);
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable responeThrowable) {
                getView().showError(responeThrowable);
            }
        };

        addDisposable(observer);
        api.getPersonalInfo(observer);
    }

    @Override
    public void uploadAvatar(RequestBody body) {
        // The body goes to checkOAuthStatus, and the reply is handled as a LoginTokenBean through
        // showLogin, like updateProfile's.
        BaseObserver observer = new BaseObserver<LoginTokenBean>(activity) {

            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onFinish() {
            }

            @Override
            public void onNext(LoginTokenBean bean) {
                handleResult(bean);
            }

            public void handleResult(LoginTokenBean bean) {
                // Both LoginTokenBean flows end in showLogin, so the view cannot tell from the
                // callback which request produced the token.
                getView().showLogin(bean);
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable responeThrowable) {
                getView().showError(responeThrowable);
            }
        };

        addDisposable(observer);
        api.checkOAuthStatus(body, observer);
    }
}
