/*
 * Builds an InterlocutionPresenter for Dagger on request: the constructor takes a client provider
 * and an activity provider, and get() makes the presenter from them and then runs the members
 * injector on it before returning it.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new InterlocutionPresenter on every get(); nothing is cached here.
 */
public final class InterlocutionPresenterFactory implements Factory<InterlocutionPresenter> {
  private final MembersInjector<InterlocutionPresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public InterlocutionPresenterFactory(
      MembersInjector<InterlocutionPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // here and first fails when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public InterlocutionPresenter get() {
    // Both providers are asked again on each call, so whether client and activity are shared
    // depends on them; injectMembers hands back the same instance it was given, with members
    // injected.
    return MembersInjectors.injectMembers(
        membersInjector, new InterlocutionPresenter(apiServiceProvider.get(), activityProvider.get()));
  }

  /**
   * Static entry point equal to the constructor, typed as the Factory interface.
   */
  public static Factory<InterlocutionPresenter> create(
      MembersInjector<InterlocutionPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    return new InterlocutionPresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
