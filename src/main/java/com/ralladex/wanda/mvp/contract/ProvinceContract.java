/*
 * Pairs a View2 that shows provinces as a Realm RealmList, or a message, with a Presenter, typed
 * on View2, that loads them.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.ProvincesBean;

public interface ProvinceContract {
	interface View2 extends BaseView {
		void showProvinces(io.realm.RealmList<ProvincesBean> provincesBeanList);

		void showMessage(String message);
	}

	interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
		void loadProvinces();
	}
}
