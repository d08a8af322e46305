/*
 * Dagger factory that creates a new HomeInterlocutionPresenter on each get(), using the HttpClient
 * and Activity providers in constructor order and then running the members injector; create only
 * wraps the constructor.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeInterlocutionPresenterFactory implements Factory<HomeInterlocutionPresenter>
{
  private final MembersInjector<HomeInterlocutionPresenter> membersInjector;
  private final Provider<HttpClient> httpApiProvider;
  private final Provider<Activity> activityProvider;

  /**
   * The asserts run only when Java assertions are enabled; otherwise null providers are kept and
   * fail at the first get().
   */
  public HomeInterlocutionPresenterFactory(MembersInjector<HomeInterlocutionPresenter> membersInjector, Provider<HttpClient> httpApiProvider, Provider<Activity> activityProvider){
      assert (membersInjector != null);
      this.membersInjector = membersInjector;
      assert (httpApiProvider != null);
      this.httpApiProvider = httpApiProvider;
      assert (activityProvider != null);
      this.activityProvider = activityProvider;
  }

  @Override
  public HomeInterlocutionPresenter get(){
      // Each call reads both providers and builds a new instance; injectMembers injects into it
      // and returns the same object.
      return MembersInjectors.injectMembers(this.membersInjector, new HomeInterlocutionPresenter(this.httpApiProvider.get(), this.activityProvider.get()));
  }

  public static Factory<HomeInterlocutionPresenter> create(MembersInjector<HomeInterlocutionPresenter> membersInjector, Provider<HttpClient> httpApiProvider, Provider<Activity> activityProvider){
      return new HomeInterlocutionPresenterFactory(membersInjector, httpApiProvider, activityProvider);
  }
}
