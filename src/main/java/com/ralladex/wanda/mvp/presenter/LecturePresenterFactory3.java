/*
 * Creates LecturePresenter3 for Dagger. get() builds a new presenter on every call from the
 * current HttpClient and Activity providers, then runs presenterInjector over it via
 * MembersInjectors.injectMembers. create is a static shortcut to the constructor with the same
 * three dependencies.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LecturePresenterFactory3 implements Factory<LecturePresenter3> {
  private final MembersInjector<LecturePresenter3> presenterInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public LecturePresenterFactory3(MembersInjector<LecturePresenter3> presenterInjector,
      Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider) {
    // These asserts fire only when Java assertions are enabled. Otherwise a null provider is kept
    // and surfaces as NullPointerException when get() runs.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LecturePresenter3 get() {
    return MembersInjectors.injectMembers(
        presenterInjector,
        new LecturePresenter3(apiServiceProvider.get(), activityProvider.get()));
  }

  public static Factory<LecturePresenter3> create(
      MembersInjector<LecturePresenter3> presenterInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    return new LecturePresenterFactory3(presenterInjector, apiServiceProvider, activityProvider);
  }
}
