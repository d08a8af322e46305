/*
 * Builds CircleCommentPresenter instances for dependency injection. Each get() takes an HttpClient
 * and an Activity from their providers, calls the constructor, and then applies the members
 * injector to the new object before returning it.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new CircleCommentPresenter on every get(); nothing is cached here.
 */
public final class CircleCommentPresenterFactory implements Factory<CircleCommentPresenter> {
  /**
   * Applied after construction, so any injected fields or methods of the presenter are filled in
   * on top of the constructor arguments.
   */
  private final MembersInjector<CircleCommentPresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public CircleCommentPresenterFactory(
      MembersInjector<CircleCommentPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // These are Java assert statements, so they only check anything when assertions are enabled;
    // otherwise a null argument shows up only when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public CircleCommentPresenter get() {
    // Both providers are asked again on each call; whether they return shared instances depends on
    // how they are scoped.
    return MembersInjectors.injectMembers(
        membersInjector, new CircleCommentPresenter(apiServiceProvider.get(), activityProvider.get()));
  }

  public static Factory<CircleCommentPresenter> create(
      MembersInjector<CircleCommentPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // Each call makes a separate factory that holds the three arguments as given.
    return new CircleCommentPresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
