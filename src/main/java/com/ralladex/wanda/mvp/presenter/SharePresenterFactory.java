package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import javax.inject.Provider;

/**
 * Creates a new SharePresenter on every call to b() or newInstance; nothing is cached.
 */
public final class SharePresenterFactory implements dagger.a.e<SharePresenter> {
	private final dagger.f<SharePresenter> membersInjector;
	private final Provider<HttpClient> apiServiceProvider;
	private final Provider<Activity> activityProvider;


	public SharePresenterFactory(dagger.f<SharePresenter> membersInjector,
			Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider) {
		// Checked only with assertions enabled; otherwise a null provider is kept and fails inside
		// newInstance.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert apiServiceProvider != null;
		this.apiServiceProvider = apiServiceProvider;
		assert activityProvider != null;
		this.activityProvider = activityProvider;
	}

	@Override
	public SharePresenter b() {
		return newInstance();
	}

	public SharePresenter newInstance() {
		return dagger.a.j.a(membersInjector,
				new SharePresenter(apiServiceProvider.b(), activityProvider.b()));
	}

    public static dagger.a.e<SharePresenter> create(final dagger.f<SharePresenter> membersInjector,
                                           final Provider<HttpClient> apiServiceProvider, final Provider<Activity> activityProvider) {
		return new SharePresenterFactory(membersInjector, apiServiceProvider, activityProvider);
    }
}
