/*
 * Handles login, registration, profile updates and profile-header loading for a
 * UserProfileContract.View2. Each request method creates an anonymous BaseObserver, registers it
 * with addDisposable and hands it to one HttpClient call. The login, register and both update
 * observers show a loading dialog at start and send the resulting LoginTokenBean to the view's
 * onLoginSuccess, so the view receives all four through the same callback; loadPersonalCenterHead
 * instead delivers a PersonalCenterHeadBean. Every observer sends failures to showError with the
 * ResponeThrowable.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.bean.LoginTokenBean;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.contract.UserProfileContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class LoginPresenter2 extends BasePresenter<UserProfileContract.View2> implements UserProfileContract.Presenter {
    /**
     * Client used by every request method below.
     */
    private HttpClient httpApi;
    /**
     * Host Activity passed to each BaseObserver constructor.
     */
    private Activity activity;
    /**
     * Held only for getComponent; no request method reads it.
     */
    private UserStore component;

    /**
     * Injected constructor; LoginPresenterFactory2 supplies HttpClient, Activity and UserStore in
     * this order.
     */
    @Inject
    public LoginPresenter2(HttpClient httpApi, Activity activity, UserStore component) {
        this.httpApi = httpApi;
        this.activity = activity;
        this.component = component;
    }
    public UserStore getComponent() {
        return component;
    }

    /**
     * Posts requestBody to httpApi.login; the reply is cast to LoginTokenBean, so a reply of
     * another type throws ClassCastException in onNext.
     */
    @Override
    public void login(RequestBody requestBody) {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object bean) {
                onLoginSuccess((LoginTokenBean) bean);
            }

            @Override
            protected void onRequestStart() {
                StyledDialog.buildLoading("加载中...").show();
            }

            @Override
            protected void onFinish() {}

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable ex) {
                getView().showError(ex);
            }

            public void onLoginSuccess(LoginTokenBean resultBean) {
                getView().onLoginSuccess(resultBean);
            }
        };
        addDisposable(observer);
        httpApi.login(requestBody,observer);
    }

    /**
     * Same flow as login but through httpApi.register; a successful registration also reaches the
     * view through onLoginSuccess.
     */
    @Override
    public void register(RequestBody requestBody) {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object bean) {
                onLoginSuccess((LoginTokenBean) bean);
            }

            @Override
            protected void onRequestStart() {
                StyledDialog.buildLoading("加载中...").show();
            }

            @Override
            protected void onFinish() {}

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable ex) {
                getView().showError(ex);
            }

            public void onLoginSuccess(LoginTokenBean resultBean) {
                getView().onLoginSuccess(resultBean);
            }
        };
        addDisposable(observer);
        httpApi.register(requestBody,observer);
    }

    /**
     * The reply is cast to LoginTokenBean, the same type login returns, and reported through
     * onLoginSuccess.
     */
    @Override
    public void updatePersonalInfo(RequestBody requestBody) {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object bean) {
                onLoginSuccess((LoginTokenBean) bean);
            }

            @Override
            protected void onRequestStart() {
                StyledDialog.buildLoading("加载中...").show();
            }

            @Override
            protected void onFinish() {
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable ex) {
                getView().showError(ex);
            }

            public void onLoginSuccess(LoginTokenBean resultBean) {
                getView().onLoginSuccess(resultBean);
            }
        };
        addDisposable(observer);
        httpApi.updatePersonalInfo(requestBody,observer);
    }

    /**
     * Sends requestBody through httpApi.updatePersonalInfo, the same call as updatePersonalInfo,
     * so the two methods differ only in the body the caller builds.
     */
    @Override
    public void updateHeadImage(RequestBody requestBody) {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object bean) {
                onLoginSuccess((LoginTokenBean) bean);
            }

            @Override
            protected void onRequestStart() {
                StyledDialog.buildLoading("加载中...").show();
            }

            @Override
            protected void onFinish() {
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable ex) {
                getView().showError(ex);
            }

            public void onLoginSuccess(LoginTokenBean resultBean) {
                getView().onLoginSuccess(resultBean);
            }
        };
        addDisposable(observer);
        httpApi.updatePersonalInfo(requestBody,observer);
    }

    /**
     * Requests getPersonalInfo and delivers the PersonalCenterHeadBean through
     * onPersonalCenterHeadLoaded; onRequestStart opens no dialog here, yet onFinish calls
     * dismissLoading.
     */
    public void loadPersonalCenterHead() {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object bean) {
                onPersonalCenterHeadLoaded((PersonalCenterHeadBean) bean);
            }

            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onFinish() {
                StyledDialog.dismissLoading();
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable ex) {
                getView().showError(ex);
            }

            public void onPersonalCenterHeadLoaded(PersonalCenterHeadBean bean) {
                getView().onPersonalCenterHeadLoaded(bean);
            }
        };
        addDisposable(observer);
        httpApi.getPersonalInfo(observer);
    }
}
