/*
 * Builds a new StartLivePresenter for Dagger on each get(), from a client provider and an activity
 * provider, and then applies the members injector before returning it.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new StartLivePresenter on every get(); nothing is cached here.
 */
public final class StartLivePresenterFactory implements Factory<StartLivePresenter> {
  private final MembersInjector<StartLivePresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public StartLivePresenterFactory(
      MembersInjector<StartLivePresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // Runs only when assertions are enabled; otherwise a null provider is stored and fails at
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public StartLivePresenter get() {
    // The presenter is constructed first and then injected; injectMembers returns that same
    // instance.
    return MembersInjectors.injectMembers(
        membersInjector, new StartLivePresenter(apiServiceProvider.get(), activityProvider.get()));
  }

  /**
   * Static shortcut for the constructor, returned as the Factory interface.
   */
  public static Factory<StartLivePresenter> create(
      MembersInjector<StartLivePresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    return new StartLivePresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
