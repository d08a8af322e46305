package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new HomeInterlocutionPresenter per get(); only two providers are needed because this
 * presenter takes no UserStore.
 */
public final class HomeInterlocutionPresenterFactory implements Factory<HomeInterlocutionPresenter>
{
  private final MembersInjector<HomeInterlocutionPresenter> membersInjector;
  private final Provider<HttpClient> httpApiProvider;
  private final Provider<Activity> activityProvider;

  public HomeInterlocutionPresenterFactory(MembersInjector<HomeInterlocutionPresenter> paramMembersInjector, Provider<HttpClient> paramProvider, Provider<Activity> paramProvider1){
      // Effective only with assertions enabled; otherwise nulls are accepted here.
      assert (paramMembersInjector != null);
      this.membersInjector = paramMembersInjector;
      assert (paramProvider != null);
      this.httpApiProvider = paramProvider;
      assert (paramProvider1 != null);
      this.activityProvider = paramProvider1;
  }

  @Override
  public HomeInterlocutionPresenter get(){
      // Constructor runs first, members injection second.
      return MembersInjectors.injectMembers(this.membersInjector, new HomeInterlocutionPresenter(this.httpApiProvider.get(), this.activityProvider.get()));
  }

  public static Factory<HomeInterlocutionPresenter> create(MembersInjector<HomeInterlocutionPresenter> paramMembersInjector, Provider<HttpClient> paramProvider, Provider<Activity> paramProvider1){
      return new HomeInterlocutionPresenterFactory(paramMembersInjector, paramProvider, paramProvider1);
  }
}
