/*
 * Backs a screen that lists provinces and saves personal info. loadProvinces fetches a RealmList
 * of ProvincesBean through HttpClient.getProvinces. submit posts a request body to
 * updatePersonalInfo and shows the returned string with showMessage. Both build a BaseObserver
 * bound to the injected Activity, register it with addDisposable first, and send failures to
 * showError. The injected UserStore is only handed out by getCache; no method here reads it.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.bean.ProvincesBean;
import com.ralladex.wanda.mvp.contract.ProvinceContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import io.realm.RealmList;
import okhttp3.RequestBody;

public class ProvincePresenter extends BasePresenter<ProvinceContract.View2> implements ProvinceContract.Presenter {
    private HttpClient apiService;
    private Activity activity;
    private UserStore cache;

    @Inject
    public ProvincePresenter(HttpClient apiService, Activity activity, UserStore cache) {
        this.apiService = apiService;
        this.activity = activity;
        this.cache = cache;
    }

    /**
     * Returns the same UserStore reference the constructor received.
     */
    public UserStore getCache() {
        return this.cache;
    }

    @Override
    public void loadProvinces() {
        // onNext hands this RealmList<ProvincesBean> value to the view exactly as it was received.
        BaseObserver<RealmList<ProvincesBean>> observer = new BaseObserver<RealmList<ProvincesBean>>(activity) {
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

            public void onNext(RealmList<ProvincesBean> provinces) {
                getView().showProvinces(provinces);
            }
        };
        addDisposable(observer);
        apiService.getProvinces(observer);
    }

    public void submit(RequestBody requestBody) {
        BaseObserver observer = new BaseObserver<String>(activity) {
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

            public void onNext(String s) {
                getView().showMessage(s);
            }
        };
        addDisposable(observer);
        // Unlike HomePresenter.submit and LecturePresenter.submit, this passes the success string
        // on to the view.
        apiService.updatePersonalInfo(requestBody, observer);
    }
}
