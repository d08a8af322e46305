/*
 * Dagger factory that builds a new AccountPresenter on each get(), taking HttpClient, Activity and
 * UserStore from their providers in constructor order and then running the members injector on the
 * result. The static create method only wraps the constructor.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountPresenterFactory implements Factory<AccountPresenter>
{
    private final MembersInjector<AccountPresenter> membersInjector;
    private final Provider<HttpClient> httpApiProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<UserStore> componentProvider;

    /**
     * Each assert runs only when Java assertions are enabled; otherwise a null argument is stored
     * as is and fails later, inside get().
     */
    public AccountPresenterFactory(MembersInjector<AccountPresenter> membersInjector, Provider<HttpClient> httpApiProvider, Provider<Activity> activityProvider, Provider<UserStore> componentProvider) {
        assert (membersInjector != null);
        this.membersInjector = membersInjector;
        assert (httpApiProvider != null);
        this.httpApiProvider = httpApiProvider;
        assert (activityProvider != null);
        this.activityProvider = activityProvider;
        assert (componentProvider != null);
        this.componentProvider = componentProvider;
    }

    @Override
    public AccountPresenter get()
    {
        // All three providers are queried on every call and a new presenter is constructed each
        // time; MembersInjectors.injectMembers returns the same instance after injecting into it.
        return MembersInjectors.injectMembers(this.membersInjector, new AccountPresenter(this.httpApiProvider.get(), this.activityProvider.get(), this.componentProvider.get()));
    }

    public static Factory<AccountPresenter> create(MembersInjector<AccountPresenter> membersInjector, Provider<HttpClient> httpApiProvider, Provider<Activity> activityProvider, Provider<UserStore> componentProvider) {
        return new AccountPresenterFactory(membersInjector, httpApiProvider, activityProvider, componentProvider);
    }
}
