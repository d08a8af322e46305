/*
 * Gives a LectureFragment its LecturePresenter2. The constructor or create stores the provider,
 * and injectMembers passes the fragment and that provider to BaseFragmentInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.find.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.LecturePresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LectureFragment_MembersInjector implements MembersInjector<LectureFragment> {
    private final Provider<LecturePresenter2> presenterProvider;

    public LectureFragment_MembersInjector(Provider<LecturePresenter2> presenterProvider) {
        // The assert runs only when JVM assertions are enabled, so otherwise a null provider is
        // stored as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LectureFragment> create(Provider<LecturePresenter2> presenterProvider) {
        return new LectureFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LectureFragment instance) {
        // A null fragment fails at once, before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragmentInjector.injectPresenter(instance, this.presenterProvider);
        }
    }
}
