/*
 * Supplies LecturePresenter2 instances. Each get call takes a fresh HttpClient and Activity from
 * the providers, constructs the presenter, and runs the members injector on it before returning
 * it. create is a static shortcut to the constructor.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LecturePresenterFactory2 implements Factory<LecturePresenter2> {
  private final MembersInjector<LecturePresenter2> memberInjector;
  private final Provider<HttpClient> apiProvider;
  private final Provider<Activity> activityProvider;

  public LecturePresenterFactory2(
      MembersInjector<LecturePresenter2> memberInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider) {
    // The asserts check for null only when Java assertions are enabled; otherwise a null provider
    // is kept as given.
    assert memberInjector != null;
    this.memberInjector = memberInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LecturePresenter2 get() {
    return MembersInjectors.injectMembers(memberInjector, new LecturePresenter2(apiProvider.get(), activityProvider.get()));
  }

  public static Factory<LecturePresenter2> create(
      MembersInjector<LecturePresenter2> memberInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider) {
    return new LecturePresenterFactory2(memberInjector, apiProvider, activityProvider);
  }
}
