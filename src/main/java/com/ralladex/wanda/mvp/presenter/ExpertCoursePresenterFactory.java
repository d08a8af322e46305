/*
 * Builds ExpertCoursePresenter objects for Dagger. Each get() asks both providers for a value
 * (HttpClient first, then Activity), passes them to the constructor, and then runs the members
 * injector over the new object before returning it. The static create method only wraps the
 * constructor.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new ExpertCoursePresenter on every get(); nothing is cached here.
 */
public final class ExpertCoursePresenterFactory implements Factory<ExpertCoursePresenter> {
  private final MembersInjector<ExpertCoursePresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public ExpertCoursePresenterFactory(
      MembersInjector<ExpertCoursePresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is stored as is
    // and fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ExpertCoursePresenter get() {
    // Construction comes first, then field and method injection on that same object; injectMembers
    // returns the instance it was given.
    return MembersInjectors.injectMembers(
        membersInjector, new ExpertCoursePresenter(apiServiceProvider.get(), activityProvider.get()));
  }

  public static Factory<ExpertCoursePresenter> create(
      MembersInjector<ExpertCoursePresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    return new ExpertCoursePresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
