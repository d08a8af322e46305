/*
 * Pairs a View2 that shows a question page wrapped in BasePageResponse and a list of home fields
 * with a Presenter, typed on View2, that loads the home fields.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;
import com.ralladex.wanda.mvp.bean.HomeInterlocutionBean;
import com.ralladex.wanda.mvp.http.BasePageResponse;

import java.util.List;

public interface HomeQuestionPageContract {
	interface View2 extends BaseView {
		void showHomeQuestionPage(BasePageResponse<HomeInterlocutionBean> pageBean);
		void showHomeFields(List<HomeFieldBean> homeFields);
	}

	interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
		void loadHomeFields();
	}
}
