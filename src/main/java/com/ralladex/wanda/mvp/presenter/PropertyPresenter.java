/*
 * Fetches a PropertyBean through getProperty and passes it to the showProperty method of the
 * attached PropertyContract.View2, or passes the error to showError. loadProperty takes no input
 * and registers its observer with addDisposable before starting the request.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.PropertyBean;
import com.ralladex.wanda.mvp.contract.PropertyContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

public class PropertyPresenter extends BasePresenter<PropertyContract.View2>
        implements PropertyContract.Presenter {
    private HttpClient api;
    private Activity activity;

    @Inject
    public PropertyPresenter(HttpClient api, Activity activity) {
        this.api = api;
        this.activity = activity;
    }

    @Override
    public void loadProperty() {
        BaseObserver observer = new BaseObserver<PropertyBean>(activity) {

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onNext(PropertyBean bean) {
                handleResult(bean);
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable responeThrowable) {
                getView().showError(responeThrowable);
            }

            public void handleResult(PropertyBean bean) {
                getView().showProperty(bean);
            }
        };

        addDisposable(observer);
        api.getProperty(observer);
    }
}
