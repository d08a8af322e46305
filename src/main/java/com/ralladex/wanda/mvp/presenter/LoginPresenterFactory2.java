/*
 * Dagger factory that builds a new LoginPresenter2 on each get(), taking HttpClient, Activity and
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

public final class LoginPresenterFactory2 implements Factory<LoginPresenter2>
{
    private final MembersInjector<LoginPresenter2> membersInjector;
    private final Provider<HttpClient> httpApiProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<UserStore> componentProvider;

    /**
     * Each assert runs only when Java assertions are enabled; otherwise a null argument is stored
     * and fails later, inside get().
     */
    public LoginPresenterFactory2(MembersInjector<LoginPresenter2> membersInjector, Provider<HttpClient> httpApiProvider, Provider<Activity> activityProvider, Provider<UserStore> componentProvider) {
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
    public LoginPresenter2 get()
    {
        // All three providers are queried on every call and a new presenter is constructed each
        // time; injectMembers returns the same instance after injecting into it.
        return MembersInjectors.injectMembers(this.membersInjector, new LoginPresenter2(this.httpApiProvider.get(), this.activityProvider.get(), this.componentProvider.get()));
    }

    public static Factory<LoginPresenter2> create(MembersInjector<LoginPresenter2> membersInjector, Provider<HttpClient> httpApiProvider, Provider<Activity> activityProvider, Provider<UserStore> componentProvider) {
        return new LoginPresenterFactory2(membersInjector, httpApiProvider, activityProvider, componentProvider);
    }
}
