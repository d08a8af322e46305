/*
 * Dagger factory for OrdersDetailsPresenter. get() takes the HttpClient and Activity from their
 * providers and constructs a new presenter with them. It then lets presenterInjector fill its
 * members through MembersInjectors.injectMembers and returns the result. create is a static helper
 * that builds a factory from the same three dependencies.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrdersDetailsPresenterFactory implements Factory<OrdersDetailsPresenter> {
  private final MembersInjector<OrdersDetailsPresenter> presenterInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public OrdersDetailsPresenterFactory(MembersInjector<OrdersDetailsPresenter> presenterInjector,
      Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is
    // accepted here and throws NullPointerException once get() dereferences it.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public OrdersDetailsPresenter get() {
    return MembersInjectors.injectMembers(
        presenterInjector,
        new OrdersDetailsPresenter(apiServiceProvider.get(), activityProvider.get()));
  }

  public static Factory<OrdersDetailsPresenter> create(
      MembersInjector<OrdersDetailsPresenter> presenterInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    return new OrdersDetailsPresenterFactory(presenterInjector, apiServiceProvider, activityProvider);
  }
}
