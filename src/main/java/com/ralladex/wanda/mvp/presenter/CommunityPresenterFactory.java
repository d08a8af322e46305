/*
 * Supplies CommunityPresenter instances as a Factory. newInstance reads an HttpClient and an
 * Activity from the two providers, calls the constructor, and then runs membersInjector over the
 * new object before returning it. get() delegates to newInstance, and the static create just wraps
 * the constructor.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import javax.inject.Provider;

/**
 * Creates a new CommunityPresenter on every call to get() or newInstance; no instance is reused.
 */
public final class CommunityPresenterFactory implements dagger.internal.Factory<CommunityPresenter> {
	private final dagger.MembersInjector<CommunityPresenter> membersInjector;
	private final Provider<HttpClient> apiServiceProvider;
	private final Provider<Activity> activityProvider;


	public CommunityPresenterFactory(dagger.MembersInjector<CommunityPresenter> membersInjector,
			Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider) {
		// These asserts only run when assertions are enabled. Otherwise a null provider is stored
		// without complaint and throws a NullPointerException once newInstance calls get() on it.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert apiServiceProvider != null;
		this.apiServiceProvider = apiServiceProvider;
		assert activityProvider != null;
		this.activityProvider = activityProvider;
	}

	@Override
	public CommunityPresenter get() {
		return newInstance();
	}

	public CommunityPresenter newInstance() {
		// The providers are read on every call, so each presenter gets whatever HttpClient and
		// Activity they return at that moment.
		return dagger.internal.MembersInjectors.injectMembers(membersInjector,
				new CommunityPresenter(apiServiceProvider.get(), activityProvider.get()));
	}

    public static dagger.internal.Factory<CommunityPresenter> create(final dagger.MembersInjector<CommunityPresenter> membersInjector,
                                               final Provider<HttpClient> apiServiceProvider, final Provider<Activity> activityProvider) {
		return new CommunityPresenterFactory(membersInjector, apiServiceProvider, activityProvider);
    }
}
