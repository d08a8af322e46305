/*
 * Dagger factory that builds a ReportPresenter from HttpClient and Activity providers and then
 * applies members injection. Each get() yields a new presenter.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportPresenterFactory implements Factory<ReportPresenter> {
  private final MembersInjector<ReportPresenter> membersInjector;
  private final Provider<HttpClient> apiServiceProvider;
  private final Provider<Activity> activityProvider;
  
  public ReportPresenterFactory(MembersInjector<ReportPresenter> membersInjector, Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider)
  {
    // Checked only when Java assertions are enabled.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (apiServiceProvider != null);
    this.apiServiceProvider = apiServiceProvider;
    assert (activityProvider != null);
    this.activityProvider = activityProvider;
  }
  
  @Override
  public ReportPresenter get()
  {
    return create();
  }
  
  public ReportPresenter create()
  {
    // HttpClient then Activity, in constructor order; injectMembers returns the injected instance.
    return MembersInjectors.injectMembers(this.membersInjector, new ReportPresenter(this.apiServiceProvider.get(), this.activityProvider.get()));
  }
  
  /**
   * Static shortcut with the constructor's arguments.
   */
  public static Factory<ReportPresenter> create(MembersInjector<ReportPresenter> membersInjector, Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider)
  {
    return new ReportPresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
