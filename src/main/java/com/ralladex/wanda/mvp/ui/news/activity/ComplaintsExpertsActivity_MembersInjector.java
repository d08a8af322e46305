/*
 * Gives a ComplaintsExpertsActivity its SubmitPresenter through Dagger. The constructor or create
 * keeps the provider, and injectMembers first rejects a null activity with NullPointerException,
 * then delegates to BaseActivityInjector.injectPresenter with the activity and the provider.
 */
package com.ralladex.wanda.mvp.ui.news.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.SubmitPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ComplaintsExpertsActivity_MembersInjector implements MembersInjector<ComplaintsExpertsActivity> {
    private final Provider<SubmitPresenter> presenterProvider;

    public ComplaintsExpertsActivity_MembersInjector(Provider<SubmitPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory equivalent to the constructor, returning the injector typed as its
     * MembersInjector interface.
     */
    public static MembersInjector<ComplaintsExpertsActivity> create(Provider<SubmitPresenter> presenterProvider) {
        return new ComplaintsExpertsActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ComplaintsExpertsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
