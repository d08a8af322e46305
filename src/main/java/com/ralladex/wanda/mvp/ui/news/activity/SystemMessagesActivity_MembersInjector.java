package com.ralladex.wanda.mvp.ui.news.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.SystemMessagePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger members injector for SystemMessagesActivity. It hands a SystemMessagePresenter provider
 * to BaseActivityInjector.
 */
public final class SystemMessagesActivity_MembersInjector
        implements MembersInjector<SystemMessagesActivity> {
    private final Provider<SystemMessagePresenter> presenterProvider;

    public SystemMessagesActivity_MembersInjector(
            Provider<SystemMessagePresenter> presenterProvider) {
        // Runs only when assertions are enabled. Otherwise a null provider is stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SystemMessagesActivity> create(
            Provider<SystemMessagePresenter> presenterProvider) {
        return new SystemMessagesActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SystemMessagesActivity instance) {
        // A null instance is rejected before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
