/*
 * Supplies HomePresenter2 to dependency injection. get() pulls an HttpClient and an Activity from
 * the stored providers, builds the presenter with them, passes it through the members injector and
 * returns the injected instance. create is a static shortcut to the constructor.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new HomePresenter2 on each get() call, with no caching.
 */
public final class HomePresenterFactory2 implements Factory<HomePresenter2> {
  private final MembersInjector<HomePresenter2> membersInjector;

  private final Provider<HttpClient> apiProvider;

  private final Provider<Activity> activityProvider;

  public HomePresenterFactory2(
      MembersInjector<HomePresenter2> membersInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider) {
    // These asserts reject null arguments only when assertions are enabled at runtime; otherwise a
    // null provider is stored and throws a NullPointerException once get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public HomePresenter2 get() {
    return MembersInjectors.injectMembers(
        membersInjector, new HomePresenter2(apiProvider.get(), activityProvider.get()));
  }

  public static Factory<HomePresenter2> create(
      MembersInjector<HomePresenter2> membersInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider) {
    return new HomePresenterFactory2(membersInjector, apiProvider, activityProvider);
  }
}
