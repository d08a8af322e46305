/*
 * Connects LectureSignUpActivity to a LecturePresenter2 through Dagger. The Provider is captured
 * once at construction and reused on every injectMembers call, which rejects a null activity and
 * then passes both to BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.LecturePresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LectureSignUpActivityMembersInjector implements MembersInjector<LectureSignUpActivity> {
  private final Provider<LecturePresenter2> presenterProvider;

  public LectureSignUpActivityMembersInjector(Provider<LecturePresenter2> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LectureSignUpActivity> create(
      Provider<LecturePresenter2> presenterProvider) {
    return new LectureSignUpActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LectureSignUpActivity instance) {
    // A null target is treated as an error rather than skipped, so callers must pass a live
    // activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
