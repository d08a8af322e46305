/*
 * Presenter that loads one page of withdrawal records for a WithdrawalsContract.View2.
 * loadWithdrawals creates a BaseObserver, registers it with addDisposable and calls
 * getWithdrawals. The full BasePageResponse goes to showWithdrawals, and failures go to showError.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.WithdrawalsBean;
import com.ralladex.wanda.mvp.contract.WithdrawalsContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

public class WithdrawalPresenter extends BasePresenter<WithdrawalsContract.View2> implements WithdrawalsContract.Presenter {

    private HttpClient apiService;
    private Activity activity;

    @Inject
    public WithdrawalPresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void loadWithdrawals(Integer pageSize, Integer pageNo) {
        BaseObserver subscriber = new BaseObserver(activity) {

            // The whole page response is passed on, not just its list, and the view is read from
            // viewRef directly.
            public void handleSuccess(BasePageResponse<WithdrawalsBean> bean) {
                (viewRef.get()).showWithdrawals(bean);
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable t) {
                getView().showError(t);
            }

            @Override
            public void onNext(Object o) {
                // Unchecked cast: only BasePageResponse itself is checked at runtime.
                handleSuccess((BasePageResponse<WithdrawalsBean>) o);
            }
        };
        addDisposable(subscriber);
        // pageSize comes before pageNo, matching this method's parameters; swapping them still
        // compiles because both are Integer.
        apiService.getWithdrawals(pageSize, pageNo, subscriber);
    }
}
