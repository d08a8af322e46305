/*
 * Builds CourseEvaluatePresenter instances for injection. Each get() takes an HttpClient and an
 * Activity from their providers, calls the constructor, and then runs the members injector on the
 * new object.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new CourseEvaluatePresenter on every get(); nothing is cached here.
 */
public final class CourseEvaluatePresenterFactory implements Factory<CourseEvaluatePresenter> {
  /**
   * Applied after construction so injected members are set on the finished presenter.
   */
  private final MembersInjector<CourseEvaluatePresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public CourseEvaluatePresenterFactory(
      MembersInjector<CourseEvaluatePresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // With Java assertions disabled these checks do nothing, and a null provider only fails when
    // get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public CourseEvaluatePresenter get() {
    // Providers are consulted on every call, so instance sharing follows their scope, not this
    // factory.
    return MembersInjectors.injectMembers(
        membersInjector, new CourseEvaluatePresenter(apiServiceProvider.get(), activityProvider.get()));
  }

  public static Factory<CourseEvaluatePresenter> create(
      MembersInjector<CourseEvaluatePresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // Returns a separate factory for each call.
    return new CourseEvaluatePresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
