/*
 * Gives a CircleFieldFragment its HomePresenter. The constructor or create stores the provider,
 * and injectMembers passes the fragment and that provider to BaseFragmentInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.find.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFieldFragment_MembersInjector implements MembersInjector<CircleFieldFragment> {
    private final Provider<HomePresenter> presenterProvider;

    public CircleFieldFragment_MembersInjector(Provider<HomePresenter> presenterProvider) {
        // The assert runs only when JVM assertions are enabled, so otherwise a null provider is
        // stored as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CircleFieldFragment> create(Provider<HomePresenter> presenterProvider) {
        return new CircleFieldFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CircleFieldFragment instance) {
        // A null fragment fails at once, before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragmentInjector.injectPresenter(instance, this.presenterProvider);
        }
    }
}
