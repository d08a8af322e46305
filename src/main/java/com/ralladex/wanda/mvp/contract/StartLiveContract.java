package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import okhttp3.RequestBody;

public interface StartLiveContract {

    interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
        void startLive(RequestBody body);

        /**
         * Fetches an upload token for the cover; the view uploads it and then calls startLive.
         */
        void startLiveWithoutImage();
    }

    interface View2 extends BaseView {
        void uploadImage(String token);

        void onSubmitSuccess();

        void onRequestFailed(ExceptionHandle.ResponeThrowable ex);
    }
}
