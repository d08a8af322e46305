/*
 * Supplies MyAnswerPresenter instances. Each get call builds a new presenter from a fresh
 * HttpClient and Activity, runs the members injector on it, and returns the result. create is a
 * static shortcut to the constructor.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyAnswerPresenterFactory implements Factory<MyAnswerPresenter> {
  private final MembersInjector<MyAnswerPresenter> memberInjector;
  private final Provider<HttpClient> apiProvider;
  private final Provider<Activity> activityProvider;

  public MyAnswerPresenterFactory(
      MembersInjector<MyAnswerPresenter> memberInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider) {
    // The asserts check for null only when Java assertions are enabled; otherwise a null provider
    // is stored as given.
    assert memberInjector != null;
    this.memberInjector = memberInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public MyAnswerPresenter get() {
    return MembersInjectors.injectMembers(
        memberInjector, new MyAnswerPresenter(apiProvider.get(), activityProvider.get()));
  }

  public static Factory<MyAnswerPresenter> create(
      MembersInjector<MyAnswerPresenter> memberInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider) {
    return new MyAnswerPresenterFactory(memberInjector, apiProvider, activityProvider);
  }
}
