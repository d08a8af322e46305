/*
 * Produces PagedPresenter objects for Dagger. It holds a members injector and providers for the
 * HttpClient and the Activity. get() builds a new presenter from one value of each provider, then
 * runs member injection on it.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PagedPresenterFactory implements Factory<PagedPresenter> {
  private final MembersInjector<PagedPresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public PagedPresenterFactory(
      MembersInjector<PagedPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // These are Java asserts only; with assertions disabled, nulls pass this constructor and fail
    // later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public PagedPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new PagedPresenter(apiServiceProvider.get(), activityProvider.get()));
  }

  /**
   * Static creator that just calls the constructor with the same three arguments.
   */
  public static Factory<PagedPresenter> newInstance(
      MembersInjector<PagedPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    return new PagedPresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
