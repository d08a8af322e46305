/*
 * Creates SubmitPresenterImpl for Dagger. On every call, createInstance reads an HttpClient and an
 * Activity from the providers, constructs the presenter, and lets the members injector finish the
 * job on that object. Nothing is reused between calls.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubmitPresenterImplFactory implements Factory {
  private final MembersInjector<SubmitPresenterImpl> membersInjector;

  private final Provider<HttpClient> apiProvider;

  private final Provider<Activity> activityProvider;

  @Override
  public SubmitPresenterImpl get() {
    return createInstance();
  }

  public SubmitPresenterImplFactory(MembersInjector<SubmitPresenterImpl> membersInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider) {
    // These asserts only fire with JVM assertions enabled. Otherwise a null provider is kept and
    // fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public SubmitPresenterImpl createInstance() {
    // Constructor injection happens before member injection, and injectMembers returns the
    // instance it received.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SubmitPresenterImpl(
            apiProvider.get(), activityProvider.get()));
  }

  /**
   * Static entry point returning the new factory as Factory<SubmitPresenterImpl>.
   */
  public static Factory<SubmitPresenterImpl> create(
      MembersInjector<SubmitPresenterImpl> membersInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider) {
    return new SubmitPresenterImplFactory(membersInjector, apiProvider, activityProvider);
  }
}
