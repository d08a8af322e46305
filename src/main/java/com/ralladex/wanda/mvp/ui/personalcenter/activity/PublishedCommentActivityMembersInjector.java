/*
 * Supplies PublishedCommentActivity with a SubmitPresenterImpl by passing the stored provider and
 * each activity it receives to BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.SubmitPresenterImpl;

import javax.inject.Provider;

public final class PublishedCommentActivityMembersInjector implements dagger.MembersInjector<PublishedCommentActivity> {
    private final Provider<SubmitPresenterImpl> presenterProvider;

    public PublishedCommentActivityMembersInjector(Provider<SubmitPresenterImpl> presenterProvider) {
        // Enforced only when assertions are enabled; with them off the null provider is kept.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<PublishedCommentActivity> create(Provider<SubmitPresenterImpl> presenterProvider) {
        return new PublishedCommentActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PublishedCommentActivity instance) {
        // A null activity throws NullPointerException here, before the provider is handed over to
        // BaseActivityInjector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
