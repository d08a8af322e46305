/*
 * Posts a follow request and loads a page of follow entries through HttpClient, reporting results
 * to a BeConcernedContract.View2. Both request methods follow the same order: build a BaseObserver
 * tied to the injected Activity, register it with addDisposable, then fire the HttpClient call
 * with that observer. The injected UserStore is not read by either request and is only exposed
 * through getComponent.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.bean.BeConcernedBean;
import com.ralladex.wanda.mvp.contract.BeConcernedContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class BeConcernedPresenter extends BasePresenter<BeConcernedContract.View2> implements BeConcernedContract.Presenter {
    private HttpClient apiService;
    private Activity activity;
    /**
     * Stored only so getComponent can return it; neither request method uses it.
     */
    private UserStore component;

    @Inject
    public BeConcernedPresenter(HttpClient apiService, Activity activity, UserStore component) {
        this.apiService = apiService;
        this.activity = activity;
        this.component = component;
    }

    public UserStore getComponent() {
        return component;
    }

    /**
     * Sends the body to addAttention and shows the returned string with the view's showMessage;
     * failures go to showError.
     */
    @Override
    public void submitConcern(RequestBody requestBody) {
        BaseObserver<String> observer = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String s) {
                showMessage(s);
            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

            @Override
            protected void onRequestStart() {

            }

            // The view is looked up when the reply arrives, not when the request is made.
            public void showMessage(String message) {
                getView().showMessage(message);
            }
        };

        addDisposable(observer);
        apiService.addAttention(requestBody, observer);
    }

    /**
     * All four filters are boxed Integers forwarded untouched, in the same order, to
     * getAttentions, so null values are passed on rather than replaced with defaults.
     */
    @Override
    public void loadBeConcerned(Integer followType, Integer pageNum, Integer listRows, Integer isSelf) {
        BaseObserver<BasePageResponse<BeConcernedBean>> observer = new BaseObserver<BasePageResponse<BeConcernedBean>>(activity) {
            @Override
            public void onNext(BasePageResponse<BeConcernedBean> beConcernedBeBasePageResponse) {
                showBeConcerned(beConcernedBeBasePageResponse);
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

            public void showBeConcerned(BasePageResponse<BeConcernedBean> beConcernedList) {
                // The view receives the page's result list, not the BasePageResponse wrapper.
                getView().showBeConcerned(beConcernedList.getResultList());
            }
        };

        // Registration comes before the request so the observer is already held by the base
        // presenter when a reply or error can arrive.
        addDisposable(observer);
        apiService.getAttentions(followType, pageNum, listRows, isSelf, observer);
    }
}
