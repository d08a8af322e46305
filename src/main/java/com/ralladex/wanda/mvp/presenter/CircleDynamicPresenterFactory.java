/*
 * Creates CircleDynamicPresenter instances for injection. get() pulls an HttpClient and an
 * Activity from the stored providers, constructs the presenter, and returns it after
 * MembersInjectors.injectMembers has applied the members injector; create wraps the constructor.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleDynamicPresenterFactory implements Factory<CircleDynamicPresenter> {
  private final MembersInjector<CircleDynamicPresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public CircleDynamicPresenterFactory(
      MembersInjector<CircleDynamicPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // These checks run only when Java assertions are enabled; without them null arguments are kept
    // as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  /**
   * Each call creates a fresh presenter and asks both providers again, so sharing of dependencies
   * is decided by the providers.
   */
  @Override
  public CircleDynamicPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new CircleDynamicPresenter(apiServiceProvider.get(), activityProvider.get()));
  }

  public static Factory<CircleDynamicPresenter> create(
      MembersInjector<CircleDynamicPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    return new CircleDynamicPresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
