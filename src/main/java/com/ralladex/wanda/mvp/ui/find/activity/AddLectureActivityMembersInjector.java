/*
 * Builds a Dagger MembersInjector that gives an AddLectureActivity its ReportPresenter. The
 * constructor and the static create factory only keep the Provider and do not read it;
 * injectMembers refuses a null activity and then passes the activity and the Provider to
 * BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.ReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLectureActivityMembersInjector implements MembersInjector<AddLectureActivity> {
  private final Provider<ReportPresenter> presenterProvider;

  public AddLectureActivityMembersInjector(Provider<ReportPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddLectureActivity> create(
      Provider<ReportPresenter> presenterProvider) {
    return new AddLectureActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddLectureActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
