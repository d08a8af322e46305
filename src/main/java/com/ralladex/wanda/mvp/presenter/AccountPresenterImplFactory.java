/*
 * Builds AccountPresenterImpl instances for Dagger. Each get() or createInstance() call reads a
 * fresh HttpClient and Activity from the two providers, constructs the presenter with them, and
 * then runs the members injector on the new object. Nothing is cached here, so each call yields a
 * new presenter.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountPresenterImplFactory implements Factory {
  private final MembersInjector<AccountPresenterImpl> membersInjector;

  private final Provider<HttpClient> apiProvider;

  private final Provider<Activity> activityProvider;

  @Override
  public AccountPresenterImpl get() {
    return createInstance();
  }

  public AccountPresenterImplFactory(MembersInjector<AccountPresenterImpl> membersInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider) {
    // These asserts only run when the JVM has assertions enabled. Without them, a null provider is
    // stored and fails later, when get() is first called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public AccountPresenterImpl createInstance() {
    // The constructor runs first and member injection second. injectMembers returns the same
    // instance it was given.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AccountPresenterImpl(
            apiProvider.get(), activityProvider.get()));
  }

  /**
   * Static entry point that wraps the three arguments in a new factory typed as
   * Factory<AccountPresenterImpl>.
   */
  public static Factory<AccountPresenterImpl> create(
      MembersInjector<AccountPresenterImpl> membersInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider) {
    return new AccountPresenterImplFactory(membersInjector, apiProvider, activityProvider);
  }
}
