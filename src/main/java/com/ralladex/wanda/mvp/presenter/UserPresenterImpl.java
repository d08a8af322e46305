/*
 * Handles province lookup, login and registration, and the personal-center header for
 * ProvincesContract.View2. Each method builds an anonymous BaseObserver tied to the injected
 * Activity, registers it with addDisposable, and issues one HttpClient call. updateInfo, saveInfo
 * and uploadImage open a StyledDialog loading indicator in onRequestStart and deliver a
 * LoginTokenBean to showLogin. loadPersonalCenterHead is the only method whose onFinish calls
 * StyledDialog.dismissLoading. No request method reads the injected UserStore; it is only exposed
 * through getUserStore.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.hss01248.dialog.StyledDialog;
import com.ralladex.wanda.base.BasePresenter;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.bean.LoginTokenBean;
import com.ralladex.wanda.mvp.bean.PersonalCenterHeadBean;
import com.ralladex.wanda.mvp.bean.ProvincesBean;
import com.ralladex.wanda.mvp.contract.ProvincesContract;
import com.ralladex.wanda.mvp.http.BaseObserver;
import com.ralladex.wanda.mvp.http.HttpClient;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;

import javax.inject.Inject;

import io.realm.RealmList;
import okhttp3.RequestBody;

public class UserPresenterImpl extends BasePresenter<ProvincesContract.View2> implements
        ProvincesContract.Presenter {

    /**
     * HTTP client shared by the five request methods.
     */
    private HttpClient apiService;
    /**
     * Passed to each BaseObserver constructor.
     */
    private Activity activity;

    /**
     * Held only so getUserStore can return it; none of the request methods use it.
     */
    private UserStore userStore;

    /**
     * All three parameters are required, so Dagger must be able to provide a UserStore wherever
     * this presenter is injected.
     */
    @Inject
    public UserPresenterImpl(HttpClient apiService, Activity activity, UserStore userStore) {
        this.apiService = apiService;
        this.activity = activity;
        this.userStore = userStore;
    }

    /**
     * Returns the injected UserStore reference itself, so callers share the same instance as this
     * presenter.
     */
    public UserStore getUserStore() {
        return userStore;
    }

    @Override
    public void loadProvinces() {
        // The provinces arrive as a Realm RealmList and reach showProvinces in that form, without
        // conversion to another list type.
        BaseObserver<RealmList<ProvincesBean>> observer = new BaseObserver<RealmList<ProvincesBean>>(activity) {
            @Override
            protected void onRequestStart() {
            }

            @Override
            protected void onFinish() {
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                // Failures are forwarded unchanged to the view's showError, as in the other
                // methods of this class.
                getView().showError(e);
            }

            @Override
            public void onNext(RealmList<ProvincesBean> bean) {
                getView().showProvinces(bean);
            }
        };
        addDisposable(observer);
        apiService.getProvinces(observer);
    }

    /**
     * Uses register. Its result goes to showLogin, the same view method used by saveInfo.
     */
    @Override
    public void updateInfo(RequestBody body) {
        BaseObserver<LoginTokenBean> observer = new BaseObserver<LoginTokenBean>(activity) {
            @Override
            protected void onRequestStart() {
                StyledDialog.buildLoading().show();
            }

            @Override
            protected void onFinish() {
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

            @Override
            public void onNext(LoginTokenBean bean) {
                getView().showLogin(bean);
            }
        };
        addDisposable(observer);
        apiService.register(body,observer);
    }

    /**
     * Uses oAuthLogin. Since both this and updateInfo report through showLogin, the view cannot
     * tell from the callback which call produced the LoginTokenBean.
     */
    @Override
    public void saveInfo(RequestBody body) {
        BaseObserver<LoginTokenBean> observer = new BaseObserver<LoginTokenBean>(activity) {
            @Override
            protected void onRequestStart() {
                StyledDialog.buildLoading().show();
            }

            @Override
            protected void onFinish() {
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

            @Override
            public void onNext(LoginTokenBean bean) {
                getView().showLogin(bean);
            }
        };
        addDisposable(observer);
        apiService.oAuthLogin(body,observer);
    }

    /**
     * Sends the body to oAuthLogin and reports through showLogin, exactly as saveInfo does. The
     * two methods differ only in their parameter name.
     */
    @Override
    public void uploadImage(RequestBody requestBody) {
        BaseObserver<LoginTokenBean> observer = new BaseObserver<LoginTokenBean>(activity) {
            @Override
            protected void onRequestStart() {
                StyledDialog.buildLoading().show();
            }

            @Override
            protected void onFinish() {
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

            @Override
            public void onNext(LoginTokenBean bean) {
                getView().showLogin(bean);
            }
        };
        addDisposable(observer);
        apiService.oAuthLogin(requestBody,observer);
    }

    /**
     * Fetches a PersonalCenterHeadBean through getPersonalInfo and passes it to showProfile.
     */
    public void loadPersonalCenterHead() {
        BaseObserver<PersonalCenterHeadBean> observer = new BaseObserver<PersonalCenterHeadBean>(activity) {
            @Override
            protected void onRequestStart() {
            }

            // Calls StyledDialog.dismissLoading when the request finishes, even though this
            // observer's onRequestStart shows no dialog.
            @Override
            protected void onFinish() {
                StyledDialog.dismissLoading();
            }

            @Override
            public void onErrorResponse(ExceptionHandle.ResponeThrowable e) {
                getView().showError(e);
            }

            @Override
            public void onNext(PersonalCenterHeadBean bean) {
                getView().showProfile(bean);
            }
        };
        // Registered before getPersonalInfo is called, so the request is tracked from the
        // start.
        addDisposable(observer);
        apiService.getPersonalInfo(observer);
    }
}
