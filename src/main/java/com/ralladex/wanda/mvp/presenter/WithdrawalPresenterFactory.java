/*
 * Dagger factory that builds a WithdrawalPresenter from HttpClient and Activity providers and then
 * applies members injection. No instance is cached, so each get() returns a new presenter.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WithdrawalPresenterFactory implements Factory<WithdrawalPresenter> {
  private final MembersInjector<WithdrawalPresenter> membersInjector;
  private final Provider<HttpClient> apiServiceProvider;
  private final Provider<Activity> activityProvider;
  
  public WithdrawalPresenterFactory(MembersInjector<WithdrawalPresenter> membersInjector, Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider)
  {
    // These checks run only when Java assertions are enabled; otherwise a null provider is kept
    // and fails in create().
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (apiServiceProvider != null);
    this.apiServiceProvider = apiServiceProvider;
    assert (activityProvider != null);
    this.activityProvider = activityProvider;
  }
  
  @Override
  public WithdrawalPresenter get()
  {
    return create();
  }
  
  public WithdrawalPresenter create()
  {
    // Providers are read in constructor order; injectMembers returns the instance after injection.
    return MembersInjectors.injectMembers(this.membersInjector, new WithdrawalPresenter(this.apiServiceProvider.get(), this.activityProvider.get()));
  }
  
  /**
   * Static shortcut with the constructor's arguments.
   */
  public static Factory<WithdrawalPresenter> create(MembersInjector<WithdrawalPresenter> membersInjector, Provider<HttpClient> apiServiceProvider, Provider<Activity> activityProvider)
  {
    return new WithdrawalPresenterFactory(membersInjector, apiServiceProvider, activityProvider);
  }
}
