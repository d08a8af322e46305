/*
 * Backs the order screen for choosing an expert, where each of five methods sends one HttpClient
 * request and routes the reply to the view. Every method follows the same steps: build an
 * anonymous BaseObserver bound to the Activity, register it with addDisposable, then pass it to
 * the api call. In onNext the result is cast to the type that call is expected to return, which is
 * a String, an ExpertsDetailsBean or an OrderProblemBean. The presenter keeps no state between
 * calls.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.ExpertsDetailsBean;
import com.ralladex.wanda.mvp.bean.OrderProblemBean;
import com.ralladex.wanda.mvp.contract.ExpertOrderContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.utils.ToastUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 订单页（选TA回答）
 */

public class OrderProblemPresenter extends BasePresenter<ExpertOrderContract.View2>  implements ExpertOrderContract.Presenter {

    /**
     * Shared HttpClient used by every request method.
     */
    private HttpClient api;
    /**
     * Handed to each BaseObserver constructor, so request handling is built with this screen's
     * Activity.
     */
    private Activity activity;

    @Inject
    public OrderProblemPresenter(HttpClient api, Activity activity) {
        this.api = api;
        this.activity = activity;
    }

    /**
     * Sends the body to createOrder as given; nothing in it is checked or changed here.
     */
    @Override
    public void updateOrder(RequestBody body) {
        // The server's string goes straight to showError(String), and errors go to showError.
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            public void onNext(Object o) {
                String s = (String) o;
                handleUpdate(s);
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

            public void handleUpdate(String string){
                getView().showError(string);
            }

        };
        addDisposable(observer);
        api.createOrder(body , observer);
    }

    /**
     * Fetches the expert with getOtherUserDetails, the same call
     * ExpertDetailsPresenter.loadDetails makes, and hands the bean to showExpertDetails. Failures
     * go to showError.
     */
    @Override
    public void loadOrder(int expertsId) {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object o) {
                ExpertsDetailsBean expertsDetailsBean = (ExpertsDetailsBean) o;
                handleExpertDetails(expertsDetailsBean);
            }

            public void handleExpertDetails(ExpertsDetailsBean expertsDetailsBean){
                viewRef.get().showExpertDetails(expertsDetailsBean);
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
        api.getOtherUserDetails(expertsId , observer);
    }

    /**
     * Sends answerQuestion for expertsId and questionId. The success string is cast but then
     * dropped, so only a failure is visible, as a fixed toast.
     */
    @Override
    public void loadOrderList(Integer expertsId, Integer questionId) {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object o) {
                String s = (String) o;
                handleSubmit(s);
            }

            // Empty, so a successful answerQuestion gives the view no signal.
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
                ToastUtils.showShort("选TA回答我的问题失败，请重试");
            }
        };
        addDisposable(observer);
        api.answerQuestion(expertsId,questionId,observer);
    }

    /**
     * Publishes the question in body through publishQuestion and gives the resulting
     * OrderProblemBean to showOrderProblem. Failures go to showError.
     */
    @Override
    public void createOrder(RequestBody body) {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object o) {
                // The cast assumes publishQuestion delivers an OrderProblemBean; any other type throws
                // a ClassCastException here.
                OrderProblemBean orderProblemBean = (OrderProblemBean) o;

                handleOrderProblem(orderProblemBean);
            }

            public void handleOrderProblem(OrderProblemBean orderProblemBean){
                getView().showOrderProblem(orderProblemBean);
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
        api.publishQuestion(body , observer);
    }

    /**
     * Requests an upload token with getUploadToken, which takes no id, and shows the returned
     * string through showMessage.
     */
    @Override
    public void refresh() {
        BaseObserver observer = new BaseObserver(activity) {
            @Override
            public void onNext(Object o) {
                String s = (String) o;
                handleMessage(s);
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

            public void handleMessage(String s){
                getView().showMessage(s);
            }

        };
        addDisposable(observer);
        api.getUploadToken(observer);
    }


}
