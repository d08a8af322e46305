/*
 * Serves the home screen with three independent requests that share the injected HttpClient and
 * Activity. Each method builds its own BaseObserver, registers it with addDisposable, and then
 * starts one HttpClient call. A page of communities goes to showCommunities, the home field list
 * goes to showHomeFields, and submit posts a request body to addAttention. Every error path calls
 * showError, and none of the start or finish hooks do anything.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.CommunityBean;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.contract.CommunityListContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class HomePresenter extends BasePresenter<CommunityListContract.View2> implements CommunityListContract.Presenter {


    private HttpClient apiService;
    private Activity activity;

    @Inject
    public HomePresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }


    @Override
    public void loadCommunityList(Integer pageNumber, Integer pageSize, Integer provinceId, Integer cityId, Integer fastIdList, Integer typeId) {
        BaseObserver observer = new BaseObserver<BasePageResponse<CommunityBean>>(activity) {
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

            public void onNext(BasePageResponse<CommunityBean> response) {
                getView().showCommunities(response.getResultList());
            }
        };
        addDisposable(observer);
        // The observer is registered before the request is started, the same order every method
        // here follows.
        apiService.getCommunityList(pageNumber, pageSize, provinceId, cityId, fastIdList, typeId, observer);
    }

    /**
     * Makes the same request and view call as HomeFieldPresenter.loadHomeFields, but reaches the
     * view through getView() on success.
     */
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

            public void onNext(List<HomeFieldBean> fieldBeans) {
                getView().showHomeFields(fieldBeans);
            }
        };
        addDisposable(observer);
        apiService.getDomains(observer);
    }

    /**
     * onNext ignores the server's success string, so the view hears back from this call only when
     * it fails.
     */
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

            }
        };
        addDisposable(observer);
        apiService.addAttention(requestBody, observer);
    }
}
