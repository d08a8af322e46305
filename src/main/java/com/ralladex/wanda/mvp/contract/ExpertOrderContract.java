/*
 * The presenter loads an order by id or a paged order list, creates or updates orders from request
 * bodies, and refreshes. The view shows expert details, an order problem, errors or messages.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.ExpertsDetailsBean;
import com.ralladex.wanda.mvp.bean.OrderProblemBean;

import okhttp3.RequestBody;

public interface ExpertOrderContract {

    interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
            void loadOrder(int id);
            void loadOrderList(Integer id,Integer pageNum);
        void createOrder(RequestBody body);
        void updateOrder(RequestBody body);
        void refresh();
    }
    interface View2 extends BaseView {
        void showExpertDetails(ExpertsDetailsBean data);
        void showOrderProblem(OrderProblemBean data);
        void showError(String text);
        void showMessage(String text);
    }
}
