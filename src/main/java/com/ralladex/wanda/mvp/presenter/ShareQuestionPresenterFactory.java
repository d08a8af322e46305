/*
 * Provides ShareQuestionPresenter objects to the injection graph. get() reads an HttpClient and an
 * Activity from their providers, builds a new presenter, and passes it through the members
 * injector before returning it; create is a static shortcut to the constructor.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShareQuestionPresenterFactory implements Factory<ShareQuestionPresenter> {
  private final MembersInjector<ShareQuestionPresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public ShareQuestionPresenterFactory(
      MembersInjector<ShareQuestionPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // Evaluated only when Java assertions are on; otherwise null values are stored without a
    // check.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  /**
   * Every call yields a new presenter; the providers decide whether its dependencies are shared.
   */
  @Override
  public ShareQuestionPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ShareQuestionPresenter(apiServiceProvider.get(), activityProvider.get()));
  }

  public static Factory<ShareQuestionPresenter> create(
      MembersInjector<ShareQuestionPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    return new ShareQuestionPresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
