/*
 * Supplies SearchPresenter instances as a Factory. Three providers supply the HttpClient, Activity
 * and UserStore constructor arguments, and membersInjector is applied to each presenter after
 * construction. get() forwards to newInstance. The static create lets callers obtain the factory
 * typed as dagger.internal.Factory instead of this class.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.http.HttpClient;

import javax.inject.Provider;

/**
 * Builds a new SearchPresenter on every call to get() or newInstance; nothing is cached between
 * calls.
 */
public final class SearchPresenterFactory implements dagger.internal.Factory<SearchPresenter> {
	private final dagger.MembersInjector<SearchPresenter> membersInjector;
	private final Provider<HttpClient> apiServiceProvider;
	private final Provider<Activity> activityProvider;
	/**
	 * The UserStore from this provider becomes the presenter's cacheManager, the store that all
	 * search history reads and writes go through.
	 */
	private final Provider<UserStore> cacheManagerProvider;


	public SearchPresenterFactory(dagger.MembersInjector<SearchPresenter> membersInjector, Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider, Provider<UserStore> cacheManagerProvider) {
		// These asserts only run with assertions enabled. Without them, a null provider is stored
		// here and throws a NullPointerException on the first newInstance call.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert apiServiceProvider != null;
		this.apiServiceProvider = apiServiceProvider;
		assert activityProvider != null;
		this.activityProvider = activityProvider;
		assert cacheManagerProvider != null;
		this.cacheManagerProvider = cacheManagerProvider;
	}

	@Override
	public SearchPresenter get() {
		return newInstance();
	}

	/**
	 * Java evaluates the arguments left to right, so the providers are read in the order
	 * HttpClient, Activity, UserStore, once each per presenter.
	 */
	public SearchPresenter newInstance() {
		// The presenter is built from its constructor arguments first, then passed with
		// membersInjector to dagger.internal.MembersInjectors.injectMembers, whose result is returned.
		return dagger.internal.MembersInjectors.injectMembers(membersInjector, new SearchPresenter(apiServiceProvider.get(), activityProvider.get(), cacheManagerProvider.get()));
	}

    public static dagger.internal.Factory<SearchPresenter> create(dagger.MembersInjector<SearchPresenter> membersInjector,
                                            Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider, Provider<UserStore> cacheManagerProvider) {
		return new SearchPresenterFactory(membersInjector, apiServiceProvider, activityProvider, cacheManagerProvider);
    }
}
