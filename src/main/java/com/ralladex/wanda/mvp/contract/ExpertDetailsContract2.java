/*
 * Declares a View2 that shows expert details and a Model that loads them by a primitive int user
 * id.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.ExpertsDetailsBean;

public interface ExpertDetailsContract2 {
	interface View2 extends BaseView {
		void showExpertDetails(ExpertsDetailsBean result);
	}

	interface Model {
		void loadExpertDetails(int userId);
	}
}
