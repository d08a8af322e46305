/*
 * Declares a View2 for an order detail, messages and errors, and a Model that loads an order by
 * user id or by number and id, or cancels one by number.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.OnLineOrderDeatil;

public interface OrderDetailContract {
	interface View2 extends BaseView {
		void showOrderDetail(OnLineOrderDeatil result);

		void showMessage(String message);

		void showError(String error);
	}

	interface Model {
		void loadOrderDetail(String userId);

		void cancelOrder(String orderNo);

		void loadOrderDetailById(String orderNo, Integer orderId);
	}
}
