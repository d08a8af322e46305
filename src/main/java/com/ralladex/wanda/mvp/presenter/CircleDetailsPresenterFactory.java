/*
 * Supplies CircleDetailsPresenter objects to the dependency injection graph. get() takes an
 * HttpClient and an Activity from their providers, builds a new presenter with them, and runs the
 * members injector over it before returning it; create is a static shortcut to the constructor.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleDetailsPresenterFactory implements Factory<CircleDetailsPresenter> {
  private final MembersInjector<CircleDetailsPresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public CircleDetailsPresenterFactory(
      MembersInjector<CircleDetailsPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // Java evaluates these asserts only when assertions are enabled, so in other runs a null
    // argument is stored without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  /**
   * A new presenter is built on every call; whether the client and activity are shared between
   * presenters depends on the providers.
   */
  @Override
  public CircleDetailsPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new CircleDetailsPresenter(apiServiceProvider.get(), activityProvider.get()));
  }

  public static Factory<CircleDetailsPresenter> create(
      MembersInjector<CircleDetailsPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    return new CircleDetailsPresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
