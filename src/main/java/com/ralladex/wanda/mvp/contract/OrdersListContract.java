/*
 * The presenter loads paged orders filtered by type and by a date range passed as strings; the
 * view receives the order items.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.OrdersItemBean;

import java.util.List;

public interface OrdersListContract {
    interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
        void loadOrders(Integer page, Integer pageSize, Integer type, String dateFrom, String dateTo);
    }

    interface View2 extends BaseView {
        void showOrders(List<OrdersItemBean> data);
    }
}
