/*
 * The presenter binds or unbinds WeChat, verifies a code, and fetches or updates info, each from a
 * request body. The view can start payment for an order number and can show a code, results,
 * errors, messages or a WeChatInfoBean.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.WeChatInfoBean;

import okhttp3.RequestBody;

public interface WeChatBindContract {
    interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
        void bindWeChat(RequestBody body);

        void unbind(RequestBody body);

        void verifyCode(RequestBody body);

        void fetchInfo(RequestBody body);

        void updateInfo(RequestBody body);
    }

    interface View2 extends BaseView {
        void payOrder(String orderNo);

        void showCode(String data);

        void showResult(String text);

        void showError(String text);

        void showMessage(String text);

        void showWeChatInfo(WeChatInfoBean data);
    }
}
