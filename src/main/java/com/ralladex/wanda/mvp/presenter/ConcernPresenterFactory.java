/*
 * Builds ConcernPresenter instances for injection. Each get() takes an HttpClient and an Activity
 * from their providers, passes them to the constructor, and runs the members injector on the
 * result before returning it.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new ConcernPresenter on every get(); nothing is cached here.
 */
public final class ConcernPresenterFactory implements Factory<ConcernPresenter> {
  /**
   * Runs after the constructor, so injected members are set on an already built presenter.
   */
  private final MembersInjector<ConcernPresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public ConcernPresenterFactory(
      MembersInjector<ConcernPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // These asserts check for null only when assertions are enabled; otherwise a null provider
    // fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ConcernPresenter get() {
    // Providers are called on every get(), so sharing of the HttpClient or Activity depends on
    // their own scope.
    return MembersInjectors.injectMembers(
        membersInjector, new ConcernPresenter(apiServiceProvider.get(), activityProvider.get()));
  }

  public static Factory<ConcernPresenter> create(
      MembersInjector<ConcernPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // Returns a new factory on each call, holding the arguments unchanged.
    return new ConcernPresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
