/*
 * Pairs a View2 showing home fields with a Presenter, typed on View2, whose argument-free call
 * loads them.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;

import java.util.List;

public interface HomeFieldListContract {
	interface View2 extends BaseView {
		void showHomeFields(List<HomeFieldBean> homeFields);
	}

	interface Presenter extends com.ralladex.wanda.base.Presenter<View2>{
		void loadHomeFields();
	}
}
