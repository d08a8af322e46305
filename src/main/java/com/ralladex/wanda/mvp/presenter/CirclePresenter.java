/*
 * Drives a community circle screen: it loads a community's details and a paged list of its posts,
 * and sends an addAttention request. Each method builds an anonymous BaseObserver on the injected
 * activity, registers it with addDisposable, and starts a single HttpClient call. Replies come
 * back through onNext and a small handle method that updates the view. Every failure here goes to
 * showError, and each successful reply goes to one view method: showMessage, showCircleDetails or
 * showCommunity.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.CircleDetailsBean;
import com.ralladex.wanda.mvp.bean.CommunityBean;
import com.ralladex.wanda.mvp.contract.CommunityCircleContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CirclePresenter extends BasePresenter<CommunityCircleContract.View2> implements CommunityCircleContract.Presenter {
    /**
     * Client through which all three requests are sent.
     */
    private HttpClient apiService;
    /**
     * Activity passed to every BaseObserver built here.
     */
    private Activity activity;

    @Inject
    public CirclePresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    /**
     * Sends params unchanged to addAttention. The string reply goes to showMessage and failures go
     * to showError.
     */
    public void uploadImage(RequestBody params) {
        BaseObserver<String> listener = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String result) {
                handleMessage(result);
            }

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

            public void handleMessage(String message) {
                viewReference.get().showMessage(message);
            }
        };
        // The observer is registered before addAttention is called, matching every other request
        // in this class.
        addDisposable(listener);
        apiService.addAttention(params, listener);
    }

    /**
     * Arguments are forwarded to getCircleDynamicList in the same order: page, category, pageNum,
     * pageSize, type. Reordering them here shifts every value sent with the request.
     */
    @Override
    public void loadCircleDetails(Integer page, String category, Integer pageNum, Integer pageSize, Integer type) {
        BaseObserver<BasePageResponse<CircleDetailsBean>> listener = new BaseObserver<BasePageResponse<CircleDetailsBean>>(activity) {
            @Override
            public void onNext(BasePageResponse<CircleDetailsBean> result) {
                handleCircleDetails(result);
            }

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

            public void handleCircleDetails(BasePageResponse<CircleDetailsBean> dynamicPageBean) {
                // Only getResultList of the paged reply reaches the view; the page response itself
                // is not passed on.
                viewReference.get().showCircleDetails(dynamicPageBean.getResultList());
            }
        };
        addDisposable(listener);
        // This is the same list endpoint that CircleDetailsPresenter.searchCircleDetails calls,
        // with the same argument order.
        apiService.getCircleDynamicList(page, category, pageNum, pageSize, type, listener);
    }

    /**
     * Fetches one community by communityId and passes the whole CommunityBean to showCommunity
     * unchanged.
     */
    @Override
    public void loadCommunity(Integer communityId) {
        BaseObserver<CommunityBean> listener = new BaseObserver<CommunityBean>(activity) {
            @Override
            public void onNext(CommunityBean result) {
                handleCommunity(result);
            }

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

            public void handleCommunity(CommunityBean communityBean) {
                viewReference.get().showCommunity(communityBean);
            }
        };
        addDisposable(listener);
        // Registration above precedes this call so the observer is already registered before any
        // reply.
        apiService.getCommunityDetail(communityId, listener);
    }
}
