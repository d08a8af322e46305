/*
 * The presenter loads an order by id, submits it with a type and request body, or cancels it. The
 * view shows order details, a pay result string, errors or messages.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.OrdersDetailsBean;

import okhttp3.RequestBody;

public interface OrdersDetailsContract {
    interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
        void loadOrder(String id);

        void submitOrder(String id, String type, RequestBody body);

        void cancelOrder(String id);
    }

    interface View2 extends BaseView {
        void showOrder(OrdersDetailsBean data);

        void showPayResult(String data);

        void showError(String text);

        void showMessage(String text);
    }
}
