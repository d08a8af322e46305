/*
 * Declares a View2 that shows a share message and a Model that saves a list of share records.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.ShareRecordBean;

import java.util.List;

public interface ShareRecordContract {
	interface View2 extends BaseView {
		void showShareMessage(String message);
	}

	interface Model {
		void saveShareRecords(List<ShareRecordBean> records);

	}
}
