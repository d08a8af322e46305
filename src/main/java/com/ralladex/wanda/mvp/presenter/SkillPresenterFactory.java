/*
 * Supplies SkillPresenter instances as a Factory. Each newInstance call takes an HttpClient and an
 * Activity from the providers, constructs the presenter, and applies membersInjector through
 * MembersInjectors.injectMembers. get() forwards to newInstance, and the static create wraps the
 * constructor.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import javax.inject.Provider;

/**
 * Creates a new SkillPresenter on every call to get() or newInstance; no instance is reused.
 */
public final class SkillPresenterFactory implements dagger.internal.Factory<SkillPresenter> {
	private final dagger.MembersInjector<SkillPresenter> membersInjector;
	private final Provider<HttpClient> apiServiceProvider;
	private final Provider<Activity> activityProvider;


	public SkillPresenterFactory(dagger.MembersInjector<SkillPresenter> membersInjector,
			Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider) {
		// The asserts are skipped unless assertions are enabled. In that case a null provider is
		// stored and throws when newInstance reads it.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert apiServiceProvider != null;
		this.apiServiceProvider = apiServiceProvider;
		assert activityProvider != null;
		this.activityProvider = activityProvider;
	}

	@Override
	public SkillPresenter get() {
		return newInstance();
	}

	public SkillPresenter newInstance() {
		// Both providers are called once per presenter, HttpClient first, since Java evaluates
		// arguments left to right.
		return dagger.internal.MembersInjectors.injectMembers(membersInjector,
				new SkillPresenter(apiServiceProvider.get(), activityProvider.get()));
	}

    public static dagger.internal.Factory<SkillPresenter> create(final dagger.MembersInjector<SkillPresenter> membersInjector,
                                           final Provider<HttpClient> apiServiceProvider, final Provider<Activity> activityProvider) {
		return new SkillPresenterFactory(membersInjector, apiServiceProvider, activityProvider);
    }
}
