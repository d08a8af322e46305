/*
 * Connects a follow list screen to the server. getConcernList requests one page of followed
 * entries for an object and type, and changeAttention sends a request body to the addAttention
 * endpoint. Both build a BaseObserver on the injected Activity, register it with addDisposable,
 * and then hand it to HttpClient. Page replies are reduced to their result list before
 * showConcerns, while the reply string goes straight to onOperationSuccess; failures of either
 * request go to showError.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.BeConcernedBean;
import com.ralladex.wanda.mvp.contract.ConcernContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Pages of followed objects of one type, and following or unfollowing one of them.
 */
public class ConcernPresenter extends BasePresenter<ConcernContract.View> implements ConcernContract.Presenter {
    private HttpClient apiService;
    private Activity activity;

    @Inject
    public ConcernPresenter(HttpClient apiService, Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void getConcernList(Integer objectiveId, int type, int pageSize, int page) {
        // The empty start and finish hooks mean no loading state is driven from here.
        BaseObserver<BasePageResponse<BeConcernedBean>> observer = new BaseObserver<BasePageResponse<BeConcernedBean>>(activity) {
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
            public void onNext(BasePageResponse<BeConcernedBean> result) {
                // Only getResultList() is passed to the view; the rest of the page reply stays
                // here.
                getView().showConcerns(result.getResultList());
            }
        };
        addDisposable(observer);
        // The HttpClient method takes pageSize before page, so asking for page 2 with 20 per page
        // becomes getAttentions(objectiveId, type, 20, 2, observer).
        apiService.getAttentions(objectiveId, type, pageSize, page, observer);
    }

    @Override
    public void changeAttention(RequestBody body) {
        BaseObserver<String> observer = new BaseObserver<String>(activity) {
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
            public void onNext(String result) {
                // The server's reply text is forwarded unchanged.
                getView().onOperationSuccess(result);
            }
        };
        addDisposable(observer);
        // The body decides what the request does; this presenter does not inspect it.
        apiService.addAttention(body, observer);
    }
}
