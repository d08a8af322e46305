/*
 * Asks the server whether one user is online and sends the string reply, or the error, to the
 * attached ExpertSkillView. Each call builds its own observer, passes it to addDisposable and only
 * then hands it to HttpClient.checkOnlineStatus. The injected UserStore plays no part in the
 * request and is only handed out through the getter.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.contract.ExpertSkillContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

/**
 * Checks whether an expert is online before a chat is opened. The UserStore tells who is logged
 * in.
 */
public class ExpertSkillPresenter extends BasePresenter<ExpertSkillContract.ExpertSkillView> implements ExpertSkillContract.Presenter {
    private HttpClient apiService;
    private Activity activity;
    private UserStore userStore;

    @Inject
    public ExpertSkillPresenter(HttpClient apiService, Activity activity, UserStore userStore) {
        this.apiService = apiService;
        this.activity = activity;
        this.userStore = userStore;
    }

    /**
     * Returns the injected UserStore as is. Nothing else in this class reads it.
     */
    public UserStore getDataManager() {
        return userStore;
    }

    @Override
    public void checkOnlineStatus(int userId) {
        // A fresh observer per call, so two overlapping checks each report their own result. The
        // start and finish hooks are empty, so no progress state is driven from here.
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
                getView().onOnlineStatus(result);
            }
        };
        // addDisposable runs before the request, which is the order every presenter in this
        // package follows.
        addDisposable(observer);
        apiService.checkOnlineStatus(userId, observer);
    }
}
