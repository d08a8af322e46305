/*
 * Sends five kinds of RequestBody requests through HttpClient and routes each result to a method
 * of the WeChatBindContract.View2 view. Each public method follows one pattern: build an anonymous
 * BaseObserver bound to the injected Activity, register it with addDisposable from BasePresenter,
 * then pass the body and the observer to one HttpClient call. Success values go to a view method
 * chosen per call, and failures go to showError. The onRequestStart and onFinish hooks are left
 * empty in all five observers, so this class shows no loading indicator of its own.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.WeChatInfoBean;
import com.ralladex.wanda.mvp.contract.WeChatBindContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class AccountPresenterImpl extends BasePresenter<WeChatBindContract.View2> implements
        WeChatBindContract.Presenter {

    /**
     * The HTTP client shared by all five request methods. It is set once in the constructor and
     * never reassigned.
     */
    private HttpClient apiService;
    /**
     * Passed to each BaseObserver constructor. What BaseObserver does with it is defined in that
     * class.
     */
    private Activity activity;

    /**
     * Dagger calls this through AccountPresenterImplFactory, which supplies both arguments from
     * its providers.
     */
    @Inject
    public AccountPresenterImpl(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void bindWeChat(RequestBody body) {
        // Sends the body to createOrder. A String result goes to payOrder, and a failure goes to
        // showError.
        BaseObserver<String> observer = new BaseObserver<String>(activity) {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {


            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                // The failure arrives already wrapped as ExceptionHandle.ResponeThrowable and is
                // forwarded to the view unchanged.
                getView().showError(e);
            }

            @Override
            public void onNext(String bean) {
                // The server string is passed to payOrder unchanged, with no parsing here.
                viewRef.get().payOrder(bean);
            }
        };
        // The observer is registered before the request is issued, so BasePresenter is tracking it
        // before any response can arrive.
        addDisposable(observer);
        apiService.createOrder(body,observer);
    }

    @Override
    public void unbind(RequestBody body) {
        // Routes the body to payByAlipay and shows the String reply through showMessage.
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

            @Override
            public void onNext(String msg) {
                // Success uses viewRef.get() directly, while failure goes through getView(). Both
                // are inherited from BasePresenter, and each handles a missing view in its own
                // way.
                viewRef.get().showMessage(msg);
            }
        };
        addDisposable(observer);
        apiService.payByAlipay(body,observer);
    }

    /**
     * Sends the body to handleWechatPay and hands the returned WeChatInfoBean to showWeChatInfo.
     */
    @Override
    public void verifyCode(RequestBody body) {
        BaseObserver<WeChatInfoBean> observer = new BaseObserver<WeChatInfoBean>(activity) {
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

            @Override
            public void onNext(WeChatInfoBean bean) {
                viewRef.get().showWeChatInfo(bean);
            }
        };
        addDisposable(observer);
        apiService.handleWechatPay(body,observer);
    }

    @Override
    public void fetchInfo(RequestBody body) {
        // Calls payByBalance and passes the returned String to showCode.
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

            @Override
            public void onNext(String msg) {
                viewRef.get().showCode(msg);
            }
        };
        addDisposable(observer);
        apiService.payByBalance(body,observer);
    }

    @Override
    public void updateInfo(RequestBody body) {
        // Calls applyWithdrawal and hands the String reply to showResult.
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

            @Override
            public void onNext(String msg) {
                viewRef.get().showResult(msg);
            }
        };
        addDisposable(observer);
        apiService.applyWithdrawal(body,observer);
    }
}
