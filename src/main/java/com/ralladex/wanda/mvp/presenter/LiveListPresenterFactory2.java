/*
 * Builds a new LiveListPresenter2 for Dagger on each get(), from a client provider and an activity
 * provider, then applies the members injector before returning it.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new LiveListPresenter2 on every get(); nothing is cached here.
 */
public final class LiveListPresenterFactory2 implements Factory<LiveListPresenter2> {
  private final MembersInjector<LiveListPresenter2> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public LiveListPresenterFactory2(
      MembersInjector<LiveListPresenter2> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // Active only with assertions enabled; otherwise a null provider is stored and fails when
    // get() first calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LiveListPresenter2 get() {
    // Each call asks both providers again; injectMembers returns the instance it was given, after
    // member injection.
    return MembersInjectors.injectMembers(
        membersInjector, new LiveListPresenter2(apiServiceProvider.get(), activityProvider.get()));
  }

  /**
   * Static shortcut for the constructor, typed as the Factory interface.
   */
  public static Factory<LiveListPresenter2> create(
      MembersInjector<LiveListPresenter2> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    return new LiveListPresenterFactory2(membersInjector, apiServiceProvider, activityProvider);
  }
}
