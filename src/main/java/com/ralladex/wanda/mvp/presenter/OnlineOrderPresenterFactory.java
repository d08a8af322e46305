/*
 * Creates OnlineOrderPresenter instances for injection. get() pulls an HttpClient, an Activity and
 * a UserStore from the stored providers, constructs the presenter in constructor parameter order,
 * and returns it after MembersInjectors.injectMembers has applied the members injector. create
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

public final class OnlineOrderPresenterFactory implements Factory<OnlineOrderPresenter> {
  private final MembersInjector<OnlineOrderPresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<UserStore> componentProvider;

  public OnlineOrderPresenterFactory(
      MembersInjector<OnlineOrderPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<UserStore> componentProvider) {
    // These checks apply only when Java assertions are enabled; without them null providers are
    // kept as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  /**
   * Each call creates a fresh presenter and asks all three providers again, so any sharing of
   * dependencies comes from the providers.
   */
  @Override
  public OnlineOrderPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new OnlineOrderPresenter(
            apiServiceProvider.get(), activityProvider.get(), componentProvider.get()));
  }

  public static Factory<OnlineOrderPresenter> create(
      MembersInjector<OnlineOrderPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<UserStore> componentProvider) {
    return new OnlineOrderPresenterFactory(
        membersInjector, apiServiceProvider, activityProvider, componentProvider);
  }
}
