package com.ralladex.wanda.mvp.presenter;

import android.app.Activity;

import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.http.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a fresh UserPresenterImpl on every get(); nothing is cached, so each caller holds its
 * own presenter.
 */
public final class UserPresenterImplFactory
  implements Factory<UserPresenterImpl>
{
  private final MembersInjector<UserPresenterImpl> membersInjector;
  private final Provider<HttpClient> httpApiProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<UserStore> componentProvider;

  public UserPresenterImplFactory(MembersInjector<UserPresenterImpl> paramMembersInjector, Provider<HttpClient> paramProvider, Provider<Activity> paramProvider1, Provider<UserStore> paramProvider2)
  {
    // These asserts run only with JVM assertions enabled; otherwise a null provider is stored and
    // fails later inside get().
    assert (paramMembersInjector != null);
    this.membersInjector = paramMembersInjector;
    assert (paramProvider != null);
    this.httpApiProvider = paramProvider;
    assert (paramProvider1 != null);
    this.activityProvider = paramProvider1;
    assert (paramProvider2 != null);
    this.componentProvider = paramProvider2;
  }

  @Override
  public UserPresenterImpl get()
  {
    // The three providers are read left to right to build the instance, and members injection runs
    // only after the constructor returns.
    return MembersInjectors.injectMembers(this.membersInjector, new UserPresenterImpl(this.httpApiProvider.get(), this.activityProvider.get(), this.componentProvider.get()));
  }

  public static Factory<UserPresenterImpl> create(MembersInjector<UserPresenterImpl> paramMembersInjector, Provider<HttpClient> paramProvider, Provider<Activity> paramProvider1, Provider<UserStore> paramProvider2)
  {
    return new UserPresenterImplFactory(paramMembersInjector, paramProvider, paramProvider1, paramProvider2);
  }
}
