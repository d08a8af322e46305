/*
 * Pairs a View2 that reports either a result string or an error string with a Presenter, typed on
 * View2, that submits one RequestBody.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;

import okhttp3.RequestBody;

public interface ErrorResultContract {
	interface View2 extends BaseView {
		void showResult(String result);

		void showError(String error);
	}

	interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
		void submitRequest(RequestBody body);
	}
}
