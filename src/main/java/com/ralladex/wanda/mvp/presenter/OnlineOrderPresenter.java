/*
 * Drives an online order detail screen: it loads an order by its code, cancels an order, and sends
 * an expert action for an id and a type. Each method builds a BaseObserver on the injected
 * activity, registers it with addDisposable, and starts one HttpClient call. Order details go to
 * showOrderDetail and the cancel reply goes to showMessage. The expert action's string reply goes
 * to showError, the same view method that receives every failure here. The UserStore is only
 * exposed through getComponent.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.bean.OnLineOrderDeatil;
import com.ralladex.wanda.mvp.contract.OrderDetailContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

public class OnlineOrderPresenter extends BasePresenter<OrderDetailContract.View2> implements OrderDetailContract.Model {

    /**
     * Client for all three order requests.
     */
    private HttpClient apiService;
    /**
     * Activity passed to each BaseObserver.
     */
    private Activity activity;
    /**
     * Exposed by getComponent; no request in this class reads it.
     */
    private UserStore component;

    @Inject
    public OnlineOrderPresenter(HttpClient apiService, Activity activity, UserStore component) {
        this.apiService = apiService;
        this.activity = activity;
        this.component = component;
    }

    public UserStore getComponent() {
        return component;
    }

    /**
     * Sends the order code unchanged to getOnLineOrderRemainder, and the whole detail object goes
     * to showOrderDetail.
     */
    @Override
    public void loadOrderDetail(String orderCode) {
        BaseObserver<OnLineOrderDeatil> listener = new BaseObserver<OnLineOrderDeatil>(activity) {
            @Override
            public void onNext(OnLineOrderDeatil result) {
                handleOrderDetail(result);
            }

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

            public void handleOrderDetail(OnLineOrderDeatil onLineOrderDeatil) {
                getView().showOrderDetail(onLineOrderDeatil);
            }
        };
        addDisposable(listener);
        apiService.getOnLineOrderRemainder(orderCode, listener);
    }

    /**
     * Cancels by order code; the string reply is shown through showMessage.
     */
    @Override
    public void cancelOrder(String orderCode) {
        BaseObserver<String> observer = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String str) {
                handleMessage(str);
            }

            @Override
            protected void onRequestStart() {

            }

            @Override
            protected void onFinish() {

            }

            // Failures of the cancel request are passed to the view's showError.
            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable throwable) {
                getView().showError(throwable);
            }

            public void handleMessage(String str) {
                getView().showMessage(str);
            }

        };
        addDisposable(observer);
        apiService.cancelOrder(orderCode, observer);
    }

    /**
     * Mind the argument order: this method takes type then id, but handleExpertAction receives id
     * then type. Keep the swap in the call below when changing either signature.
     */
    @Override
    public void loadOrderDetailById(String type, Integer id) {
        BaseObserver<String> observer = new BaseObserver<String>(activity) {
            @Override
            public void onNext(String str) {
                handleError(str);
            }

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
            public void handleError(String error){
                getView().showError(error);
            }
        };
        addDisposable(observer);
        apiService.handleExpertAction(id, type, observer);
    }
}
