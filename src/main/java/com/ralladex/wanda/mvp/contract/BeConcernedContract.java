/*
 * Pairs a View2 that shows a list of BeConcernedBean items and messages with a Presenter, typed on
 * View2, that loads that list page by page and submits a concern request.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.BeConcernedBean;

import java.util.List;

import okhttp3.RequestBody;

public interface BeConcernedContract {
	interface View2 extends BaseView {

		void showBeConcerned(List<BeConcernedBean> contentBeanList);

		void showMessage(String message);
	}

	interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
		void loadBeConcerned(Integer id, Integer must, Integer page, Integer circleId);

		void submitConcern(RequestBody body);
	}
}
