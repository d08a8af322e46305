/*
 * Supplies SessionPresenter instances. Each get call pulls an HttpClient, an Activity and a
 * UserStore from their providers and constructs a new presenter in that argument order. It then
 * runs the members injector on the presenter before returning it. The static create method only
 * wraps the constructor.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SessionPresenterFactory implements Factory<SessionPresenter> {
  private final MembersInjector<SessionPresenter> memberInjector;
  private final Provider<HttpClient> apiProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<UserStore> userStoreProvider;

  public SessionPresenterFactory(
      MembersInjector<SessionPresenter> memberInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider,
      Provider<UserStore> userStoreProvider) {
    // The asserts reject null providers only when Java assertions are enabled; otherwise whatever
    // is passed is stored as is.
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
  public SessionPresenter get() {
    return MembersInjectors.injectMembers(
        memberInjector,
        new SessionPresenter(
            apiProvider.get(), activityProvider.get(), userStoreProvider.get()));
  }

  public static Factory<SessionPresenter> create(
      MembersInjector<SessionPresenter> memberInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider,
      Provider<UserStore> userStoreProvider) {
    return new SessionPresenterFactory(memberInjector, apiProvider, activityProvider, userStoreProvider);
  }
}
