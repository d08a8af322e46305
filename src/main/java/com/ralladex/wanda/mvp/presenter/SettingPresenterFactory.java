/*
 * Dagger factory that builds a SettingPresenter from HttpClient and Activity providers and then
 * applies members injection. No instance is cached, so each get() returns a new presenter.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> membersInjector;
  private final Provider<HttpClient> apiServiceProvider;
  private final Provider<Activity> activityProvider;
  
  public SettingPresenterFactory(MembersInjector<SettingPresenter> membersInjector, Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider)
  {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails in create().
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (apiServiceProvider != null);
    this.apiServiceProvider = apiServiceProvider;
    assert (activityProvider != null);
    this.activityProvider = activityProvider;
  }
  
  @Override
  public SettingPresenter get()
  {
    return create();
  }
  
  public SettingPresenter create()
  {
    // Providers are read in constructor order; injectMembers returns the same instance after
    // injection.
    return MembersInjectors.injectMembers(this.membersInjector, new SettingPresenter(this.apiServiceProvider.get(), this.activityProvider.get()));
  }
  
  /**
   * Static entry point with the constructor's arguments.
   */
  public static Factory<SettingPresenter> create(MembersInjector<SettingPresenter> membersInjector, Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider)
  {
    return new SettingPresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
