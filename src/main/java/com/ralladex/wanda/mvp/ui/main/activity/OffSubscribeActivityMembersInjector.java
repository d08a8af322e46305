/*
 * Dagger MembersInjector for OffSubscribeActivity: the constructor or create stores an
 * OffLineOrderPresenter provider, and injectMembers forwards the activity with it to
 * BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.OffLineOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffSubscribeActivityMembersInjector implements MembersInjector<OffSubscribeActivity> {
  private final Provider<OffLineOrderPresenter> presenterProvider;

  /**
   * The provider must be non-null, but the assert below checks that only when assertions are
   * enabled.
   */
  public OffSubscribeActivityMembersInjector(Provider<OffLineOrderPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OffSubscribeActivity> create(
      Provider<OffLineOrderPresenter> presenterProvider) {
    return new OffSubscribeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OffSubscribeActivity instance) {
    // A null activity stops here with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
