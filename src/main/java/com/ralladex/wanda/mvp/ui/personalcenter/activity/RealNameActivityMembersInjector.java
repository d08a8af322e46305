/*
 * Supplies RealNameActivity with an AuthPresenterImpl: the stored provider is passed, with each
 * activity received, to BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.AuthPresenterImpl;

import javax.inject.Provider;

public final class RealNameActivityMembersInjector implements dagger.MembersInjector<RealNameActivity> {
    private final Provider<AuthPresenterImpl> presenterProvider;

    public RealNameActivityMembersInjector(Provider<AuthPresenterImpl> presenterProvider) {
        // This check holds only with assertions enabled; otherwise a null provider is accepted.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<RealNameActivity> create(Provider<AuthPresenterImpl> presenterProvider) {
        return new RealNameActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RealNameActivity instance) {
        // A null activity is refused with NullPointerException before delegating to
        // BaseActivityInjector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
