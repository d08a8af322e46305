/*
 * Dagger Factory that creates a HomeInterlocutionPresenter2 on each get() call, using an
 * HttpClient and an Activity drawn from its providers. The new presenter is run through the
 * members injector before it is returned. The static create method returns the same construction
 * typed as Factory.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeInterlocutionPresenterFactory2 implements Factory<HomeInterlocutionPresenter2> {
    private final MembersInjector<HomeInterlocutionPresenter2> membersInjector;

    private final Provider<HttpClient> httpServiceProvider;

    private final Provider<Activity> activityProvider;

    public HomeInterlocutionPresenterFactory2(MembersInjector<HomeInterlocutionPresenter2> membersInjector, Provider<HttpClient> httpServiceProvider, Provider<Activity> activityProvider) {
        // These checks run only when Java assertions are enabled, so a null may get past them and
        // fail later in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert httpServiceProvider != null;
        this.httpServiceProvider = httpServiceProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public HomeInterlocutionPresenter2 get() {
        // Each call constructs a new presenter; injectMembers applies field injection to it and
        // hands the same object back.
        return MembersInjectors.injectMembers(
                membersInjector, new HomeInterlocutionPresenter2(httpServiceProvider.get(), activityProvider.get()));
    }

    public static Factory<HomeInterlocutionPresenter2> create(MembersInjector<HomeInterlocutionPresenter2> membersInjector, Provider<HttpClient> httpServiceProvider, Provider<Activity> activityProvider) {
        return new HomeInterlocutionPresenterFactory2(membersInjector, httpServiceProvider, activityProvider);
    }


}
