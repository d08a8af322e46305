/*
 * Builds a new LiveListPresenter for Dagger on each get(), from a client provider and an activity
 * provider, then applies the members injector to it before returning it.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new LiveListPresenter on every get(); nothing is cached here.
 */
public final class LiveListPresenterFactory implements Factory<LiveListPresenter> {
  private final MembersInjector<LiveListPresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public LiveListPresenterFactory(
      MembersInjector<LiveListPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // Checked only when assertions are enabled; without them a null provider is kept and fails at
    // the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LiveListPresenter get() {
    // The presenter is fully constructed before member injection, so injected members are not yet
    // set while its constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new LiveListPresenter(apiServiceProvider.get(), activityProvider.get()));
  }

  /**
   * Same as calling the constructor, but returned as the Factory interface.
   */
  public static Factory<LiveListPresenter> create(
      MembersInjector<LiveListPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    return new LiveListPresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
