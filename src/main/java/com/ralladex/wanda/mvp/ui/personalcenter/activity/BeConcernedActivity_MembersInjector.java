/*
 * Injects members into a BeConcernedActivity by keeping a Provider of BeConcernedPresenter and
 * passing the activity and that provider to BaseActivityInjector.injectPresenter whenever
 * injectMembers is called.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.BeConcernedPresenter;

import javax.inject.Provider;

public final class BeConcernedActivity_MembersInjector
    implements dagger.MembersInjector<BeConcernedActivity> {
  private final Provider<BeConcernedPresenter> presenterProvider;

  public BeConcernedActivity_MembersInjector(
      Provider<BeConcernedPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<BeConcernedActivity> create(
      Provider<BeConcernedPresenter> presenterProvider) {
    return new BeConcernedActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BeConcernedActivity instance) {
    // Null activities are refused up front with NullPointerException, so nothing is passed on for
    // them.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
