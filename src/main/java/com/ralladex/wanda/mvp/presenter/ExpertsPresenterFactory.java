/*
 * Supplies ExpertsPresenter instances. Each get call pulls an HttpClient, an Activity and a
 * UserStore from their providers and builds a new presenter from them in that constructor order.
 * It then runs the members injector on the presenter and returns it. The static create method only
 * wraps the constructor, so both ways of obtaining a factory behave the same.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExpertsPresenterFactory implements Factory<ExpertsPresenter> {
  private final MembersInjector<ExpertsPresenter> memberInjector;
  private final Provider<HttpClient> apiProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<UserStore> userStoreProvider;

  public ExpertsPresenterFactory(
      MembersInjector<ExpertsPresenter> memberInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider,
      Provider<UserStore> userStoreProvider) {
    // The assert checks fire only when Java assertions are enabled; without them, a null provider
    // is stored unchecked.
    assert memberInjector != null;
    this.memberInjector = memberInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert userStoreProvider != null;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public ExpertsPresenter get() {
    return MembersInjectors.injectMembers(
        memberInjector,
        new ExpertsPresenter(
            apiProvider.get(), activityProvider.get(), userStoreProvider.get()));
  }

  public static Factory<ExpertsPresenter> create(
      MembersInjector<ExpertsPresenter> memberInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider,
      Provider<UserStore> userStoreProvider) {
    return new ExpertsPresenterFactory(memberInjector, apiProvider, activityProvider, userStoreProvider);
  }
}
