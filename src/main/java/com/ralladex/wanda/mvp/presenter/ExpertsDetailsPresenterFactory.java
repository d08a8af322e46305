/*
 * Dagger Factory for ExpertsDetailsPresenter. Each get() pulls an HttpClient, an Activity and a
 * UserStore from its providers, constructs the presenter with them, and passes it through the
 * members injector before returning it. The static create method returns a new factory over the
 * same three providers and injector.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.http.HttpClient;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ExpertsDetailsPresenterFactory implements Factory<ExpertsDetailsPresenter> {
    private final MembersInjector<ExpertsDetailsPresenter> membersInjector;

    private final Provider<HttpClient> httpServiceProvider;

    private final Provider<Activity> activityProvider;

    private final Provider<UserStore> componentProvider;

    public ExpertsDetailsPresenterFactory(MembersInjector<ExpertsDetailsPresenter> membersInjector, Provider<HttpClient> httpServiceProvider, Provider<Activity> activityProvider, Provider<UserStore> componentProvider) {
        // These asserts only take effect with Java assertions enabled. When they are off, a null
        // provider is accepted and the failure moves to the first get().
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
    public ExpertsDetailsPresenter get() {
        // Provider order matches the constructor parameters: HttpClient, Activity, UserStore.
        // Swapping the two same-shaped providers would not compile, but it is still worth keeping
        // the order aligned.
        return MembersInjectors.injectMembers(
                membersInjector, new ExpertsDetailsPresenter(httpServiceProvider.get(), activityProvider.get(), componentProvider.get()));
    }

    public static Factory<ExpertsDetailsPresenter> create(MembersInjector<ExpertsDetailsPresenter> membersInjector, Provider<HttpClient> httpServiceProvider, Provider<Activity> activityProvider, Provider<UserStore> componentProvider) {
        return new ExpertsDetailsPresenterFactory(membersInjector, httpServiceProvider, activityProvider, componentProvider);
    }


}
