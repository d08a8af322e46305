/*
 * Pairs a View2 that shows withdrawals wrapped in BasePageResponse with a Presenter, typed on
 * View2, that loads them by user id and page.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.WithdrawalsBean;
import com.ralladex.wanda.mvp.http.BasePageResponse;

public interface WithdrawalsContract {
	interface View2 extends BaseView {
		void showWithdrawals(BasePageResponse<WithdrawalsBean> pageBean);
	}

	interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
		void loadWithdrawals(Integer userId, Integer page);
	}
}
