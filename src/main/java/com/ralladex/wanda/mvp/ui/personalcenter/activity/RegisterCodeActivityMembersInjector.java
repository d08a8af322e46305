/*
 * Supplies RegisterCodeActivity with an AccountPresenter by handing the stored provider and each
 * activity it receives to BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.AccountPresenter;

import javax.inject.Provider;

public final class RegisterCodeActivityMembersInjector implements dagger.MembersInjector<RegisterCodeActivity> {
    private final Provider<AccountPresenter> presenterProvider;

    public RegisterCodeActivityMembersInjector(Provider<AccountPresenter> presenterProvider) {
        // Effective only with assertions enabled; without them a null provider is stored silently.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<RegisterCodeActivity> create(Provider<AccountPresenter> presenterProvider) {
        return new RegisterCodeActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RegisterCodeActivity instance) {
        // A null activity is rejected with NullPointerException before injectPresenter is ever
        // called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectPresenter(instance, presenterProvider);    }
}
