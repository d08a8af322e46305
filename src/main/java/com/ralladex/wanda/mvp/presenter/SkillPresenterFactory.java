package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import javax.inject.Provider;

/**
 * Creates a new SkillPresenter on every call to b() or newInstance; no instance is reused.
 */
public final class SkillPresenterFactory implements dagger.a.e<SkillPresenter> {
	private final dagger.f<SkillPresenter> membersInjector;
	private final Provider<HttpClient> apiServiceProvider;
	private final Provider<Activity> activityProvider;


	public SkillPresenterFactory(dagger.f<SkillPresenter> membersInjector,
			Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider) {
		// Only enforced when assertions are enabled; otherwise a null provider is stored and fails
		// in newInstance.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert apiServiceProvider != null;
		this.apiServiceProvider = apiServiceProvider;
		assert activityProvider != null;
		this.activityProvider = activityProvider;
	}

	@Override
	public SkillPresenter b() {
		return newInstance();
	}

	public SkillPresenter newInstance() {
		return dagger.a.j.a(membersInjector,
				new SkillPresenter(apiServiceProvider.b(), activityProvider.b()));
	}

    public static dagger.a.e<SkillPresenter> create(final dagger.f<SkillPresenter> membersInjector,
                                           final Provider<HttpClient> apiServiceProvider, final Provider<Activity> activityProvider) {
		return new SkillPresenterFactory(membersInjector, apiServiceProvider, activityProvider);
    }
}
