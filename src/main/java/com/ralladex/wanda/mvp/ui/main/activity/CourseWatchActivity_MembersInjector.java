/*
 * Injects CourseWatchActivity under Dagger's MembersInjector contract with a CoursePresenter
 * provider, the same presenter type CourseDetailsActivity uses. Each call checks the activity for
 * null and forwards the stored provider to BaseActivityInjector.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.CoursePresenter;

import javax.inject.Provider;

/**
 * CourseWatchActivity's presenter comes from a CoursePresenter provider, handed to BaseActivityInjector.injectPresenter.
 */
public final class CourseWatchActivity_MembersInjector
    implements dagger.MembersInjector<CourseWatchActivity> {
  /**
   * Set once in the constructor and reused for every injection.
   */
  private final Provider<CoursePresenter> presenterProvider;

  public CourseWatchActivity_MembersInjector(
      Provider<CoursePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<CourseWatchActivity> create(
      Provider<CoursePresenter> presenterProvider) {
    return new CourseWatchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseWatchActivity instance) {
    // A null activity ends the call with an exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
