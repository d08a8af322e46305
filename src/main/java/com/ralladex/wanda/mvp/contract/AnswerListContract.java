/*
 * Pairs a View2 that shows answer lists and messages with a Presenter, typed on View2, that loads
 * paged answers and submits new ones.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.AnswerBean;

import java.util.List;

import okhttp3.RequestBody;

public interface AnswerListContract {

	interface View2 extends BaseView {
		void showMessage(String message);

		void showAnswers(List<AnswerBean> contentBeanList);
	}

	interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
		void loadAnswers(Integer userId, Integer homeId, Integer page);

		void submitAnswer(RequestBody body);
	}
}
