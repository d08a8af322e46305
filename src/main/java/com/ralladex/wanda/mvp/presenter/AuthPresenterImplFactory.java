/*
 * Creates AuthPresenterImpl objects for Dagger. An HttpClient and an Activity are pulled from
 * their providers on every createInstance call, the presenter is constructed with them, and the
 * members injector then finishes injection on that new instance. No instance is kept between
 * calls.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuthPresenterImplFactory implements Factory {
  private final MembersInjector<AuthPresenterImpl> membersInjector;

  private final Provider<HttpClient> apiProvider;

  private final Provider<Activity> activityProvider;

  @Override
  public AuthPresenterImpl get() {
    return createInstance();
  }

  public AuthPresenterImplFactory(MembersInjector<AuthPresenterImpl> membersInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider) {
    // These checks only take effect with JVM assertions enabled. Otherwise a null provider is kept
    // and fails when get() is first called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public AuthPresenterImpl createInstance() {
    // Constructor injection happens first, then member injection on the same object, which
    // injectMembers returns.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AuthPresenterImpl(
            apiProvider.get(), activityProvider.get()));
  }

  /**
   * Static creation method returning the factory as Factory<AuthPresenterImpl>.
   */
  public static Factory<AuthPresenterImpl> create(
      MembersInjector<AuthPresenterImpl> membersInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider) {
    return new AuthPresenterImplFactory(membersInjector, apiProvider, activityProvider);
  }
}
