/*
 * Injects an ExpertPresenter into a ChatScreenActivity under Dagger's MembersInjector contract.
 * The provider given to the constructor or to create is kept, and injectMembers passes that
 * provider, not a built presenter, together with the activity to
 * BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.news.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.ExpertPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChatScreenActivity_MembersInjector
        implements MembersInjector<ChatScreenActivity> {
    private final Provider<ExpertPresenter> presenterProvider;

    public ChatScreenActivity_MembersInjector(
            Provider<ExpertPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChatScreenActivity> create(
            Provider<ExpertPresenter> presenterProvider) {
        return new ChatScreenActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ChatScreenActivity instance) {
        // A null activity is rejected here, before the provider is handed on, so nothing is
        // requested from it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
