/*
 * Pairs a View2 notified of a login token and of a loaded personal-center header with a Presenter,
 * typed on View2, that logs in, registers, and updates the head image or personal info.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.LoginTokenBean;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;

import okhttp3.RequestBody;

public interface UserProfileContract {
	interface View2 extends BaseView {
		void onLoginSuccess(LoginTokenBean bean);
		void onPersonalCenterHeadLoaded(PersonalCenterHeadBean bean);
	}

	interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
		void login(RequestBody body);
		void register(RequestBody body);
		void updateHeadImage(RequestBody body);
		void updatePersonalInfo(RequestBody body);
	}
}
