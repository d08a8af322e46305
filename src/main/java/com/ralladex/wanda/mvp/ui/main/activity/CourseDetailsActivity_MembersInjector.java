/*
 * Injects CourseDetailsActivity under Dagger's MembersInjector contract, taking its presenter from
 * a CoursePresenter provider. Each injectMembers call rejects a null activity and passes the
 * stored provider to BaseActivityInjector.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.CoursePresenter;

import javax.inject.Provider;

/**
 * CourseDetailsActivity's presenter comes from a CoursePresenter provider, handed to BaseActivityInjector.injectPresenter.
 */
public final class CourseDetailsActivity_MembersInjector
    implements dagger.MembersInjector<CourseDetailsActivity> {
  /**
   * The CourseWatchActivity injector also takes a CoursePresenter provider; this field holds the
   * one given at construction.
   */
  private final Provider<CoursePresenter> presenterProvider;

  public CourseDetailsActivity_MembersInjector(
      Provider<CoursePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<CourseDetailsActivity> create(
      Provider<CoursePresenter> presenterProvider) {
    return new CourseDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the provider is passed.
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
