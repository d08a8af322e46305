/*
 * Declares a View2 showing expert details and messages, and a Model that loads details by user id.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.ExpertsDetailsBean;

public interface ExpertDetailsPageContract {

	interface View2 extends BaseView {

		void showExpertDetails(ExpertsDetailsBean data);

		void showMessage(String message);
	}

	interface Model {

		void loadExpertDetails(int userId);

		/**
		 * Unlike loadExpertDetails, this takes a boxed Integer, so the signature accepts null.
		 */
		void loadExpertDetailsById(Integer userId);
	}
}
