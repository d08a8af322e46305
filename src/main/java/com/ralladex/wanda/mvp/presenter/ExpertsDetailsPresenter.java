/*
 * Loads one user's detail record by id through HttpClient.getOtherUserDetails and passes the
 * parsed ExpertsDetailsBean to an ExpertDetailsContract2.View2. The request method creates a
 * BaseObserver bound to the injected Activity, registers it, and then starts the call. Errors go
 * to showError, and the UserStore is stored only for getComponent.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.bean.ExpertsDetailsBean;
import com.ralladex.wanda.mvp.contract.ExpertDetailsContract2;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

public class ExpertsDetailsPresenter extends BasePresenter<ExpertDetailsContract2.View2> implements ExpertDetailsContract2.Model {

    private HttpClient apiService;
    private Activity activity;
    private UserStore component;

    @Inject
    public ExpertsDetailsPresenter(HttpClient apiService, Activity activity, UserStore component) {
        this.apiService = apiService;
        this.activity = activity;
        this.component = component;
    }

    public UserStore getComponent() {
        return component;
    }

    /**
     * id is forwarded unchanged. The bean arrives already parsed, so nothing is unwrapped before
     * it reaches the view.
     */
    @Override
    public void loadExpertDetails(int id) {
        BaseObserver<ExpertsDetailsBean> observer = new BaseObserver<ExpertsDetailsBean>(activity) {
            @Override
            public void onNext(ExpertsDetailsBean ExpertsDetailsBean) {
                showExpertDetails(ExpertsDetailsBean);
            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

            public void showExpertDetails(ExpertsDetailsBean mExpertDetails) {
                // Reaches the view through viewRef.get() instead of getView(), which the error
                // path uses; both are resolved when the reply arrives.
                viewRef.get().showExpertDetails(mExpertDetails);
            }
        };

        // Registered ahead of the call so the base presenter holds the observer for the whole
        // request.
        addDisposable(observer);
        apiService.getOtherUserDetails(id, observer);
    }
}
