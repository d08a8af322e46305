/*
 * Supplies ContentPresenter instances to the injector. Each get call asks the two providers for an
 * HttpClient and an Activity, constructs a new presenter with them, and passes it through the
 * members injector before returning it. The static create method is only a shortcut to the
 * constructor.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContentPresenterFactory implements Factory<ContentPresenter> {
  private final MembersInjector<ContentPresenter> memberInjector;
  private final Provider<HttpClient> apiProvider;
  private final Provider<Activity> activityProvider;

  public ContentPresenterFactory(
      MembersInjector<ContentPresenter> memberInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider) {
    // These assert checks run only when Java assertions are enabled; otherwise a null provider is
    // stored as is.
    assert memberInjector != null;
    this.memberInjector = memberInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ContentPresenter get() {
    return MembersInjectors.injectMembers(memberInjector, new ContentPresenter(apiProvider.get(), activityProvider.get()));
  }

  public static Factory<ContentPresenter> create(
      MembersInjector<ContentPresenter> memberInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider) {
    return new ContentPresenterFactory(memberInjector, apiProvider, activityProvider);
  }
}
