/*
 * Builds FieldProblemPresenter objects for Dagger. Each get() takes an HttpClient and then an
 * Activity from the providers and calls the constructor. It then lets the members injector finish
 * the object before returning it. The static create method is a direct shortcut to the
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
 * Creates a new FieldProblemPresenter on every get(); nothing is cached here.
 */
public final class FieldProblemPresenterFactory implements Factory<FieldProblemPresenter> {
  private final MembersInjector<FieldProblemPresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public FieldProblemPresenterFactory(
      MembersInjector<FieldProblemPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // Assertions are normally off at run time, so these lines do not reject null providers in a
    // normal build.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public FieldProblemPresenter get() {
    // injectMembers works on the newly constructed presenter and returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector, new FieldProblemPresenter(apiServiceProvider.get(), activityProvider.get()));
  }

  public static Factory<FieldProblemPresenter> create(
      MembersInjector<FieldProblemPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    return new FieldProblemPresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
