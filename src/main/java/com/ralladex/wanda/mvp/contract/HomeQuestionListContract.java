/*
 * Pairs a View2 showing questions with a Presenter, typed on View2, that loads them.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;

import java.util.List;

public interface HomeQuestionListContract {

	interface View2 extends BaseView {
		void showQuestions(List<HomeInterlocutionBean> questions);
	}

	interface Presenter extends com.ralladex.wanda.base.Presenter<View2>{
		/**
		 * must is a primitive int, so it always needs a value, while circleId and page may be
		 * null.
		 */
		void loadQuestions(Integer circleId, int must, Integer page);
	}
}
