package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new HomePresenter on each get() call, with no caching.
 */
public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> membersInjector;

  private final Provider<HttpClient> apiProvider;

  private final Provider<Activity> activityProvider;

  public HomePresenterFactory(
      MembersInjector<HomePresenter> membersInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider) {
    // Assertions are normally off at run time, so a null provider is not rejected here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public HomePresenter get() {
    // Members injection runs after construction and returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector, new HomePresenter(apiProvider.get(), activityProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider) {
    return new HomePresenterFactory(membersInjector, apiProvider, activityProvider);
  }
}
