/*
 * Loads an expert's details, sends an expert action, and checks online status for a conversation,
 * forwarding each reply to the attached ChatContract.View2. Every method follows the same order:
 * build an anonymous BaseObserver bound to the activity, register it with addDisposable, then
 * start the HttpClient call with it. The UserStore is only held and returned by getUserStore, and
 * none of the three requests reads it.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.bean.ExpertsDetailsBean;
import com.ralladex.wanda.mvp.contract.ChatContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import io.rong.imlib.model.Conversation;

import javax.inject.Inject;

public class ExpertsPresenter extends BasePresenter<ChatContract.View2> implements ChatContract.Model {
    private HttpClient api;
    private Activity activity;
    private UserStore userInfo;

    @Inject
    public ExpertsPresenter(HttpClient api, Activity activity, UserStore userInfo) {
        this.api = api;
        this.activity = activity;
        this.userInfo = userInfo;
    }

    public UserStore getUserStore() {
        return userInfo;
    }

    @Override
    public void loadUserInfo(int id) {
        BaseObserver baseObserver = new BaseObserver<ExpertsDetailsBean>(activity) {

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onNext(ExpertsDetailsBean data) {
                handleResult(data);
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable responeThrowable) {
                getView().showError(responeThrowable);
            }

            public void handleResult(ExpertsDetailsBean data) {
                viewRef.get().showExpert(data);
            }
        };

        addDisposable(baseObserver);
        api.getOtherUserDetails(id, baseObserver);
    }


    @Override
    public void loadMessage(String buisNo, Integer pageSize) {
        BaseObserver observer = new BaseObserver<String>(activity) {

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onNext(String s) {
                handleResult(s);
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable responeThrowable) {
            }

            public void handleResult(String result) {
                getView().showError(result);
            }
        };

        addDisposable(observer);
        api.handleExpertAction(pageSize, buisNo, observer);
    }

    @Override
    public void loadConversation(Integer id, Conversation rcConversation) {
        BaseObserver baseObserver = new BaseObserver<String>(activity) {

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            @Override
            public void onNext(String data) {
                handleResult(data);
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable responeThrowable) {
            }

            public void handleResult(String data) {
                // This is the only handler in the class that tests getView() for null before using
                // it; when it is null, the reply is dropped.
                if (getView() != null) {
                    getView().showConversation(data, rcConversation);
                }
            }
        };

        addDisposable(baseObserver);
        api.checkOnlineStatus(id, baseObserver);
    }
}
