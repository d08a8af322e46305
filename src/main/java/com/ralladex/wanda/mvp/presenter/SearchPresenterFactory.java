package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.component.db.UserStore;
import com.ralladex.wanda.mvp.http.HttpClient;

import javax.inject.Provider;

/**
 * Builds a new SearchPresenter on every call to b() or newInstance; nothing is cached between
 * calls.
 */
public final class SearchPresenterFactory implements dagger.a.e<SearchPresenter> {
	private final dagger.f<SearchPresenter> membersInjector;
	private final Provider<HttpClient> apiServiceProvider;
	private final Provider<Activity> activityProvider;
	private final Provider<UserStore> cacheManagerProvider;


	public SearchPresenterFactory(dagger.f<SearchPresenter> membersInjector, Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider, Provider<UserStore> cacheManagerProvider) {
		// These asserts run only when Java assertions are enabled. Otherwise a null argument is
		// stored here and fails later, when newInstance calls through it.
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
	public SearchPresenter b() {
		return newInstance();
	}

	public SearchPresenter newInstance() {
		// The presenter is built from its constructor arguments first, then passed with
		// membersInjector to dagger.a.j.a, whose result is returned.
		return dagger.a.j.a(membersInjector, new SearchPresenter(apiServiceProvider.b(), activityProvider.b(), cacheManagerProvider.b()));
	}

    public static dagger.a.e<SearchPresenter> create(dagger.f<SearchPresenter> membersInjector,
                                            Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider, Provider<UserStore> cacheManagerProvider) {
		return new SearchPresenterFactory(membersInjector, apiServiceProvider, activityProvider, cacheManagerProvider);
    }
}
