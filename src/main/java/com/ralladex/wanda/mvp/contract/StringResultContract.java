/*
 * Pairs a View2 with one string-result callback with a Presenter, typed on View2, that submits one
 * RequestBody.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;

import okhttp3.RequestBody;

public interface StringResultContract {
	interface View2 extends BaseView {
		void showResult(String result);
	}

	interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
		void submitRequest(RequestBody body);
	}
}
