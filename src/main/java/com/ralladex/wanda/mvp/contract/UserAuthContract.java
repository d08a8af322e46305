/*
 * The presenter loads authentication, submits it with an int type, or cancels it; the view shows a
 * UserAuthBean, an error or a message.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.UserAuthBean;

import okhttp3.RequestBody;

public interface UserAuthContract {
    interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
        void loadAuth();

        void submitAuth(RequestBody body, int type);

        void cancelAuth();
    }

    interface View2 extends BaseView {
        void showAuth(UserAuthBean data);

        void showError(String text);

        void showMessage(String text);
    }
}
