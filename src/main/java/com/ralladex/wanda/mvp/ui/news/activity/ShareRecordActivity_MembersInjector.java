package com.ralladex.wanda.mvp.ui.news.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.SharePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger members injector for ShareRecordActivity. It hands a SharePresenter provider to
 * BaseActivityInjector.
 */
public final class ShareRecordActivity_MembersInjector implements MembersInjector<ShareRecordActivity> {

    private final Provider<SharePresenter> presenterProvider;

    public ShareRecordActivity_MembersInjector(
            Provider<SharePresenter> presenterProvider) {
        // Runs only when assertions are enabled. Otherwise a null provider is stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShareRecordActivity> create(
            Provider<SharePresenter> presenterProvider) {
        return new ShareRecordActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShareRecordActivity instance) {
        // A null instance is rejected before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
    }


}
