/*
 * Dagger MembersInjector for FieldActivity: the constructor or create stores a HomeFieldPresenter
 * provider, and each injectMembers call hands the activity and that provider to
 * BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.HomeFieldPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FieldActivityMembersInjector implements MembersInjector<FieldActivity> {
  private final Provider<HomeFieldPresenter> presenterProvider;

  public FieldActivityMembersInjector(Provider<HomeFieldPresenter> presenterProvider) {
    // Rejects a null provider only when Java assertions are enabled; otherwise null is stored and
    // later reaches injectPresenter.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FieldActivity> create(Provider<HomeFieldPresenter> presenterProvider) {
    return new FieldActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FieldActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
