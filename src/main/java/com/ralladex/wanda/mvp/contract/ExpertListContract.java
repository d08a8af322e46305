/*
 * Declares a View2 that shows a list of experts, alongside Empty, which declares no members.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.ExpertListBean;

import java.util.List;

public interface ExpertListContract {
	interface Empty{

	}
	interface View2 extends BaseView {
		void showExperts(List<ExpertListBean> expertListBean);
	}
}
