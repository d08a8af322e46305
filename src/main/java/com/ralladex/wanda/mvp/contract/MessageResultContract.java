/*
 * Pairs a View2 that has message and failure callbacks with a Presenter, typed on View2, that
 * submits one RequestBody.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;

import okhttp3.RequestBody;

public interface MessageResultContract {

	interface View2 extends BaseView {
		void showMessage(String message);

		void showFailure(String message);
	}

	interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
		void submitRequest(RequestBody body);
	}
}
