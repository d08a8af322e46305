/*
 * Builds CoursePresenter instances for injection. Each get() takes an HttpClient and an Activity
 * from their providers, calls the constructor, and runs the members injector on the new presenter.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new CoursePresenter on every get(); nothing is cached here.
 */
public final class CoursePresenterFactory implements Factory<CoursePresenter> {
  /**
   * Applied after construction so injected members are set on the finished object.
   */
  private final MembersInjector<CoursePresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public CoursePresenterFactory(
      MembersInjector<CoursePresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // With Java assertions disabled these checks are skipped, and a null provider fails only in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public CoursePresenter get() {
    // Providers are called on every get(), so reuse of instances depends on their scope.
    return MembersInjectors.injectMembers(
        membersInjector, new CoursePresenter(apiServiceProvider.get(), activityProvider.get()));
  }

  public static Factory<CoursePresenter> create(
      MembersInjector<CoursePresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // Each call creates a separate factory holding the arguments unchanged.
    return new CoursePresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
