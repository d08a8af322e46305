/*
 * Dagger MembersInjector for HotAllProblemActivity; it takes the same HomeFieldPresenter provider
 * type as FieldActivityMembersInjector and delegates each injectMembers call to
 * BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.HomeFieldPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotAllProblemActivityMembersInjector implements MembersInjector<HotAllProblemActivity> {
  /**
   * Kept final and passed on unchanged with every call; this class never calls get on it.
   */
  private final Provider<HomeFieldPresenter> presenterProvider;

  public HotAllProblemActivityMembersInjector(Provider<HomeFieldPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HotAllProblemActivity> create(
      Provider<HomeFieldPresenter> presenterProvider) {
    return new HotAllProblemActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HotAllProblemActivity instance) {
    // A null activity throws a NullPointerException instead of reaching injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
