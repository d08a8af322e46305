/*
 * Pairs a View2 showing the personal-center header bean with a Presenter, typed on View2, whose
 * argument-free call loads it.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;

public interface PersonalCenterHeadContract {

	interface View2 extends BaseView {
		void showPersonalCenterHead(PersonalCenterHeadBean personalCenterHeadBean);
	}

	interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
		void loadPersonalCenterHead();
	}
}
