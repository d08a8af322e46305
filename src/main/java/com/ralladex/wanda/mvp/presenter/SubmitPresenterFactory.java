/*
 * Supplies SubmitPresenter instances through Dagger's Factory interface. get() reads the
 * HttpClient and Activity providers and constructs a presenter with those values. It then runs
 * member injection on the presenter before returning it.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubmitPresenterFactory implements Factory<SubmitPresenter> {
  private final MembersInjector<SubmitPresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public SubmitPresenterFactory(
      MembersInjector<SubmitPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // These checks are Java asserts and do nothing unless assertions are enabled, so a null
    // provider is caught only when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SubmitPresenter get() {
    // Each call returns a new presenter; any sharing of the HttpClient or Activity is left to the
    // providers.
    return MembersInjectors.injectMembers(
        membersInjector, new SubmitPresenter(apiServiceProvider.get(), activityProvider.get()));
  }

  public static Factory<SubmitPresenter> newInstance(
      MembersInjector<SubmitPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    return new SubmitPresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
