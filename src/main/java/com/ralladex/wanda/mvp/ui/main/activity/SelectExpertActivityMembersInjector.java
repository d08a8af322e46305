/*
 * Dagger MembersInjector for SelectExpertActivity: it holds a RegionPresenter provider and
 * forwards it with the activity to BaseActivityInjector.injectPresenter whenever injectMembers is
 * called.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.RegionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectExpertActivityMembersInjector implements MembersInjector<SelectExpertActivity> {
  /**
   * Set once in the constructor and shared by all injectMembers calls on this instance.
   */
  private final Provider<RegionPresenter> presenterProvider;

  public SelectExpertActivityMembersInjector(Provider<RegionPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectExpertActivity> create(
      Provider<RegionPresenter> presenterProvider) {
    return new SelectExpertActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectExpertActivity instance) {
    // A null activity throws a NullPointerException before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
