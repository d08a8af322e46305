/*
 * Builds a new ModifyCompanyPresenter for Dagger on each get(): the constructor stores a members
 * injector and three providers, and get() builds the presenter from the client, activity and
 * UserStore providers before injecting its members.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new ModifyCompanyPresenter on every get(); nothing is cached here.
 */
public final class ModifyCompanyPresenterFactory implements Factory<ModifyCompanyPresenter> {
  private final MembersInjector<ModifyCompanyPresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<UserStore> userStoreProvider;

  public ModifyCompanyPresenterFactory(
      MembersInjector<ModifyCompanyPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<UserStore> userStoreProvider) {
    // These checks only take effect with assertions enabled; otherwise a null is stored and
    // surfaces as a failure at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert userStoreProvider != null;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public ModifyCompanyPresenter get() {
    // Providers are queried in argument order on every call; injectMembers returns the same
    // instance after injecting it.
    return MembersInjectors.injectMembers(
        membersInjector, new ModifyCompanyPresenter(apiServiceProvider.get(), activityProvider.get(), userStoreProvider.get()));
  }

  /**
   * Equivalent to the constructor, typed as the Factory interface.
   */
  public static Factory<ModifyCompanyPresenter> create(
      MembersInjector<ModifyCompanyPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<UserStore> userStoreProvider) {
    return new ModifyCompanyPresenterFactory(membersInjector, apiServiceProvider, activityProvider, userStoreProvider);
  }
}
