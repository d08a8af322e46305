/*
 * Dagger members injector for MainActivity. It holds a SessionPresenter provider, and
 * injectMembers hands the activity and that provider to BaseActivityInjector. A null activity is
 * rejected with a NullPointerException before anything is injected.
 */
package com.ralladex.wanda.mvp.ui.main;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.SessionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SessionPresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<SessionPresenter> presenterProvider) {
    // The assert only checks when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<SessionPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
