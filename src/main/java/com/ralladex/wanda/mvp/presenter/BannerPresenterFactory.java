/*
 * Supplies UploadPresenter instances through Dagger's Factory interface. The constructor keeps a
 * members injector and providers for the HttpClient and the Activity. get() takes one value from
 * each provider, passes them to the UploadPresenter constructor, and runs member injection on the
 * new object before returning it.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BannerPresenterFactory implements Factory<UploadPresenter> {
  private final MembersInjector<UploadPresenter> membersInjector;

  private final Provider<HttpClient> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  public BannerPresenterFactory(
      MembersInjector<UploadPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public UploadPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new UploadPresenter(apiServiceProvider.get(), activityProvider.get()));
  }

  public static Factory<UploadPresenter> newInstance(
      MembersInjector<UploadPresenter> membersInjector,
      Provider<HttpClient> apiServiceProvider,
      Provider<Activity> activityProvider) {
    return new BannerPresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
