/*
 * Requests a PersonalCenterHeadBean through HttpClient.getPersonalInfo, which takes no arguments,
 * and forwards the parsed bean to a PersonalCenterHeadContract.View2. The single load method
 * builds a BaseObserver tied to the injected Activity, registers it, and then starts the call.
 * Failures go to showError, and the UserStore is held only for getComponent.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.contract.PersonalCenterHeadContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

public class PersonalCenterPresenter extends BasePresenter<PersonalCenterHeadContract.View2> implements PersonalCenterHeadContract.Presenter {

    private HttpClient apiService;
    private Activity activity;
    /**
     * Returned by getComponent and not read by the load method.
     */
    private UserStore component;

    @Inject
    public PersonalCenterPresenter(HttpClient apiService, Activity activity, UserStore component) {
        this.apiService = apiService;
        this.activity = activity;
        this.component = component;
    }

    public UserStore getComponent() {
        return component;
    }


    /**
     * Each call issues a separate request with a fresh observer, so repeated calls each deliver
     * their own reply to the view.
     */
    @Override
    public void loadPersonalCenterHead() {
        BaseObserver<PersonalCenterHeadBean> observer = new BaseObserver<PersonalCenterHeadBean>(activity) {
            @Override
            public void onNext(PersonalCenterHeadBean list) {
                showPersonalCenterHead(list);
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

            public void showPersonalCenterHead(PersonalCenterHeadBean personalCenterHeadList) {
                // The bean is passed straight through. Despite the parameter name, it is a single
                // object, not a list.
                getView().showPersonalCenterHead(personalCenterHeadList);
            }
        };

        // The observer is registered before getPersonalInfo is called, so it is held by the base
        // presenter before any reply.
        addDisposable(observer);
        apiService.getPersonalInfo(observer);
    }
}
