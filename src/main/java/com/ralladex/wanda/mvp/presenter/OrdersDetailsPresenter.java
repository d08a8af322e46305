/*
 * Handles the requests of an order detail screen: loading an order by number, cancelling it,
 * confirming an offline order with a phone and code, sending an SMS code, and uploading an
 * attachment body. Every method follows one pattern: build a fresh BaseObserver bound to the
 * Activity, register it with addDisposable, then call the matching HttpClient endpoint with that
 * observer. Successful replies go to showOrder, showMessage or showPayResult on the View2. Every
 * failure goes to showError with the ResponeThrowable.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.OrdersDetailsBean;
import com.ralladex.wanda.mvp.contract.OrdersDetailsContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class OrdersDetailsPresenter extends BasePresenter< OrdersDetailsContract.View2> implements OrdersDetailsContract.Presenter {
   private HttpClient apiService;
   private Activity activity;

    @Inject
    public OrdersDetailsPresenter(HttpClient apiService,
                                  Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void loadOrder(String orderNo) {
        // loadOrder passes orderNo as is to getOrderDetail, and the whole OrdersDetailsBean
        // reaches showOrder.
        BaseObserver< OrdersDetailsBean> observer = new BaseObserver<OrdersDetailsBean>(activity) {
            @Override
            public void onNext(OrdersDetailsBean ordersDetailsBean) {
                handleOrder(ordersDetailsBean);


            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);

            }
            //实际业务逻辑处理
            public void handleOrder(OrdersDetailsBean ordersDetailsBean){
                getView().showOrder(ordersDetailsBean);

            }
        };
        addDisposable(observer);
        apiService.getOrderDetail(orderNo,observer);
    }

    @Override
    public void cancelOrder(String orderId) {
        // cancelOrder reports the reply text with showMessage, the view method also used by
        // uploadAttachment and sendOfflineSms. The view therefore cannot tell those three replies
        // apart by the method that receives them.
        BaseObserver< String> observer = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String message) {
                //实际业务逻辑处理
                handleCancelResult(message);

            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);

            }
            //实际业务逻辑处理
            public void handleCancelResult(String message){
                getView().showMessage(message);

            }
        };
        addDisposable(observer);
        apiService.cancelOrder(orderId,observer);

    }

    /**
     * Confirms the offline meeting with the expert's phone and the meeting code plus a body the
     * caller built. The reply is shown through showPayResult.
     */
    @Override
    public void submitOrder(String phone, String validCode, RequestBody requestBody) {

        // Of the methods here, only this one delivers its reply to showPayResult, which lets the
        // view handle the confirmation step apart from plain messages.
        BaseObserver< String> observer = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String message) {
                //实际业务逻辑处理
                handlePayResult(message);

            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);

            }
            //实际业务逻辑处理
            public void handlePayResult(String message){
                getView().showPayResult(message);

            }
        };
        addDisposable(observer);
        // phone, validCode and requestBody are forwarded in the order received, with the observer
        // last as in the other calls.
        apiService.confirmOfflineOrder(phone,validCode,requestBody,observer);
    }

    /**
     * Forwards attachmentId and the body unchanged. The reply text is passed to showMessage,
     * and request failures go to showError.
     */
    public void uploadAttachment(Integer attachmentId, RequestBody requestBody) {

        // uploadAttachment calls the submitAppointment endpoint. Its only inputs are attachmentId
        // and a body that the caller must build.
        BaseObserver< String> observer = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String message) {
                //实际业务逻辑处理
                handleUploadResult(message);

            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);

            }
            //实际业务逻辑处理
            public void handleUploadResult(String message){
                getView().showMessage(message);

            }
        };
       addDisposable(observer);
        apiService.submitAppointment(attachmentId,requestBody,observer);
    }

    /**
     * Sends the offline meeting code to phone. The reply text is passed to showMessage, and
     * request failures go to showError.
     */
    public void sendOfflineSms(String phone) {

        BaseObserver< String> observer = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String message) {
                // This observer shows the reply directly in onNext instead of going through a
                // named helper, as the other methods do.
                getView().showMessage(message);
            }

            @Override
            protected void onFinish() {

            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);

            }
        };
        // As elsewhere, addDisposable precedes the request, so the observer is registered before
        // sendOfflineSms can call back.
        addDisposable(observer);
        apiService.sendOfflineSms(phone,observer);
    }
}
