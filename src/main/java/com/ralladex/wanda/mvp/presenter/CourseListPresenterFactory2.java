/*
 * Builds CourseListPresenter2 instances for injection. Each get() takes an HttpClient and an
 * Activity from their providers, constructs the presenter, and applies the members injector to it
 * before returning it.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new CourseListPresenter2 on every get(); nothing is cached here.
 */
public final class CourseListPresenterFactory2 implements Factory<CourseListPresenter2> {
  /**
   * Applied after construction, on top of the two constructor arguments.
   */
  private final MembersInjector<CourseListPresenter2> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public CourseListPresenterFactory2(
      MembersInjector<CourseListPresenter2> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public CourseListPresenter2 get() {
    // Both providers are asked on every call, so sharing depends on their own scope.
    return MembersInjectors.injectMembers(
        membersInjector, new CourseListPresenter2(apiServiceProvider.get(), activityProvider.get()));
  }

  public static Factory<CourseListPresenter2> create(
      MembersInjector<CourseListPresenter2> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // Returns a separate factory for each call, holding the arguments as given.
    return new CourseListPresenterFactory2(membersInjector, apiServiceProvider, activityProvider);
  }
}
