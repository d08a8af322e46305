/*
 * Supplies LecturePresenter instances through Dagger's Factory. get() asks the HttpClient and
 * Activity providers for one value each and hands them to the LecturePresenter constructor. It
 * then runs the stored members injector on the result.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LecturePresenterFactory implements Factory<LecturePresenter> {
  private final MembersInjector<LecturePresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public LecturePresenterFactory(
      MembersInjector<LecturePresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // The asserts guard against null only when Java assertions are turned on; otherwise a null
    // shows up as an exception inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LecturePresenter get() {
    // A new presenter is built on every call; whether its HttpClient and Activity are shared
    // depends on the providers.
    return MembersInjectors.injectMembers(
        membersInjector, new LecturePresenter(apiServiceProvider.get(), activityProvider.get()));
  }

  public static Factory<LecturePresenter> newInstance(
      MembersInjector<LecturePresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    return new LecturePresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
