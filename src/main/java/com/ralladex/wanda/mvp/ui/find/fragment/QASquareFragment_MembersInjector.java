/*
 * Gives a QASquareFragment a HomePresenterImpl. The constructor or create stores the provider, and
 * injectMembers passes the fragment and that provider to BaseFragmentInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.find.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.HomePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QASquareFragment_MembersInjector implements MembersInjector<QASquareFragment> {
    private final Provider<HomePresenterImpl> presenterProvider;

    public QASquareFragment_MembersInjector(Provider<HomePresenterImpl> presenterProvider) {
        // The assert runs only when JVM assertions are enabled, so otherwise a null provider is
        // stored as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<QASquareFragment> create(Provider<HomePresenterImpl> presenterProvier) {
        return new QASquareFragment_MembersInjector(presenterProvier);
    }

    @Override
    public void injectMembers(QASquareFragment instance) {
        // A null fragment fails at once, before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragmentInjector.injectPresenter(instance, this.presenterProvider);
        }
    }
}
