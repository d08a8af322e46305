/*
 * Supplies the CirclePresenter for a WanDaCircleDetailsActivity when Dagger injects it. The
 * injector holds one Provider, set through create or the constructor, and injectMembers forwards
 * it with the activity to BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.CirclePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WanDaCircleDetailsActivityMembersInjector implements MembersInjector<WanDaCircleDetailsActivity> {
  private final Provider<CirclePresenter> presenterProvider;

  public WanDaCircleDetailsActivityMembersInjector(Provider<CirclePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WanDaCircleDetailsActivity> create(
      Provider<CirclePresenter> presenterProvider) {
    return new WanDaCircleDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WanDaCircleDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs only after the null check above, so the helper always receives a non-null activity.
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
