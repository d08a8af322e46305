/*
 * Supplies RegionPresenter instances as a Factory. Each newInstance call takes an HttpClient and
 * an Activity from the providers, constructs the presenter, and passes it with membersInjector to
 * MembersInjectors.injectMembers, whose result is returned. get() just forwards to newInstance,
 * and the static create returns a new factory over the same three arguments.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import javax.inject.Provider;

/**
 * Returns a new RegionPresenter on every call to get() or newInstance; nothing is cached between
 * calls.
 */
public final class RegionPresenterFactory implements dagger.internal.Factory<RegionPresenter> {
    private final dagger.MembersInjector<RegionPresenter> membersInjector;
    private final Provider<HttpClient> apiServiceProvider;
    private final Provider<Activity> activityProvider;


    public RegionPresenterFactory(dagger.MembersInjector<RegionPresenter> membersInjector,
                                  Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider) {
        // These asserts are skipped unless assertions are enabled. In that case null providers are
        // accepted here and fail later, when newInstance calls get() on them.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public RegionPresenter get() {
        return newInstance();
    }

    public RegionPresenter newInstance() {
        // Both providers are called once per presenter, in argument order: HttpClient first, then
        // Activity.
        return dagger.internal.MembersInjectors.injectMembers(membersInjector,
                new RegionPresenter(apiServiceProvider.get(), activityProvider.get()));
    }

    public static dagger.internal.Factory<RegionPresenter> create(final dagger.MembersInjector<RegionPresenter> membersInjector,
                                            final Provider<HttpClient> apiServiceProvider, final Provider<Activity> activityProvider) {
        return new RegionPresenterFactory(membersInjector, apiServiceProvider, activityProvider);
    }
}
