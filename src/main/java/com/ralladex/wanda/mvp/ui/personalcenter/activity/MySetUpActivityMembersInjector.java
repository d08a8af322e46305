/*
 * Supplies MySetUpActivity with a SessionPresenter, handing the stored provider and each activity
 * it receives to BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.SessionPresenter;

import javax.inject.Provider;

public final class MySetUpActivityMembersInjector implements dagger.MembersInjector<MySetUpActivity> {
    private final Provider<SessionPresenter> presenterProvider;

    public MySetUpActivityMembersInjector(Provider<SessionPresenter> presenterProvider) {
        // Evaluated only with assertions enabled, so a null provider is otherwise kept as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<MySetUpActivity> create(Provider<SessionPresenter> presenterProvider) {
        return new MySetUpActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MySetUpActivity instance) {
        // Null activities are rejected with a NullPointerException before BaseActivityInjector is
        // called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
