/*
 * Provides CourseEvaluateActivity with its CourseEvaluatePresenter through Dagger's
 * MembersInjector contract. create builds an injector around one provider. injectMembers
 * null-checks the activity and then forwards that provider to BaseActivityInjector.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.CourseEvaluatePresenter;

import javax.inject.Provider;

/**
 * CourseEvaluateActivity's presenter comes from a CourseEvaluatePresenter provider, handed to BaseActivityInjector.injectPresenter.
 */
public final class CourseEvaluateActivity_MembersInjector
    implements dagger.MembersInjector<CourseEvaluateActivity> {
  /**
   * Never reassigned, so every activity this injector handles is given this provider.
   */
  private final Provider<CourseEvaluatePresenter> presenterProvider;

  public CourseEvaluateActivity_MembersInjector(
      Provider<CourseEvaluatePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<CourseEvaluateActivity> create(
      Provider<CourseEvaluatePresenter> presenterProvider) {
    return new CourseEvaluateActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseEvaluateActivity instance) {
    // Stops with a described NullPointerException instead of reaching the helper with null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
