/*
 * Dagger factory that builds a HomePresenter3 from an HttpClient provider and an Activity
 * provider, then runs members injection on it. Each get() creates a new presenter with fresh
 * provider values.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenterFactory3 implements Factory<HomePresenter3> {
  private final MembersInjector<HomePresenter3> membersInjector;
  private final Provider<HttpClient> apiServiceProvider;
  private final Provider<Activity> activityProvider;
  
  public HomePresenterFactory3(MembersInjector<HomePresenter3> membersInjector, Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider)
  {
    // Active only when Java assertions are enabled; otherwise a null is stored and fails in
    // create().
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (apiServiceProvider != null);
    this.apiServiceProvider = apiServiceProvider;
    assert (activityProvider != null);
    this.activityProvider = activityProvider;
  }
  
  @Override
  public HomePresenter3 get()
  {
    return create();
  }
  
  public HomePresenter3 create()
  {
    // Constructor arguments are read in order, HttpClient then Activity, and injectMembers returns
    // the same instance after injecting it.
    return MembersInjectors.injectMembers(this.membersInjector, new HomePresenter3(this.apiServiceProvider.get(), this.activityProvider.get()));
  }
  
  /**
   * Static shortcut with the constructor's arguments.
   */
  public static Factory<HomePresenter3> create(MembersInjector<HomePresenter3> membersInjector, Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider)
  {
    return new HomePresenterFactory3(membersInjector, apiServiceProvider, activityProvider);
  }
}
