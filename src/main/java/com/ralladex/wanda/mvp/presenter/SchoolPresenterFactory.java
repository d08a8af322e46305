/*
 * Builds a new SchoolPresenter for Dagger on each get(), from a client provider and an activity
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
 * Creates a new SchoolPresenter on every get(); nothing is cached here.
 */
public final class SchoolPresenterFactory implements Factory<SchoolPresenter> {
  private final MembersInjector<SchoolPresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public SchoolPresenterFactory(
      MembersInjector<SchoolPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider is kept and fails at
    // the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SchoolPresenter get() {
    // Both providers are asked again on each call; the injected instance is the one returned.
    return MembersInjectors.injectMembers(
        membersInjector, new SchoolPresenter(apiServiceProvider.get(), activityProvider.get()));
  }

  /**
   * Static form of the constructor, typed as the Factory interface.
   */
  public static Factory<SchoolPresenter> create(
      MembersInjector<SchoolPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    return new SchoolPresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
