/*
 * Declares a View2 showing a question's answer bean, messages and errors, and a Model that submits
 * a question, loads answers by question id and declares clear().
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.QuestionAnswerBean;

import okhttp3.RequestBody;

public interface QuestionAnswerContract2 {
	interface View2 extends BaseView {

		void showQuestionAnswer(QuestionAnswerBean result);

		void showMessage(String message);

		void showError(String error);
	}

	interface Model {

		void submitQuestion(RequestBody body);

		void loadQuestionAnswer(Integer questionId);

		void clear();
	}
}
