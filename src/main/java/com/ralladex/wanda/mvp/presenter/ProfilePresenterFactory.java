/*
 * Dagger factory that builds a ProfilePresenter from HttpClient, Activity and UserStore providers,
 * then runs members injection on it. Every get() creates a new presenter and reads every provider
 * again, so any sharing of instances depends on the providers' scopes.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final MembersInjector<ProfilePresenter> membersInjector;
  private final Provider<HttpClient> apiServiceProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<UserStore> userManagerProvider;
  
  public ProfilePresenterFactory(MembersInjector<ProfilePresenter> membersInjector, Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider, Provider<UserStore> userManagerProvider)
  {
    // These run only with Java assertions enabled; otherwise a null provider is kept and fails
    // when create() calls get() on it.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (apiServiceProvider != null);
    this.apiServiceProvider = apiServiceProvider;
    assert (activityProvider != null);
    this.activityProvider = activityProvider;
    assert (userManagerProvider != null);
    this.userManagerProvider = userManagerProvider;
  }
  
  @Override
  public ProfilePresenter get()
  {
    // No caching: each call delegates to create().
    return create();
  }
  
  public ProfilePresenter create()
  {
    // Arguments are supplied in the constructor's order, HttpClient, Activity, UserStore;
    // injectMembers returns the presenter after injecting it.
    return MembersInjectors.injectMembers(this.membersInjector, new ProfilePresenter(this.apiServiceProvider.get(), this.activityProvider.get(), this.userManagerProvider.get()));
  }
  
  /**
   * Static entry point with the same arguments as the constructor.
   */
  public static Factory<ProfilePresenter> create(MembersInjector<ProfilePresenter> membersInjector, Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider, Provider<UserStore> userManagerProvider)
  {
    return new ProfilePresenterFactory(membersInjector, apiServiceProvider, activityProvider, userManagerProvider);
  }
}
