/*
 * Drives the expert details screen by sending four kinds of requests through the injected
 * HttpClient and passing the results to the view. Each public method builds a fresh anonymous
 * BaseObserver bound to the stored Activity, registers it with addDisposable, then hands it to one
 * api call. In onNext the observer casts the raw result and routes it to the view, or in one case
 * drops it. No result is cached, so the methods can be called in any order and repeated calls
 * start separate requests. The UserStore is only held and exposed through getComponent.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.bean.AttentionsBean;
import com.ralladex.wanda.mvp.bean.ExpertsDetailsBean;
import com.ralladex.wanda.mvp.contract.ExpertDetailsContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.utils.ToastUtils;
import com.ralladex.wanda.utils.Utils;

import javax.inject.Inject;

/**
 * 专家详情页（选TA回答）
 */

public class ExpertDetailsPresenter extends BasePresenter<ExpertDetailsContract.View2>  implements ExpertDetailsContract.Presenter {
    /**
     * Shared by every method; each request goes through it with a newly built observer.
     */
    private HttpClient api;
    /**
     * Passed into every BaseObserver constructor, so each observer of this presenter is built with
     * this Activity.
     */
    private Activity activity;
    private UserStore component;

    @Inject
    public ExpertDetailsPresenter(HttpClient api , Activity activity , UserStore component) {

        this.api = api;
        this.activity = activity;
        this.component = component;
    }

    /**
     * Returns the injected UserStore unchanged; no method in this class reads it.
     */
    public UserStore getComponent() {
        return component;
    }

    @Override
    public void loadDetails(int expertsId) {
        // Each call creates its own observer. The cast in onNext assumes getOtherUserDetails delivers
        // an ExpertsDetailsBean; any other type throws a ClassCastException there.
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object o) {
                ExpertsDetailsBean detailsBean = (ExpertsDetailsBean)o;
                handleDetails(detailsBean);
            }

            // Hands the whole bean to showDetails without inspecting any of its fields.
            public void handleDetails(ExpertsDetailsBean detailsBean){
                viewRef.get().showDetails(detailsBean);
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

        };
        // Registered before the api call, so the observer is already held by the base presenter
        // when the request begins.
        addDisposable(observer);
        api.getOtherUserDetails(expertsId , observer);
    }

    /**
     * Sends answerQuestion to assign questionId to expertsId. A success string goes to
     * showError(String) rather than showMessage, while a failure only shows a fixed toast and
     * never reaches the view.
     */
    @Override
    public void loadPage(Integer expertsId, Integer questionId) {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object o) {
                String s = (String) o;
                handleChoose(s);
            }

            public void handleChoose(String s){
                getView().showError(s);
            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                ToastUtils.showShort("选TA回答我的问题失败，请重试");
            }

        };
        addDisposable(observer);
        api.answerQuestion(expertsId, questionId, observer);
    }

    /**
     * Sends checkOnlineStatus for expertsId, and the returned string goes to showMessage.
     */
    @Override
    public void loadComments(Integer expertsId ) {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object o) {
                String s = (String) o;
                handleComments(s);
            }

            public void handleComments(String s){
                getView().showMessage(s);
            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            // Errors from checkOnlineStatus are dropped, so the view receives nothing when the online
            // check fails.
            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {

            }

        };
        addDisposable(observer);
        api.checkOnlineStatus(expertsId, observer);
    }

    /**
     * Builds an AttentionsBean from objectiveId and type, turns it into a request body with
     * Utils.getBody and posts it through addAttention. A success calls nothing on the view, and
     * only failures reach showError.
     */
    public void addAttention(int objectiveId , int type){
        AttentionsBean attentionsBean = new AttentionsBean();
        attentionsBean.setObjectiveId(objectiveId);
        attentionsBean.setType(type);
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object o) {
                handleAttention((String) o);
            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            // Receives the cast string and does nothing with it, so a success produces no visible
            // change.
            public void handleAttention(String responseBody){

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

        };
        addDisposable(observer);
        api.addAttention(Utils.getBody(attentionsBean), observer);
    }
}
