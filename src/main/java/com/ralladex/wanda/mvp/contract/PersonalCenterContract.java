/*
 * The presenter loads the profile, updates it from a request body and uploads an avatar; the view
 * receives a login token bean or the profile head bean.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.LoginTokenBean;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;

import okhttp3.RequestBody;

public interface PersonalCenterContract {
    interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {
        void loadProfile();

        void updateProfile(RequestBody body);
        void uploadAvatar(RequestBody body);
    }

    interface View2 extends BaseView {
        void showLogin(LoginTokenBean data);
        void showProfileHead(PersonalCenterHeadBean data);
    }
}
