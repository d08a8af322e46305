/*
 * Builds FeaturesPresenter objects for Dagger. Each get() takes an HttpClient and then an Activity
 * from the providers and constructs the presenter. It then runs the members injector on that
 * instance and returns it. The static create method only forwards to the constructor.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new FeaturesPresenter on every get(); nothing is cached here.
 */
public final class FeaturesPresenterFactory implements Factory<FeaturesPresenter> {
  private final MembersInjector<FeaturesPresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public FeaturesPresenterFactory(
      MembersInjector<FeaturesPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // These checks are skipped unless assertions are enabled, so a null provider may be stored and
    // fail only on get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public FeaturesPresenter get() {
    // Injection after construction works on the same object that injectMembers hands back.
    return MembersInjectors.injectMembers(
        membersInjector, new FeaturesPresenter(apiServiceProvider.get(), activityProvider.get()));
  }

  public static Factory<FeaturesPresenter> create(
      MembersInjector<FeaturesPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    return new FeaturesPresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
