/*
 * Constructs ProblemPresenterImpl for Dagger. Each get() call reads a fresh HttpClient and
 * Activity from the providers, builds the presenter with them, and then runs the members injector
 * on it. No presenter is stored here, so repeated calls return different objects.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProblemPresenterImplFactory implements Factory {
  private final MembersInjector<ProblemPresenterImpl> membersInjector;

  private final Provider<HttpClient> apiProvider;

  private final Provider<Activity> activityProvider;

  @Override
  public ProblemPresenterImpl get() {
    return createInstance();
  }

  public ProblemPresenterImplFactory(MembersInjector<ProblemPresenterImpl> membersInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider) {
    // Enforced only when the JVM runs with assertions on. Otherwise a null provider fails at the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public ProblemPresenterImpl createInstance() {
    // The presenter is constructed first and member-injected second; injectMembers returns that
    // same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ProblemPresenterImpl(
            apiProvider.get(), activityProvider.get()));
  }

  /**
   * Static creation method returning a new instance typed as Factory<ProblemPresenterImpl>.
   */
  public static Factory<ProblemPresenterImpl> create(
      MembersInjector<ProblemPresenterImpl> membersInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider) {
    return new ProblemPresenterImplFactory(membersInjector, apiProvider, activityProvider);
  }
}
