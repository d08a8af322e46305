/*
 * Supplies ModifyPhoneActivity with a ProfilePresenter by keeping one provider and, for each
 * activity passed in, handing both to BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.ProfilePresenter;

import javax.inject.Provider;

public final class ModifyPhoneActivityMembersInjector implements dagger.MembersInjector<ModifyPhoneActivity> {
    private final Provider<ProfilePresenter> presenterProvider;

    public ModifyPhoneActivityMembersInjector(Provider<ProfilePresenter> presenterProvider) {
        // Checked only when Java assertions are enabled, so with them off a null provider is
        // accepted and stored here.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<ModifyPhoneActivity> create(
            Provider<ProfilePresenter> presenterProvider) {
        return new ModifyPhoneActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ModifyPhoneActivity instance) {
        // A null activity is rejected with a NullPointerException before the provider is used at
        // all.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
