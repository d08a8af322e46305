/*
 * Dagger factory that builds a SystemMessagePresenter from HttpClient and Activity providers and
 * then applies members injection. Each get() creates a new presenter with fresh provider values.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SystemMessagePresenterFactory implements Factory<SystemMessagePresenter> {
  private final MembersInjector<SystemMessagePresenter> membersInjector;
  private final Provider<HttpClient> apiServiceProvider;
  private final Provider<Activity> activityProvider;
  
  public SystemMessagePresenterFactory(MembersInjector<SystemMessagePresenter> membersInjector, Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider)
  {
    // Active only when Java assertions are enabled; without them a null is stored and fails in
    // create().
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (apiServiceProvider != null);
    this.apiServiceProvider = apiServiceProvider;
    assert (activityProvider != null);
    this.activityProvider = activityProvider;
  }
  
  @Override
  public SystemMessagePresenter get()
  {
    return create();
  }
  
  public SystemMessagePresenter create()
  {
    // HttpClient then Activity, in constructor order; injectMembers returns the presenter after
    // injecting it.
    return MembersInjectors.injectMembers(this.membersInjector, new SystemMessagePresenter(this.apiServiceProvider.get(), this.activityProvider.get()));
  }
  
  /**
   * Static entry point taking the same arguments as the constructor.
   */
  public static Factory<SystemMessagePresenter> create(MembersInjector<SystemMessagePresenter> membersInjector, Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider)
  {
    return new SystemMessagePresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
