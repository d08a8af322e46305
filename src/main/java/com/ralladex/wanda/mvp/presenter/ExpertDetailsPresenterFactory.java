/*
 * Creates ExpertDetailsPresenter instances for Dagger. get() pulls an HttpClient, an Activity and
 * a UserStore from the three providers, builds a new presenter with them and then runs the members
 * injector on it. Each get() call yields a separate presenter, and create is a static shortcut to
 * the constructor.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExpertDetailsPresenterFactory implements Factory<ExpertDetailsPresenter> {
  private final MembersInjector<ExpertDetailsPresenter> membersInjector;

  private final Provider<HttpClient> apiProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<UserStore> componentProvider;

  public ExpertDetailsPresenterFactory(
      MembersInjector<ExpertDetailsPresenter> membersInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider,
      Provider<UserStore> componentProvider) {
    // These checks only run when JVM assertions are enabled; otherwise a null provider is stored
    // and first fails when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  @Override
  public ExpertDetailsPresenter get() {
    // Constructor injection happens first, then member injection on the finished object, and the
    // injected instance is returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ExpertDetailsPresenter(apiProvider.get(), activityProvider.get(), componentProvider.get()));
  }

  public static Factory<ExpertDetailsPresenter> create(
      MembersInjector<ExpertDetailsPresenter> membersInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider,
      Provider<UserStore> componentProvider) {
    return new ExpertDetailsPresenterFactory(membersInjector, apiProvider, activityProvider, componentProvider);
  }
}
