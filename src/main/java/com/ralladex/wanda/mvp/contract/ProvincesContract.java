/*
 * The presenter loads provinces, saves or updates info and uploads an image, each from a
 * RequestBody. The view receives login and profile beans, and receives the provinces as a Realm
 * RealmList rather than a plain List.
 */
package com.ralladex.wanda.mvp.contract;

import com.ralladex.wanda.base.BaseView;
import com.ralladex.wanda.mvp.bean.LoginTokenBean;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.bean.ProvincesBean;

import okhttp3.RequestBody;

public interface ProvincesContract {
    interface Presenter extends com.ralladex.wanda.base.Presenter<View2> {

        void loadProvinces();

        void saveInfo(RequestBody body);

        void uploadImage(RequestBody body);

        void updateInfo(RequestBody image);
    }

    interface View2 extends BaseView {
        void showLogin(LoginTokenBean data);

        void showProfile(PersonalCenterHeadBean data);

        void showProvinces(io.realm.RealmList<ProvincesBean> data);
    }
}
