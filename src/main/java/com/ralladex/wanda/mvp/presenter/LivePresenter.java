/*
 * Turns each list or room action into one HttpClient call with its own BaseObserver and routes the
 * reply to a matching LiveView callback. Every onErrorResponse here goes to showError, and every
 * start and finish hook is empty. The UserStore is read by none of the requests; it is only handed
 * out through getDataManager.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.bean.AttentionsBean;
import com.ralladex.wanda.mvp.bean.LiveBDetails;
import com.ralladex.wanda.mvp.bean.LiveListBean;
import com.ralladex.wanda.mvp.contract.LiveContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.utils.Utils;

import javax.inject.Inject;

/**
 * Serves the live list (LiveFragment) and the live room (LiveActivity). The room's follow state
 * comes back as error codes 201 (followed) and 202 (not followed), which reach the view through
 * showError.
 */
public class LivePresenter extends BasePresenter<LiveContract.LiveView> implements LiveContract.Presenter {
    private HttpClient apiService;
    private Activity activity;
    /**
     * Kept only to be returned by getDataManager.
     */
    private UserStore userStore;

    @Inject
    public LivePresenter(HttpClient apiService, Activity activity, UserStore userStore) {
        this.apiService = apiService;
        this.activity = activity;
        this.userStore = userStore;
    }

    /**
     * Returns the same UserStore instance this presenter was built with.
     */
    public UserStore getDataManager() {
        return userStore;
    }

    /**
     * The first page of ten lives, unfiltered.
     */
    @Override
    public void getLiveList() {
        // Uses showLives, not showList as LiveListPresenter does, so this list reaches the view
        // through a separate callback.
        BaseObserver<BasePageResponse<LiveListBean>> observer = new BaseObserver<BasePageResponse<LiveListBean>>(activity) {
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
            public void onNext(BasePageResponse<LiveListBean> result) {
                getView().showLives(result.getResultList());
            }
        };
        addDisposable(observer);
        // Fixed query: page 1, ten items, and null for both the domain and keyword filters.
        apiService.getLives(1, 10, null, null, observer);
    }

    /**
     * accountId is null for a guest.
     */
    @Override
    public void enterLive(int liveId, Integer accountId) {
        // The whole LiveBDetails reply goes to onDetailsLoaded.
        BaseObserver<LiveBDetails> observer = new BaseObserver<LiveBDetails>(activity) {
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
            public void onNext(LiveBDetails result) {
                getView().onDetailsLoaded(result);
            }
        };
        addDisposable(observer);
        // accountId goes to HttpClient.enterLive as given, null included.
        apiService.enterLive(liveId, accountId, observer);
    }

    @Override
    public void exitLive(int liveId) {
        // Leaving and closing are separate requests: exitLive reports to onLiveExit, while
        // closeLive reports to onLiveClosed; both pass on the server's reply string.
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
                getView().onLiveExit(result);
            }
        };
        addDisposable(observer);
        apiService.exitLive(liveId, observer);
    }

    @Override
    public void closeLive(int liveId) {
        // Same shape as exitLive, but it calls closeLive and reports to onLiveClosed.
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
                getView().onLiveClosed(result);
            }
        };
        addDisposable(observer);
        apiService.closeLive(liveId, observer);
    }

    /**
     * The count itself reaches the room as a chat-room message; the reply only goes to onMessage.
     */
    @Override
    public void updateViewers(int liveId) {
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
                // Shares onMessage with addAttention, so the view cannot tell these two replies
                // apart by callback alone.
                getView().onMessage(result);
            }
        };
        addDisposable(observer);
        apiService.updateLiveViewers(liveId, observer);
    }

    /**
     * The reply is the chat token for the guest.
     */
    @Override
    public void loginGuest(String nickName, String headPortrait) {
        // No account id is sent; nickname and head portrait are the only user data in this
        // request.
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
                // The token is passed straight on; the presenter keeps no copy.
                getView().onTokenReceived(result);
            }
        };
        addDisposable(observer);
        apiService.loginLiveGuest(nickName, headPortrait, observer);
    }

    @Override
    public void addAttention(AttentionsBean attention) {
        // Sends a follow request; its reply string goes to onMessage, the same callback as
        // updateViewers.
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
                getView().onMessage(result);
            }
        };
        addDisposable(observer);
        // The AttentionsBean is turned into the request body by Utils.getBody before it is sent.
        apiService.addAttention(Utils.getBody(attention), observer);
    }
}
