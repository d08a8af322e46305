package com.ralladex.wanda.mvp.ui.find.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies WanDaCircleFragment with a HomePresenter through BaseFragmentInjector. The fragment
 * calls it from initViews.
 */
public final class WanDaCircleFragment_MembersInjector implements MembersInjector<WanDaCircleFragment> {
    private final Provider<HomePresenter> presenterProvider;

    public WanDaCircleFragment_MembersInjector(Provider<HomePresenter> presenterProvider) {
        // This check is effective only when assertions are enabled at run time.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WanDaCircleFragment> create(Provider<HomePresenter> presenterProvider) {
        return new WanDaCircleFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WanDaCircleFragment instance) {
        // Refuses a null fragment with NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragmentInjector.injectPresenter(instance, this.presenterProvider);
        }
    }
}
