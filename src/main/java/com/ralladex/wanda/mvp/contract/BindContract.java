/*
 * Declares the binding screen's presenter and its view. The presenter logs in, binds an account by
 * type, resets a password, or binds with an image path and request body. The view gets profile,
 * login token, error, hide-loading and finish callbacks.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.LoginTokenBean;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;

import okhttp3.RequestBody;

public interface BindContract {
    interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
        void login(String account, String password);

        void bindAccount(String account, int type);

        void resetPassword(String account, String pass);

        void bindWithImage(String path, String account,RequestBody body);
    }

    interface View2 extends BaseView {
        void showProfile(PersonalCenterHeadBean data);

        void showLogin(LoginTokenBean data);

        void showError(String text);

        void hideLoading();

        void onFinish();
    }
}
