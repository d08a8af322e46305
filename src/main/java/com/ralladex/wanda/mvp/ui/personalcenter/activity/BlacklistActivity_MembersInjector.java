/*
 * Injects members into a BlacklistActivity: the injector holds a Provider of
 * ExpertsDetailsPresenter and hands the activity and that provider to
 * BaseActivityInjector.injectPresenter in injectMembers.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.ExpertsDetailsPresenter;

import javax.inject.Provider;

public final class BlacklistActivity_MembersInjector
    implements dagger.MembersInjector<BlacklistActivity> {
  private final Provider<ExpertsDetailsPresenter> presenterProvider;

  public BlacklistActivity_MembersInjector(
      Provider<ExpertsDetailsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<BlacklistActivity> create(
      Provider<ExpertsDetailsPresenter> presenterProvider) {
    return new BlacklistActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlacklistActivity instance) {
    // A null instance is rejected with NullPointerException before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
