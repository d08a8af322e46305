/*
 * Drives the expert authentication screen through three independent requests on the injected
 * HttpClient: refresh, loadAuth and loadAuthPage. refresh loads the application list for
 * showExperts, loadAuth calls deleteExpertAuth, and loadAuthPage calls updateExpertAuthEnable.
 * Each method builds its own BaseObserver bound to the Activity and registers it with
 * addDisposable before it issues the request. Results return through that observer's onNext into
 * the View2 held by BasePresenter.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.AuthenticationExpertBean;
import com.ralladex.wanda.mvp.contract.AuthenticationExpertContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import java.util.List;

import javax.inject.Inject;

public class ExpertPresenter4 extends BasePresenter< AuthenticationExpertContract.View2> implements AuthenticationExpertContract.Presenter {
    private HttpClient apiService;
    private Activity activity;
    @Inject
    public ExpertPresenter4(HttpClient apiService,
                            Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void refresh() {
        // refresh sends no paging or filter arguments, and the whole list from
        // getExpertAuthApplications goes to showExperts as received.
        BaseObserver< List< AuthenticationExpertBean>> observer = new BaseObserver<List<AuthenticationExpertBean>>(activity) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);
            }

            @Override
            public void onNext(List<AuthenticationExpertBean> authenticationExpertBeans) {
                //实际业务逻辑处理
                handleExperts(authenticationExpertBeans);
            }

            // handleExperts can only be called from inside this observer, because the variable's
            // declared type BaseObserver does not expose it.
            public void handleExperts(List< AuthenticationExpertBean> authenticationExpertBeans){
                getView().showExperts(authenticationExpertBeans);

            }
        };
        // Registration with addDisposable comes before the request, so the observer is handed to
        // BasePresenter before any callback can run.
        addDisposable(observer);
        apiService.getExpertAuthApplications(observer);

    }

    @Override
    public void loadAuth(int authenticationStatus) {

        // authenticationStatus is the only argument sent to deleteExpertAuth. The server's reply
        // string reaches the view through showMessage, not showError.
        BaseObserver< String> observer = new BaseObserver<String>(activity) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);
            }

            @Override
            public void onNext(String message) {
                //实际业务逻辑处理
                handleMessage(message);
            }

            public void handleMessage(String message){
                getView().showMessage(message);

            }
        };
        addDisposable(observer);
        apiService.deleteExpertAuth(authenticationStatus,observer);
    }

    /**
     * from and type are forwarded unchanged to updateExpertAuthEnable. The returned string is handed
     * to the view through showError(String).
     */
    @Override
    public void loadAuthPage(int from, int type) {
        BaseObserver< String> observer = new BaseObserver<String>(activity) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {

            }

            // The reply parameter is named errorMessage, but it arrives through onNext, that is,
            // on a successful response.
            @Override
            public void onNext(String errorMessage) {

                //实际业务逻辑处理
                handleErrorMessage(errorMessage);

            }

            public void  handleErrorMessage(String errorMessage){
                getView().showError(errorMessage);

            }
        };
        addDisposable(observer);
        apiService.updateExpertAuthEnable(from, type,observer);
    }

}
