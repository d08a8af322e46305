/*
 * Dagger factory that builds an AllLivePresenter from an HttpClient provider and an Activity
 * provider, then applies member injection; create is the static way to obtain it.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new AllLivePresenter on every get(); nothing is cached here.
 */
public final class AllLivePresenterFactory implements Factory<AllLivePresenter> {
  private final MembersInjector<AllLivePresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public AllLivePresenterFactory(
      MembersInjector<AllLivePresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // These asserts take effect only when Java assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public AllLivePresenter get() {
    // Both providers are asked again on each get, and injectMembers returns the same presenter
    // after filling any injected fields.
    return MembersInjectors.injectMembers(
        membersInjector, new AllLivePresenter(apiServiceProvider.get(), activityProvider.get()));
  }

  public static Factory<AllLivePresenter> create(
      MembersInjector<AllLivePresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    return new AllLivePresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
