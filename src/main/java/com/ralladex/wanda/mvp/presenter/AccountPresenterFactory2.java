/*
 * Dagger Factory that builds an AccountPresenter2 from an HttpClient provider and an Activity
 * provider, then runs the members injector over the new instance before returning it. The static
 * create method gives the same construction behind a Factory-typed return.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AccountPresenterFactory2 implements Factory<AccountPresenter2> {
    private final MembersInjector<AccountPresenter2> membersInjector;

    private final Provider<HttpClient> httpServiceProvider;

    private final Provider<Activity> activityProvider;

    public AccountPresenterFactory2(MembersInjector<AccountPresenter2> membersInjector, Provider<HttpClient> httpServiceProvider, Provider<Activity> activityProvider) {
        // These asserts only check when Java assertions are enabled. Otherwise a null argument is
        // stored and fails later inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert httpServiceProvider != null;
        this.httpServiceProvider = httpServiceProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public AccountPresenter2 get() {
        // Both providers are queried on every call, so each get() constructs a new presenter;
        // injectMembers applies field injection and returns that same instance.
        return MembersInjectors.injectMembers(
                membersInjector, new AccountPresenter2(httpServiceProvider.get(), activityProvider.get()));
    }

    public static Factory<AccountPresenter2> create(MembersInjector<AccountPresenter2> membersInjector, Provider<HttpClient> httpServiceProvider, Provider<Activity> activityProvider) {
        return new AccountPresenterFactory2(membersInjector, httpServiceProvider, activityProvider);
    }


}
