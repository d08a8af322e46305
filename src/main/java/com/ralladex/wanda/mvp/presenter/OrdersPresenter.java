/*
 * Loads a filtered page of orders and shows its result list. loadOrders passes currPage, pageSize,
 * orderStatusStr, bookTimeStr and orderNoStr, in that same order, to getOrdersList with a
 * BaseObserver tied to the Activity. onNext unwraps the BasePageResponse into showOrders, and
 * errors go to showError.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.mvp.bean.OrdersItemBean;
import com.ralladex.wanda.mvp.contract.OrdersListContract;
import com.ralladex.wanda.mvp.http.BasePageResponse;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

public class OrdersPresenter extends BasePresenter< OrdersListContract.View2> implements OrdersListContract.Presenter{
    private HttpClient apiService;
    private Activity activity;

    @Inject
    public OrdersPresenter(HttpClient apiService,
                            Activity activity) {
        this.apiService = apiService;
        this.activity = activity;
    }

    @Override
    public void loadOrders(Integer currPage, Integer pageSize, Integer orderStatusStr, String bookTimeStr, String orderNoStr) {
        BaseObserver< BasePageResponse< OrdersItemBean>> observer = new BaseObserver<BasePageResponse<OrdersItemBean>>(activity) {
            @Override
            public void onNext(BasePageResponse<OrdersItemBean> orderBean) {
                handleOrders(orderBean);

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
            public void handleOrders(BasePageResponse< OrdersItemBean> orderBean){
                // Only getResultList() from the page response reaches the view.
                getView().showOrders(orderBean.getResultList());

            }
        };
        addDisposable(observer);
        apiService.getOrdersList(currPage,pageSize,orderStatusStr,bookTimeStr,orderNoStr,observer);

    }
}
