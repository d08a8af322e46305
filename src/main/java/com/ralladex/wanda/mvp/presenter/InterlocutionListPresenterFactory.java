/*
 * Dagger factory that builds a new InterlocutionListPresenter on each get() from the HttpClient
 * and Activity providers and then applies the members injector; create only wraps the constructor.
 */
package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InterlocutionListPresenterFactory implements Factory<InterlocutionListPresenter>
{
  private final MembersInjector<InterlocutionListPresenter> membersInjector;
  private final Provider<HttpClient> httpApiProvider;
  private final Provider<Activity> activityProvider;

  /**
   * The asserts are checked only with Java assertions enabled; otherwise a null provider is stored
   * and fails on the first get().
   */
  public InterlocutionListPresenterFactory(MembersInjector<InterlocutionListPresenter> membersInjector, Provider<HttpClient> httpApiProvider, Provider<Activity> activityProvider){
      assert (membersInjector != null);
      this.membersInjector = membersInjector;
      assert (httpApiProvider != null);
      this.httpApiProvider = httpApiProvider;
      assert (activityProvider != null);
      this.activityProvider = activityProvider;
  }

  @Override
  public InterlocutionListPresenter get(){
      // Both providers are read on every call, so each get() returns a newly constructed presenter
      // after injectMembers has processed it.
      return MembersInjectors.injectMembers(this.membersInjector, new InterlocutionListPresenter(this.httpApiProvider.get(), this.activityProvider.get()));
  }

  public static Factory<InterlocutionListPresenter> create(MembersInjector<InterlocutionListPresenter> membersInjector, Provider<HttpClient> httpApiProvider, Provider<Activity> activityProvider){
      return new InterlocutionListPresenterFactory(membersInjector, httpApiProvider, activityProvider);
  }
}
