/*
 * Supplies PropertyPresenter instances. Each get call constructs a new presenter from the
 * HttpClient and Activity providers and runs the members injector on it before returning it.
 * create only wraps the constructor.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PropertyPresenterFactory implements Factory<PropertyPresenter> {
  private final MembersInjector<PropertyPresenter> memberInjector;
  private final Provider<HttpClient> apiProvider;
  private final Provider<Activity> activityProvider;

  public PropertyPresenterFactory(
      MembersInjector<PropertyPresenter> memberInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider) {
    // These asserts run only when Java assertions are enabled; without them, a null provider is
    // stored unchecked.
    assert memberInjector != null;
    this.memberInjector = memberInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public PropertyPresenter get() {
    return MembersInjectors.injectMembers(memberInjector, new PropertyPresenter(apiProvider.get(), activityProvider.get()));
  }

  public static Factory<PropertyPresenter> create(
      MembersInjector<PropertyPresenter> memberInjector,
      Provider<HttpClient> apiProvider,
      Provider<Activity> activityProvider) {
    return new PropertyPresenterFactory(memberInjector, apiProvider, activityProvider);
  }
}
