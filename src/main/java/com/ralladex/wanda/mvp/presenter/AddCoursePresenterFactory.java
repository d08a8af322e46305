/*
 * Dagger factory that builds the presenter from its two providers and then runs member injection
 * on it; the static create method wires in the three dependencies.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new AddCoursePresenter on every get(); nothing is cached here.
 */
public final class AddCoursePresenterFactory implements Factory<AddCoursePresenter> {
  private final MembersInjector<AddCoursePresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public AddCoursePresenterFactory(
      MembersInjector<AddCoursePresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // Java checks these asserts only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public AddCoursePresenter get() {
    // Both providers are asked on each call, so the presenter gets whatever instances they hand
    // out; injectMembers fills any injected fields and returns that same object.
    return MembersInjectors.injectMembers(
        membersInjector, new AddCoursePresenter(apiServiceProvider.get(), activityProvider.get()));
  }

  public static Factory<AddCoursePresenter> create(
      MembersInjector<AddCoursePresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    return new AddCoursePresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
