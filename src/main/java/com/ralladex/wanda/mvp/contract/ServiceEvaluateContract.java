/*
 * Declares a View2 showing service evaluation lists and a Model that loads them by user id and
 * page.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.ServiceEvaluateBean;

import java.util.List;

public interface ServiceEvaluateContract {

	interface View2 extends BaseView {
		void showServiceEvaluations(List<ServiceEvaluateBean> evaluateList);
	}

	interface Model {

		void loadServiceEvaluations(Integer userId, Integer page);
	}
}
