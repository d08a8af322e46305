/*
 * Supplies SharePresenter instances as a Factory. newInstance asks the two providers for an
 * HttpClient and an Activity, constructs the presenter, and passes it with membersInjector to
 * MembersInjectors.injectMembers. get() delegates to newInstance, and the static create returns a
 * new factory.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import javax.inject.Provider;

/**
 * Creates a new SharePresenter on every call to get() or newInstance; nothing is cached.
 */
public final class SharePresenterFactory implements dagger.internal.Factory<SharePresenter> {
	private final dagger.MembersInjector<SharePresenter> membersInjector;
	private final Provider<HttpClient> apiServiceProvider;
	private final Provider<Activity> activityProvider;


	public SharePresenterFactory(dagger.MembersInjector<SharePresenter> membersInjector,
			Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider) {
		// These asserts run only when assertions are enabled. A null provider otherwise slips
		// through and fails at newInstance.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert apiServiceProvider != null;
		this.apiServiceProvider = apiServiceProvider;
		assert activityProvider != null;
		this.activityProvider = activityProvider;
	}

	@Override
	public SharePresenter get() {
		return newInstance();
	}

	public SharePresenter newInstance() {
		// The providers are read once per presenter, HttpClient before Activity.
		return dagger.internal.MembersInjectors.injectMembers(membersInjector,
				new SharePresenter(apiServiceProvider.get(), activityProvider.get()));
	}

    public static dagger.internal.Factory<SharePresenter> create(final dagger.MembersInjector<SharePresenter> membersInjector,
                                           final Provider<HttpClient> apiServiceProvider, final Provider<Activity> activityProvider) {
		return new SharePresenterFactory(membersInjector, apiServiceProvider, activityProvider);
    }
}
