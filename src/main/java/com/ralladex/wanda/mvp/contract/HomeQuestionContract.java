/*
 * Declares a View2 showing home questions and a Model that requests them for a user id and a
 * circle id.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;

import java.util.List;

public interface HomeQuestionContract {
	interface View2 extends BaseView{
		void showQuestions(List<HomeInterlocutionBean> contents);
	}

	interface Model{
		void requestQuestions(Integer userId, Integer circleId);
	}
}
