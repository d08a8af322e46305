/*
 * Dagger Factory that produces an AssetDetailsPresenter on each get() call, taking its HttpClient
 * and Activity from the stored providers. The new presenter then passes through the members
 * injector, and create wraps the constructor behind the Factory type.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AssetDetailsPresenterFactory implements Factory<AssetDetailsPresenter> {
    private final MembersInjector<AssetDetailsPresenter> membersInjector;

    private final Provider<HttpClient> httpServiceProvider;

    private final Provider<Activity> activityProvider;

    public AssetDetailsPresenterFactory(MembersInjector<AssetDetailsPresenter> membersInjector, Provider<HttpClient> httpServiceProvider, Provider<Activity> activityProvider) {
        // The asserts run only with Java assertions enabled; without them a null provider is kept
        // and only fails when get() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert httpServiceProvider != null;
        this.httpServiceProvider = httpServiceProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public AssetDetailsPresenter get() {
        // A new presenter is built on every call. Whether the HttpClient and Activity are shared
        // between calls depends on what the providers return.
        return MembersInjectors.injectMembers(
                membersInjector, new AssetDetailsPresenter(httpServiceProvider.get(), activityProvider.get()));
    }

    public static Factory<AssetDetailsPresenter> create(MembersInjector<AssetDetailsPresenter> membersInjector, Provider<HttpClient> httpServiceProvider, Provider<Activity> activityProvider) {
        return new AssetDetailsPresenterFactory(membersInjector, httpServiceProvider, activityProvider);
    }


}
