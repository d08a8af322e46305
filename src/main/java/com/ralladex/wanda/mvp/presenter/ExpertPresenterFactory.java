/*
 * Supplies ExpertPresenter objects to the dependency injection graph. get() takes an HttpClient,
 * an Activity and a UserStore from their providers, in that order, builds a new presenter with
 * them, and runs the members injector over it before returning it. The provider order has to match
 * the constructor's parameter order. create is a static shortcut to the constructor.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExpertPresenterFactory implements Factory<ExpertPresenter> {
  private final MembersInjector<ExpertPresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<UserStore> componentProvider;

  public ExpertPresenterFactory(
      MembersInjector<ExpertPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<UserStore> componentProvider) {
    // Java evaluates these asserts only when assertions are enabled, so in other runs a null
    // argument is stored without a check.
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
   * Builds a new presenter on every call; whether the client, activity and store are shared
   * depends on the three providers.
   */
  @Override
  public ExpertPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ExpertPresenter(
            apiServiceProvider.get(), activityProvider.get(), componentProvider.get()));
  }

  public static Factory<ExpertPresenter> create(
      MembersInjector<ExpertPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<UserStore> componentProvider) {
    return new ExpertPresenterFactory(
        membersInjector, apiServiceProvider, activityProvider, componentProvider);
  }
}
