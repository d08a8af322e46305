/*
 * Dagger Factory that builds a BeConcernedPresenter from three providers, one each for HttpClient,
 * Activity and UserStore, on every get() call. It then runs the members injector over the result.
 * create is a static shortcut that returns the factory typed as Factory.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.http.HttpClient;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BeConcernedPresenterFactory implements Factory<BeConcernedPresenter> {
    private final MembersInjector<BeConcernedPresenter> membersInjector;

    private final Provider<HttpClient> httpServiceProvider;

    private final Provider<Activity> activityProvider;

    private final Provider<UserStore> componentProvider;

    public BeConcernedPresenterFactory(MembersInjector<BeConcernedPresenter> membersInjector, Provider<HttpClient> httpServiceProvider, Provider<Activity> activityProvider, Provider<UserStore> componentProvider) {
        // Each assert guards one constructor argument, but only when Java assertions are enabled.
        // Otherwise nulls are accepted here and surface in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert httpServiceProvider != null;
        this.httpServiceProvider = httpServiceProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert componentProvider != null;
        this.componentProvider = componentProvider;
    }

    @Override
    public BeConcernedPresenter get() {
        // Argument order must match the presenter constructor: HttpClient, Activity, then
        // UserStore. The returned instance is the one injectMembers received.
        return MembersInjectors.injectMembers(
                membersInjector, new BeConcernedPresenter(httpServiceProvider.get(), activityProvider.get(), componentProvider.get()));
    }

    public static Factory<BeConcernedPresenter> create(MembersInjector<BeConcernedPresenter> membersInjector, Provider<HttpClient> httpServiceProvider, Provider<Activity> activityProvider, Provider<UserStore> componentProvider) {
        return new BeConcernedPresenterFactory(membersInjector, httpServiceProvider, activityProvider, componentProvider);
    }


}
