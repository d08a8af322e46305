/*
 * Supplies CommentPresenter instances through Dagger's Factory interface. It keeps a members
 * injector plus providers for the HttpClient and the Activity. get() takes one value from each
 * provider for the constructor, then runs member injection on the new presenter.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentPresenterFactory implements Factory<CommentPresenter> {
  private final MembersInjector<CommentPresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public CommentPresenterFactory(
      MembersInjector<CommentPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // The null checks are Java asserts, so they are skipped unless assertions are enabled, and a
    // null then fails only when get() runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public CommentPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CommentPresenter(apiServiceProvider.get(), activityProvider.get()));
  }

  public static Factory<CommentPresenter> newInstance(
      MembersInjector<CommentPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    return new CommentPresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
