/*
 * Supplies RegisterActivity with a LoginPresenter2, passing the single stored provider and each
 * activity it receives to BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.LoginPresenter2;

import javax.inject.Provider;

public final class RegisterActivityMembersInjector implements dagger.MembersInjector<RegisterActivity> {
    private final Provider<LoginPresenter2> presenterProvider;

    public RegisterActivityMembersInjector(Provider<LoginPresenter2> presenterProvider) {
        // Runs only when Java assertions are on; with them off a null provider is stored without
        // error.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<RegisterActivity> create(
            Provider<LoginPresenter2> presenterProvider) {
        return new RegisterActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RegisterActivity instance) {
        // A null activity throws NullPointerException here, so nothing reaches injectPresenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
