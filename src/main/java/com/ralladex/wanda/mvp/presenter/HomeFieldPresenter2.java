/*
 * Loads data for a HomeFieldContract.View2. One method searches question-and-answer entries and
 * hands the page's result list to showInterlocutions; the other fetches the domain list and hands
 * it to showFields. Both build their own anonymous BaseObserver bound to the injected activity,
 * register it through addDisposable, and only then pass it to the HttpClient call. Failures from
 * either request go to the view's showError, and the observers' start and finish hooks do nothing.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.contract.HomeFieldContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import java.util.List;

import javax.inject.Inject;

public class HomeFieldPresenter2 extends BasePresenter<HomeFieldContract.View2>  implements HomeFieldContract.Model {

    private HttpClient api;
    private Activity activity;

    @Inject
    public HomeFieldPresenter2(HttpClient api, Activity activity) {
        this.api = api;
        this.activity = activity;
    }

    @Override
    public void queryInterlocution(Integer fieldId, Integer questionType, String questionContent, String sysType) {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object o) {
                // The raw cast only checks that the result is a BasePageResponse; its element type
                // is not checked, so a wrong element type fails later, where the list is used.
                handleResponse((BasePageResponse)o);
            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            public void handleResponse(BasePageResponse<HomeInterlocutionBean> response){
                getView().showInterlocutions(response.getResultList());
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

        };
        addDisposable(observer);
        // Besides the caller's arguments, the call fixes the second argument at 10 and the sixth
        // at "0", and passes null for the fourth and fifth.
        api.searchInterlocutions(fieldId,10,questionType,null,null,"0",questionContent,sysType , observer);
    }



    @Override
    public void release() {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object o) {
                handleFields((List<HomeFieldBean>) o);
            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            public void handleFields(List<HomeFieldBean> fieldBeans){
                viewRef.get().showFields(fieldBeans);
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

        };
        addDisposable(observer);
        api.getDomains(observer);
    }


}
