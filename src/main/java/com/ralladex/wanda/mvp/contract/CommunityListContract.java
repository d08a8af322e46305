/*
 * Pairs a View2 showing communities and home fields with a Presenter, typed on View2, that loads
 * the community list.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.CommunityBean;
import com.ralladex.wanda.mvp.bean.HomeFieldBean;

import java.util.List;

public interface CommunityListContract {

	interface View2 extends BaseView {

		void showCommunities(List<CommunityBean> communityBeans);

		void showHomeFields(List<HomeFieldBean> homeFields);
	}

	interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
		/**
		 * All six filters, including date and keyword, are boxed Integer values, so each may be
		 * passed as null.
		 */
		void loadCommunityList(Integer pageSize, Integer pageNum, Integer date, Integer province, Integer city, Integer keyword);
	}
}
