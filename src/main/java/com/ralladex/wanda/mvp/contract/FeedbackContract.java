/*
 * Pairs a View2 with separate success and error callbacks for feedback with a Presenter, typed on
 * View2, that submits feedback and loads feedback types.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;

import okhttp3.RequestBody;

public interface FeedbackContract {

	interface View2 extends BaseView {

		void showFeedbackSuccess(String result);

		void showFeedbackError(String error);
	}

	interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {

		void submitFeedback(RequestBody body);

		void loadFeedbackTypes();
	}
}
