/*
 * Pairs a View2 showing a community, circle detail lists and messages with a Presenter, typed on
 * View2, that loads the community by id and circle details by filter and page.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.CircleDetailsBean;
import com.ralladex.wanda.mvp.bean.CommunityBean;

import java.util.List;

public interface CommunityCircleContract {

	interface View2 extends BaseView {

		void showCommunity(CommunityBean data);

		void showCircleDetails(List<CircleDetailsBean> contents);

		void showMessage(String message);
	}

	interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {

		void loadCommunity(Integer communityId);

		void loadCircleDetails(Integer must, String keyword, Integer alphabet, Integer csCircle, Integer page);

	}
}
