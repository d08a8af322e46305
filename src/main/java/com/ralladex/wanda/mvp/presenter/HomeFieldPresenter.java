/*
 * Requests the list of home fields. loadHomeFields creates a BaseObserver for a
 * List<HomeFieldBean>, registers it with addDisposable, and starts HttpClient.getDomains with it.
 * The list arrives as the response itself, not inside a page wrapper, and goes to the view
 * unchanged; errors go to showError.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.contract.HomeFieldListContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import java.util.List;

import javax.inject.Inject;

public class HomeFieldPresenter extends BasePresenter<HomeFieldListContract.View2>
        implements HomeFieldListContract.Presenter {

    private HttpClient apiService;
    private Activity activity;


    @Inject
    public HomeFieldPresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void loadHomeFields() {
        BaseObserver observer = new BaseObserver<List<HomeFieldBean>>(activity) {
            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);
            }

            @Override
            public void onNext(List<HomeFieldBean> fieldBeans) {
                // Unlike the error path, this reaches the view through viewRef rather than
                // getView().
                viewRef.get().showHomeFields(fieldBeans);
            }
        };
        addDisposable(observer);
        apiService.getDomains(observer);

    }

}
