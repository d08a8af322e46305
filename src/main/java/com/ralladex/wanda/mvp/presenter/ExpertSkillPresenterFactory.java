/*
 * Supplies ExpertSkillPresenter objects for Dagger. On each get() the factory takes one value from
 * each provider in constructor order (HttpClient, Activity, UserStore), builds the presenter, and
 * passes it through the members injector before returning it. The static create method is a
 * shortcut to the constructor with the same four arguments.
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
 * Creates a new ExpertSkillPresenter on every get(); nothing is cached here.
 */
public final class ExpertSkillPresenterFactory implements Factory<ExpertSkillPresenter> {
  private final MembersInjector<ExpertSkillPresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  /**
   * Source of the UserStore that the presenter later exposes through getDataManager.
   */
  private final Provider<UserStore> userStoreProvider;

  public ExpertSkillPresenterFactory(
      MembersInjector<ExpertSkillPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<UserStore> userStoreProvider) {
    // Assertions are usually disabled at run time, so a null argument is caught here only when
    // they are switched on.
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
  public ExpertSkillPresenter get() {
    // The provider calls follow the constructor's parameter order. A new dependency must be added
    // in the same position in both places.
    return MembersInjectors.injectMembers(
        membersInjector, new ExpertSkillPresenter(apiServiceProvider.get(), activityProvider.get(), userStoreProvider.get()));
  }

  public static Factory<ExpertSkillPresenter> create(
      MembersInjector<ExpertSkillPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<UserStore> userStoreProvider) {
    return new ExpertSkillPresenterFactory(membersInjector, apiServiceProvider, activityProvider, userStoreProvider);
  }
}
