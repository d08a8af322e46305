/*
 * Pairs a View2 for filtered questions and refresh completion with a Presenter, typed on View2.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;

import java.util.List;

public interface QuestionFilterContract {

	interface View2 extends BaseView {
		void showFilteredQuestions(List<HomeInterlocutionBean> questions);
		void onRefreshComplete();
	}

	interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
		/**
		 * The String arguments must be passed in the order city, keyword, province, sign, day;
		 * since they share one type, the compiler does not check that order.
		 */
		void filterQuestions(Integer userId, Integer circleId, Integer page, String city, String keyword,
		                     String province, String sign, String day);
	}
}
