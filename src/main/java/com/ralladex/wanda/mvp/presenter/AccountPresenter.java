/*
 * Drives account-settings requests for a BindContract.View2. Each request method builds a one-off
 * anonymous BaseObserver, registers it through addDisposable, then passes it to a single
 * HttpClient call whose result is forwarded to the view. Requests share only the injected
 * HttpClient, host Activity and UserStore, and the presenter keeps no per-request state. The
 * observers differ in which loading dialog onRequestStart shows and whether onFinish dismisses
 * one, and several cast the untyped onNext payload to the type that call is expected to deliver.
 * Every observer here sends failures to getView().showError with the ResponeThrowable.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.bean.LoginTokenBean;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.contract.BindContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 个人设置 - 独立绑定/重置密码等
 */
public class AccountPresenter extends BasePresenter<BindContract.View2> implements BindContract.Presenter {
    /**
     * Client through which every request in this presenter is sent; the observer passed with each
     * call receives its result.
     */
    private HttpClient httpApi;
    /**
     * Host Activity, handed to the constructor of every BaseObserver created below.
     */
    private Activity activity;
    /**
     * Held only so getComponent can return it; no request method in this class reads it.
     */
    private UserStore component;

    /**
     * Injected constructor; AccountPresenterFactory calls it with the provided HttpClient,
     * Activity and UserStore in this order.
     */
    @Inject
    public AccountPresenter(HttpClient httpApi, Activity activity, UserStore component) {
        this.httpApi = httpApi;
        this.activity = activity;
        this.component = component;
    }
    public UserStore getComponent(){
        return component;
    }

    /**
     * Sends a code for key to one of four endpoints chosen by type: 1 goes to sendResetPwdSms, 2
     * to sendOAuthSms, 4 to sendBindPhoneSms, and any other value to sendSmsCode. For example type
     * 3 or 0 matches no branch and falls through to sendSmsCode.
     */
    @Override
    public void bindAccount(String key, int type) {
        // The observer's own onFinish, which calls StyledDialog.dismissLoading(), is separate from getView().onFinish();
        // the view's onFinish runs only from a successful onNext.
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object bean) {
                // The response body is not read; any successful emission counts as done.
                getView().onFinish();
            }

            @Override
            protected void onRequestStart() {
                // Opened before the request; the matching dismissLoading is in onFinish just
                // below.
                StyledDialog.buildLoading("发送中...").show();
            }

            @Override
            protected void onFinish() {
                StyledDialog.dismissLoading();
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable ex) {
                getView().showError(ex);
            }
        };
        // Registered before the HttpClient call, so the observer is already tracked by the
        // presenter when the request is subscribed.
        addDisposable(observer);
        // 按类型选择发送验证码的接口
        if (type == 1) {
            httpApi.sendResetPwdSms(key, observer);
        } else if (type == 2) {
            httpApi.sendOAuthSms(key, observer);
        }else if(type == 4){
            httpApi.sendBindPhoneSms(key,observer);
        }else {
            httpApi.sendSmsCode(key, observer);
        }
    }

    /**
     * Submits key and p through httpApi.bindPhoneNumber; a successful String reply goes to the
     * view's String overload of showError, while failures go to the ResponeThrowable overload.
     */
    @Override
    public void resetPassword(String key, String p) {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object bean) {
                // The payload is cast to String, so a reply of any other type throws
                // ClassCastException here.
                showError((String) bean);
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

            // Observer-local helper that passes the server's message text to the view.
            public void showError(String s) {
                getView().showError(s);
            }
        };
        addDisposable(observer);
        httpApi.bindPhoneNumber(key, p, observer);
    }

    /**
     * Sends text, account and the request body b to completeOAuthLogin; the LoginTokenBean that
     * comes back is handed to the view's showLogin.
     */
    @Override
    public void bindWithImage(String text, String account, RequestBody b) {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object bean) {
                showLogin((LoginTokenBean) bean);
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

            public void showLogin(LoginTokenBean s) {
                getView().showLogin(s);
            }
        };
        addDisposable(observer);
        httpApi.completeOAuthLogin(text, account, b, observer);
    }

    /**
     * Sends username and verificationCode to verifyNextStep; on success the view only gets
     * hideLoading, with no response data passed along.
     */
    @Override
    public void login(String username, String verificationCode) {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object bean) {
                getView().hideLoading();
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
        };
        addDisposable(observer);
        httpApi.verifyNextStep(username, verificationCode, observer);
    }

    /**
     * Fetches profile header data with getPersonalInfo and passes the PersonalCenterHeadBean to
     * showProfile; onRequestStart opens no dialog, yet onFinish still calls dismissLoading.
     */
    public void loadPersonalCenterHead() {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object bean) {
                showProfile((PersonalCenterHeadBean) bean);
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

            public void showProfile(PersonalCenterHeadBean bean) {
                getView().showProfile(bean);
            }
        };
        addDisposable(observer);
        httpApi.getPersonalInfo(observer);
    }
}
