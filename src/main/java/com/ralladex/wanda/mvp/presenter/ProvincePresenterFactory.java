/*
 * Builds ProvincePresenter instances for Dagger from a members injector and three providers: one
 * for the HttpClient, one for the Activity and one for the UserStore. get() takes one value from
 * each provider in that order and passes them to the constructor. It then runs member injection on
 * the result before returning it.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProvincePresenterFactory implements Factory<ProvincePresenter> {
  private final MembersInjector<ProvincePresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<UserStore> cacheProvider;

  public ProvincePresenterFactory(
      MembersInjector<ProvincePresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<UserStore> cacheProvider) {
    // These checks are Java asserts, so they are active only with assertions enabled; otherwise a
    // null provider is kept and fails once get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ProvincePresenter get() {
    // Each call yields a new presenter; whether the UserStore or HttpClient is shared between
    // presenters is decided by the providers.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ProvincePresenter(
            apiServiceProvider.get(), activityProvider.get(), cacheProvider.get()));
  }

  public static Factory<ProvincePresenter> newInstance(
      MembersInjector<ProvincePresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<UserStore> cacheProvider) {
    return new ProvincePresenterFactory(
        membersInjector, apiServiceProvider, activityProvider, cacheProvider);
  }
}
