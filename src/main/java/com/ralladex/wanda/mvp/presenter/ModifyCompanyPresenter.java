/*
 * Sends a RequestBody built by the caller to HttpClient.updatePersonalInfo and reports either the
 * reply string to onSaveSuccess or the failure to showError.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.contract.CompanyContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Saves the company name or position to the profile. The view then updates the stored profile
 * through getDataManager.
 */
public class ModifyCompanyPresenter extends BasePresenter<CompanyContract.View2> implements CompanyContract.Presenter {
    private HttpClient apiService;
    private Activity activity;
    /**
     * Not read by modifyCompanyInfo; it is held only for getDataManager.
     */
    private UserStore userStore;

    @Inject
    public ModifyCompanyPresenter(HttpClient apiService, Activity activity, UserStore userStore) {
        this.apiService = apiService;
        this.activity = activity;
        this.userStore = userStore;
    }

    public UserStore getDataManager() {
        return userStore;
    }

    @Override
    public void modifyCompanyInfo(RequestBody body) {
        // Start and finish hooks are empty, so no progress state is shown from here.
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
                // The server's reply string is passed on unchanged.
                getView().onSaveSuccess(result);
            }
        };
        addDisposable(observer);
        apiService.updatePersonalInfo(body, observer);
    }
}
