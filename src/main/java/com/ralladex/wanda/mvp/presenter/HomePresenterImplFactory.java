/*
 * Produces HomePresenterImpl objects for Dagger. Each get() delegates to createInstance, which
 * reads an HttpClient and an Activity from the providers, builds the presenter, and runs the
 * members injector on it. Every call constructs a fresh presenter, because nothing is held between
 * calls.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenterImplFactory implements Factory {
  private final MembersInjector<HomePresenterImpl> membersInjector;

  private final Provider<HttpClient> apiProvider;

  private final Provider<Activity> activityProvider;

  @Override
  public HomePresenterImpl get() {
    return createInstance();
  }

  public HomePresenterImplFactory(MembersInjector<HomePresenterImpl> membersInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider) {
    // Only enforced when assertions are enabled. Otherwise a null provider surfaces later, when
    // get() is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public HomePresenterImpl createInstance() {
    // Field and method injection run after the constructor, on the instance that injectMembers
    // hands back.
    return MembersInjectors.injectMembers(
        membersInjector,
        new HomePresenterImpl(
            apiProvider.get(), activityProvider.get()));
  }

  /**
   * Static factory method returning a new instance typed as Factory<HomePresenterImpl>.
   */
  public static Factory<HomePresenterImpl> create(
      MembersInjector<HomePresenterImpl> membersInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider) {
    return new HomePresenterImplFactory(membersInjector, apiProvider, activityProvider);
  }
}
