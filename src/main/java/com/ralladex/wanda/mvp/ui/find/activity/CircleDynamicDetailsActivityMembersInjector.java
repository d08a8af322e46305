/*
 * Lets Dagger supply a CircleDynamicDetailsActivity with a CircleDynamicPresenter by handing the
 * stored Provider to BaseActivityInjector.injectPresenter on each injectMembers call.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.CircleDynamicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleDynamicDetailsActivityMembersInjector implements MembersInjector<CircleDynamicDetailsActivity> {
  private final Provider<CircleDynamicPresenter> presenterProvider;

  public CircleDynamicDetailsActivityMembersInjector(Provider<CircleDynamicPresenter> presenterProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null Provider is
    // accepted and kept.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CircleDynamicDetailsActivity> create(
      Provider<CircleDynamicPresenter> presenterProvider) {
    return new CircleDynamicDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CircleDynamicDetailsActivity instance) {
    // A null activity fails here with a NullPointerException before the shared helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
