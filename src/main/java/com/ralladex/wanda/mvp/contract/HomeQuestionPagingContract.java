/*
 * Declares a View2 with separate callbacks for a first question list and for further questions,
 * and a Model with a load call for each, both taking sort and page.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;

import java.util.List;

public interface HomeQuestionPagingContract {
	interface View2 extends BaseView {
		//展示问题页面
		void showHomeQuestions(List<HomeInterlocutionBean> contents);

		void showMoreQuestions(List<HomeInterlocutionBean> contentBeans);
	}

	interface Model {
		//获取问题列表
		void loadHomeQuestions(Integer sort, Integer page);

		void loadMoreQuestions(Integer sort, Integer page);
	}
}
