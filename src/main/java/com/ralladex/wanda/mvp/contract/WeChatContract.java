/*
 * The presenter logs in, registers or binds using request bodies; the view shows a WeChatInfoBean,
 * an error or a message.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.WeChatInfoBean;

import okhttp3.RequestBody;

public interface WeChatContract {
    interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
            void login(RequestBody body);
            void register(RequestBody body);
            void bind(RequestBody body);
    }

    interface View2 extends BaseView {
        void showInfo(WeChatInfoBean data);

        void showError(String text);

        void showMessage(String text);
    }
}
