/*
 * Provides CirclePresenter objects to the injection graph. get() reads an HttpClient and an
 * Activity from their providers, builds a new presenter, and passes it through the members
 * injector before returning it; create is a static shortcut to the constructor.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CirclePresenterFactory implements Factory<CirclePresenter> {
  private final MembersInjector<CirclePresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public CirclePresenterFactory(
      MembersInjector<CirclePresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // Evaluated only when Java assertions are on; otherwise null values are stored without a
    // check.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  /**
   * Every call yields a new presenter; the providers decide whether its dependencies are shared.
   */
  @Override
  public CirclePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new CirclePresenter(apiServiceProvider.get(), activityProvider.get()));
  }

  public static Factory<CirclePresenter> create(
      MembersInjector<CirclePresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    return new CirclePresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
