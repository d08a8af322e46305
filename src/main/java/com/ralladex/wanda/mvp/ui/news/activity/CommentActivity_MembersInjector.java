/*
 * Supplies a CommentActivity with a CommentPresenter for Dagger. One provider is held for the
 * injector's lifetime, and each injectMembers call forwards the activity and that provider to
 * BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.news.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.CommentPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CommentActivity_MembersInjector
        implements MembersInjector<CommentActivity> {
    private final Provider<CommentPresenter> presenterProvider;

    public CommentActivity_MembersInjector(
            Provider<CommentPresenter> presenterProvider) {
        // The assert only checks when assertions are enabled at run time; without them a null
        // provider is accepted.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CommentActivity> create(
            Provider<CommentPresenter> presenterProvider) {
        return new CommentActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CommentActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
