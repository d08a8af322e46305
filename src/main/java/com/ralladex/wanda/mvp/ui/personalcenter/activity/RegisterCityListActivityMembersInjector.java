/*
 * Supplies RegisterCityListActivity with a UserPresenterImpl: one stored provider and each
 * incoming activity are handed to BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.UserPresenterImpl;

import javax.inject.Provider;

public final class RegisterCityListActivityMembersInjector implements dagger.MembersInjector<RegisterCityListActivity> {
    private final Provider<UserPresenterImpl> presenterProvider;

    public RegisterCityListActivityMembersInjector(Provider<UserPresenterImpl> presenterProvider) {
        // The null check only takes effect when assertions are enabled; otherwise a null provider
        // is kept.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<RegisterCityListActivity> create(Provider<UserPresenterImpl> presenterProvider) {
        return new RegisterCityListActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RegisterCityListActivity instance) {
        // Null activities are stopped here with a NullPointerException before delegation.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
