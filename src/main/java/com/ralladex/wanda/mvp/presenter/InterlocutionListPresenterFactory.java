package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A new InterlocutionListPresenter is built on each get(); there is no caching.
 */
public final class InterlocutionListPresenterFactory implements Factory<InterlocutionListPresenter>
{
  private final MembersInjector<InterlocutionListPresenter> membersInjector;
  private final Provider<HttpClient> httpApiProvider;
  private final Provider<Activity> activityProvider;

  public InterlocutionListPresenterFactory(MembersInjector<InterlocutionListPresenter> paramMembersInjector, Provider<HttpClient> paramProvider, Provider<Activity> paramProvider1){
      // Asserts are skipped unless assertions are enabled, so nulls may pass here.
      assert (paramMembersInjector != null);
      this.membersInjector = paramMembersInjector;
      assert (paramProvider != null);
      this.httpApiProvider = paramProvider;
      assert (paramProvider1 != null);
      this.activityProvider = paramProvider1;
  }

  @Override
  public InterlocutionListPresenter get(){
      // Members injection runs after the two-argument constructor returns.
      return MembersInjectors.injectMembers(this.membersInjector, new InterlocutionListPresenter(this.httpApiProvider.get(), this.activityProvider.get()));
  }

  public static Factory<InterlocutionListPresenter> create(MembersInjector<InterlocutionListPresenter> paramMembersInjector, Provider<HttpClient> paramProvider, Provider<Activity> paramProvider1){
      return new InterlocutionListPresenterFactory(paramMembersInjector, paramProvider, paramProvider1);
  }
}
