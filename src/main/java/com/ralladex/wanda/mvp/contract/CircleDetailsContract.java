/*
 * Pairs a View2 that shows circle detail lists with a Presenter, typed on View2, whose single load
 * call takes a circle id and must.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.CircleDetailsBean;

import java.util.List;

public interface CircleDetailsContract  {
	interface View2 extends BaseView{

		void showCircleDetails(List<CircleDetailsBean> circleDetailsBeanList);
	}

	interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
		void loadCircleDetails(Integer circleId, Integer must);
	}
}
