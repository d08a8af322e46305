/*
 * Dagger Factory for PersonalCenterPresenter. On every get() it takes an HttpClient, an Activity
 * and a UserStore from three providers, constructs the presenter, and passes it through the
 * members injector before returning it. The static create method is a convenience that returns a
 * new factory over the same inputs.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.http.HttpClient;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PersonalCenterPresenterFactory implements Factory<PersonalCenterPresenter> {
    private final MembersInjector<PersonalCenterPresenter> membersInjector;

    private final Provider<HttpClient> httpServiceProvider;

    private final Provider<Activity> activityProvider;

    private final Provider<UserStore> componentProvider;

    public PersonalCenterPresenterFactory(MembersInjector<PersonalCenterPresenter> membersInjector, Provider<HttpClient> httpServiceProvider, Provider<Activity> activityProvider, Provider<UserStore> componentProvider) {
        // The asserts check the four arguments only when Java assertions are enabled. With
        // assertions off, nulls pass through and fail later in get().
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
    public PersonalCenterPresenter get() {
        // Arguments are passed in constructor order: HttpClient, Activity, UserStore.
        // injectMembers returns the same presenter it was given.
        return MembersInjectors.injectMembers(
                membersInjector, new PersonalCenterPresenter(httpServiceProvider.get(), activityProvider.get(), componentProvider.get()));
    }

    public static Factory<PersonalCenterPresenter> create(MembersInjector<PersonalCenterPresenter> membersInjector, Provider<HttpClient> httpServiceProvider, Provider<Activity> activityProvider, Provider<UserStore> componentProvider) {
        return new PersonalCenterPresenterFactory(membersInjector, httpServiceProvider, activityProvider, componentProvider);
    }


}
