/*
 * Supplies CourseListActivity with a CourseListPresenter under Dagger's MembersInjector contract.
 * The provider stored at construction is the one forwarded to BaseActivityInjector on each
 * injectMembers call.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.CourseListPresenter;

import javax.inject.Provider;

/**
 * CourseListActivity's presenter comes from a CourseListPresenter provider, handed to BaseActivityInjector.injectPresenter.
 */
public final class CourseListActivity_MembersInjector
    implements dagger.MembersInjector<CourseListActivity> {
  private final Provider<CourseListPresenter> presenterProvider;

  public CourseListActivity_MembersInjector(
      Provider<CourseListPresenter> presenterProvider) {
    // Evaluated only when assertions are enabled, so it does not replace passing a real provider.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<CourseListActivity> create(
      Provider<CourseListPresenter> presenterProvider) {
    return new CourseListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper receives the provider, not a presenter built here.
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
