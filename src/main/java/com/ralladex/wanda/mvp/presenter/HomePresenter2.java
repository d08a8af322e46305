/*
 * Drives a HomeContract.View2 home screen. Each public method sends one HttpClient request
 * (experts, home data, question search, banners, headlines, adding attention, share detail) and
 * passes the unwrapped result to the matching view callback. Every request gets its own anonymous
 * BaseObserver tied to the injected activity, registered through addDisposable before the call
 * goes out. Errors reach the view's showError in every method but deleteItem. Apart from the
 * HttpClient and the activity, nothing is shared between requests, so calls may overlap freely.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.BannerListBean;
import com.ralladex.wanda.mvp.bean.ExpertListBean;
import com.ralladex.wanda.mvp.bean.HeadlineListBean;
import com.ralladex.wanda.mvp.bean.HomeBean;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.contract.HomeContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class HomePresenter2 extends BasePresenter<HomeContract.View2>  implements HomeContract.Presenter {
    /**
     * Set once by the injected constructor; every request goes through api, and each observer is
     * given activity.
     */
    private HttpClient api;
    private Activity activity;

    @Inject
    public HomePresenter2(HttpClient api, Activity activity) {
        this.api = api;
        this.activity = activity;
    }


    @Override
    public void loadHomeList(Integer type, Integer page, Integer pageSize, Integer field) {
        // Forwards the four arguments to getExpertList and passes null for its remaining three;
        // the page's result list goes to showExperts.
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object o) {
                // The raw cast checks only that the result is a BasePageResponse, not that its
                // entries are ExpertListBean.
                handleExperts((BasePageResponse) o);
            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            public void handleExperts(BasePageResponse<ExpertListBean> response){
                viewRef.get().showExperts(response.getResultList());
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

        };
        // The observer is registered before the request is issued, the same order every method
        // here keeps.
        addDisposable(observer);
        api.getExpertList(type,page,pageSize,field,null,null,null , observer);
    }

    @Override
    public void refresh() {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object o) {
                // The cast assumes getHomeData delivers a HomeBean; any other type throws a
                // ClassCastException inside onNext.
                HomeBean homeBean = (HomeBean) o;
                handleHome(homeBean);
            }

            public void handleHome(HomeBean homeBean){
                getView().showHome(homeBean);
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
        addDisposable(observer);
        api.getHomeData(observer);
    }

    @Override
    public void searchHome(Integer page, Integer questionType, Integer fieldId, String questionContent, String questionId, String state, String questionCreateTime, String status) {
        // All eight arguments go to searchInterlocutions in the order received. The generic cast
        // in onNext is unchecked, so only the BasePageResponse type itself is verified at runtime.
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object o) {
                handleInterlocutions((BasePageResponse<HomeInterlocutionBean>) o);
            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            public void handleInterlocutions(BasePageResponse<HomeInterlocutionBean> response){
                viewRef.get().showInterlocutions(response.getResultList());
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

        };
        addDisposable(observer);
        api.searchInterlocutions(page,questionType,fieldId,questionContent,questionId,state,questionCreateTime,status,observer);
    }

    @Override
    public void loadHomeData(Integer fieldId, Integer type) {
        // Requests banners for the given field id and type; the page's result list reaches
        // showBanners.
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object o) {
                handleBanners((BasePageResponse<BannerListBean>) o);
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

            public void handleBanners(BasePageResponse<BannerListBean> response){
                viewRef.get().showBanners(response.getResultList());
            }
        };
        addDisposable(observer);
        api.getBanners(fieldId,type ,observer);
    }

    @Override
    public void loadInterlocution(Integer fieldId, Integer type) {
        // Requests headlines with the same field id and type pair as the banners; the result list
        // reaches showHeadlines.
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object o) {
                handleHeadlines((BasePageResponse<HeadlineListBean>) o);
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

            public void handleHeadlines(BasePageResponse<HeadlineListBean> response){
                viewRef.get().showHeadlines(response.getResultList());
            }
        };
        addDisposable(observer);
        api.getHeadlines(fieldId,type ,observer);
    }

    /**
     * Not declared by HomeContract.Presenter, so callers reach it through this class. The body is
     * sent unchanged to addAttention. A success result that is not a String throws
     * ClassCastException in onNext.
     */
    public void submitAttention(RequestBody body){
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object o) {
                String s = (String) o;
                handleSubmit(s);
            }

            public void handleSubmit(String s){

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
        addDisposable(observer);
        api.addAttention(body , observer);
    }

    public void deleteItem(Integer id){
        // Sends getShareDetail for the given id. On success the loading indicator is dismissed.
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object o) {
                // A non-String result throws ClassCastException here, before dismissLoading can
                // run.
                String s = (String) o;
                handleDelete(s);
            }

            public void handleDelete(String s){
                getView().dismissLoading();
            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }


            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {

            }

        };
        addDisposable(observer);
        api.getShareDetail(id , observer);
    }


}
