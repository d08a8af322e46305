/*
 * Pairs a View2 with upload success and error callbacks with a Presenter, typed on View2, that
 * uploads an image or a file from a RequestBody.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;

import okhttp3.RequestBody;

public interface UploadContract2 {
	interface View2 extends BaseView {
		void showUploadSuccess(String stringResult);

		void showUploadError(String uploadError);
	}

	interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
		void uploadImage(RequestBody body);

		void uploadFile(RequestBody body);
	}
}
