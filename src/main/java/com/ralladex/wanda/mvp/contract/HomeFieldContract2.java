/*
 * Declares a View2 that shows home fields, experts and an address, and a Model whose only call,
 * requestAddress, takes no arguments.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.AddressBean;
import com.ralladex.wanda.mvp.bean.ExpertListBean;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;

import java.util.List;

public interface HomeFieldContract2 {
	interface View2 extends BaseView {
		void showHomeFields(List<HomeFieldBean> homeFields);
		void showExperts(List<ExpertListBean> experts);
		void showAddress(AddressBean result);
	}

	interface Model {
		void requestAddress();
	}
}
