/*
 * Supplies LoginPresenter instances. Each get call takes an HttpClient, an Activity and a
 * UserStore from their providers, builds a new presenter in that argument order, runs the members
 * injector on it, and returns it. The static create method only wraps the constructor.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> memberInjector;
  private final Provider<HttpClient> apiProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<UserStore> userStoreProvider;

  public LoginPresenterFactory(
      MembersInjector<LoginPresenter> memberInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider,
      Provider<UserStore> userStoreProvider) {
    // These asserts reject null providers only when Java assertions are enabled; otherwise the
    // values are stored without a check.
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
  public LoginPresenter get() {
    return MembersInjectors.injectMembers(
        memberInjector,
        new LoginPresenter(
            apiProvider.get(), activityProvider.get(), userStoreProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> memberInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider,
      Provider<UserStore> userStoreProvider) {
    return new LoginPresenterFactory(memberInjector, apiProvider, activityProvider, userStoreProvider);
  }
}
