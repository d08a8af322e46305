/*
 * Supplies ModifyProfileActivity with a ProfilePresenter by holding one provider and passing it,
 * with each activity it is given, to BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.ProfilePresenter;

import javax.inject.Provider;

public final class ModifyProfileActivityMembersInjector implements dagger.MembersInjector<ModifyProfileActivity> {
    private final Provider<ProfilePresenter> presenterProvider;

    public ModifyProfileActivityMembersInjector(Provider<ProfilePresenter> presenterProvider) {
        // This assert is evaluated only when assertions are enabled, so a null provider can
        // otherwise be stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<ModifyProfileActivity> create(
            Provider<ProfilePresenter> presenterProvider) {
        return new ModifyProfileActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ModifyProfileActivity instance) {
        // A null activity fails fast with a NullPointerException, and nothing is handed to
        // BaseActivityInjector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
