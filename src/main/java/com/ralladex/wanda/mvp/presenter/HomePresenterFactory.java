package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a fresh HomePresenter from the two providers, so instances
 * are never shared through this factory.
 */
public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public HomePresenterFactory(
      MembersInjector<HomePresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public HomePresenter get() {
    // Members injection runs after the constructor, so injected fields are not yet set inside it.
    return MembersInjectors.injectMembers(
        membersInjector, new HomePresenter(apiServiceProvider.get(), activityProvider.get()));
  }

  public static Factory<HomePresenter> newInstance(
      MembersInjector<HomePresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    return new HomePresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
