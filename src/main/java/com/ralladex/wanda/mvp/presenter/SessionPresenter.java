/*
 * Holds session-wide helpers that are not tied to a typed view. These are two requests whose
 * outcomes are ignored, a pass-through that starts getSysParams with a caller's observer, and the
 * instant-messaging connection step. Each request method registers its observer with addDisposable
 * before starting the HttpClient call. connectIm reads the stored token and account id from
 * SPUtils and uses the UserStore's head info either to set the push alias and connect to RongIM,
 * or to clear the alias when no token is stored.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.ralladex.wanda.app.App;
import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.component.push.PushManager;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.utils.SPUtils;

import io.rong.imlib.RongIMClient;

import javax.inject.Inject;

/**
 * Extends BasePresenter without a view type, and none of its methods calls getView().
 */
public class SessionPresenter extends BasePresenter {
    private HttpClient api;
    private Activity activity;
    private UserStore userInfo;

    @Inject
    public SessionPresenter(HttpClient api, Activity activity, UserStore userInfo) {
        this.api = api;
        this.activity = activity;
        this.userInfo = userInfo;
    }

    public UserStore getUserStore() {
        return userInfo;
    }


    /**
     * Sends account to deleteQuestion. Both the reply and any error are ignored, so callers learn
     * nothing of the outcome.
     */
    public void loadUnreadCount(Integer account) {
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

            public void handleResult(String s) {
            }
        };

        addDisposable(observer);
        api.deleteQuestion(account, observer);
    }


    /**
     * Sends name to cancelOrder; as above, the success and failure handlers are empty.
     */
    public void searchUsers(String name) {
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

            public void handleResult(String s) {
            }
        };

        addDisposable(observer);
        api.cancelOrder(name, observer);
    }


    /**
     * Registers the caller's observer and starts getSysParams with it. All result handling
     * belongs to the caller.
     */
    public void removeDisposable(BaseObserver observer) {
        addDisposable(observer);
        api.getSysParams(observer);
    }


    //连接IM服务器
    public void connectIm() {
        App.getInstance();
        SPUtils spUtils = App.getSpUtils();
        String token = spUtils.getString("token");
        String accountId = spUtils.getString("accountid");

        // Whether a token is stored decides between connecting and clearing. With a token but no
        // head info in the UserStore, nothing happens at all.
        if(!TextUtils.isEmpty(token)) {
            PersonalCenterHeadBean headBean = userInfo.getHeadInfo();
            if (headBean != null) {
                // The alias comes from the head info's account id, not from the accountid value
                // read from SPUtils above.
                PushManager.setAlias(headBean.getAccountId());

                // Connects with the head info's Rong token. Every callback is empty, so a failed
                // or rejected connection leaves no trace here.
                RongIMClient.connect(headBean.getRongToken(), new RongIMClient.ConnectCallback() {

                    @Override
                    public void onTokenIncorrect() {

                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResult(s);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }

                    public void handleResult(String s) {
                    }
                });
            }
        }else {
            // Without a token, the alias stored under accountid is removed; if accountid is empty
            // too, nothing is removed.
            if(!TextUtils.isEmpty(accountId)) {
                PushManager.removeAlias(accountId);
            }
        }
    }
}
