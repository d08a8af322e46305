/*
 * Dagger factory for UserPresenterImpl: each get() calls its three-argument constructor with
 * HttpClient, Activity and UserStore taken from the providers in that order, then runs the members
 * injector on the new instance. The static create method only wraps the constructor.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserPresenterImplFactory
  implements Factory<UserPresenterImpl>
{
  private final MembersInjector<UserPresenterImpl> membersInjector;
  private final Provider<HttpClient> httpApiProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<UserStore> componentProvider;

  /**
   * The asserts take effect only with Java assertions enabled; without them a null provider is
   * stored and the failure surfaces at the first get().
   */
  public UserPresenterImplFactory(MembersInjector<UserPresenterImpl> membersInjector, Provider<HttpClient> httpApiProvider, Provider<Activity> activityProvider, Provider<UserStore> componentProvider)
  {
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (httpApiProvider != null);
    this.httpApiProvider = httpApiProvider;
    assert (activityProvider != null);
    this.activityProvider = activityProvider;
    assert (componentProvider != null);
    this.componentProvider = componentProvider;
  }

  @Override
  public UserPresenterImpl get()
  {
    // Every call reads all three providers and constructs a new UserPresenterImpl; injectMembers
    // returns that same object once it has injected into it.
    return MembersInjectors.injectMembers(this.membersInjector, new UserPresenterImpl(this.httpApiProvider.get(), this.activityProvider.get(), this.componentProvider.get()));
  }

  public static Factory<UserPresenterImpl> create(MembersInjector<UserPresenterImpl> membersInjector, Provider<HttpClient> httpApiProvider, Provider<Activity> activityProvider, Provider<UserStore> componentProvider)
  {
    return new UserPresenterImplFactory(membersInjector, httpApiProvider, activityProvider, componentProvider);
  }
}
