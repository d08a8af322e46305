/*
 * Injects an ExpertLectureActivity with a LecturePresenter for Dagger: create and the constructor
 * store a Provider of that presenter, and each injectMembers call checks the activity for null
 * before delegating to BaseActivityInjector.injectPresenter with that same Provider.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.LecturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertLectureActivityMembersInjector implements MembersInjector<ExpertLectureActivity> {
  private final Provider<LecturePresenter> presenterProvider;

  public ExpertLectureActivityMembersInjector(Provider<LecturePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only wraps the constructor, so both ways of building give the same kind of
   * injector.
   */
  public static MembersInjector<ExpertLectureActivity> create(
      Provider<LecturePresenter> presenterProvider) {
    return new ExpertLectureActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExpertLectureActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
