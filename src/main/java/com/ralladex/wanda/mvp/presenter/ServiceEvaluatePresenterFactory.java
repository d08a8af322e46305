/*
 * Supplies ServiceEvaluatePresenter instances as a Factory. newInstance pulls an HttpClient and an
 * Activity from the providers, builds the presenter, and then runs membersInjector over it through
 * MembersInjectors.injectMembers. get() forwards to newInstance, and create is a static wrapper
 * around the constructor.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import javax.inject.Provider;

/**
 * Creates a fresh ServiceEvaluatePresenter on every call to get() or newInstance; no instance is
 * kept.
 */
public final class ServiceEvaluatePresenterFactory implements dagger.internal.Factory<ServiceEvaluatePresenter> {
	private final dagger.MembersInjector<ServiceEvaluatePresenter> membersInjector;
	private final Provider<HttpClient> apiServiceProvider;
	private final Provider<Activity> activityProvider;


	public ServiceEvaluatePresenterFactory(dagger.MembersInjector<ServiceEvaluatePresenter> membersInjector,
			Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider) {
		// The asserts only guard against null when assertions are enabled. Otherwise a null
		// provider is kept and throws when newInstance calls get() on it.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert apiServiceProvider != null;
		this.apiServiceProvider = apiServiceProvider;
		assert activityProvider != null;
		this.activityProvider = activityProvider;
	}

	@Override
	public ServiceEvaluatePresenter get() {
		return newInstance();
	}

	public ServiceEvaluatePresenter newInstance() {
		// Each call reads both providers afresh, so a presenter holds whatever HttpClient and
		// Activity they return at that moment.
		return dagger.internal.MembersInjectors.injectMembers(membersInjector,
				new ServiceEvaluatePresenter(apiServiceProvider.get(), activityProvider.get()));
	}

    public static dagger.internal.Factory<ServiceEvaluatePresenter> create(final dagger.MembersInjector<ServiceEvaluatePresenter> membersInjector,
                                                     final Provider<HttpClient> apiServiceProvider,
                                                     final Provider<Activity> activityProvider) {
		return new ServiceEvaluatePresenterFactory(membersInjector, apiServiceProvider, activityProvider);
    }
}
