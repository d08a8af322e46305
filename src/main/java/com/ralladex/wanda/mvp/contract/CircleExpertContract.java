/*
 * Declares a View2 that shows home questions, circle details and experts, and a Model with one
 * load call for each of those lists.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.CircleDetailsBean;
import com.ralladex.wanda.mvp.bean.ExpertListBean;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;

import java.util.List;

public interface CircleExpertContract {
	interface View2 extends BaseView {
		void showHomeQuestions(List<HomeInterlocutionBean> homeQuestionBeanList);

		void showCircleDetails(List<CircleDetailsBean> circleDetailsBeanList);

		void showExperts(List<ExpertListBean> expertListBean);
	}

	/**
	 * Model neither extends the base Presenter nor names View2, so no type here links it to the
	 * view.
	 */
	interface Model {
		void loadHomeQuestions(String keyword);

		void loadCircleDetails(Integer must, String keyword);

		void loadExperts(String expertinfo);
	}
}
