/*
 * Dagger MembersInjector for MyWantAnswerActivity that pairs the activity with a
 * QuestionAnswerPresenter2 provider and, after a null check, delegates the injection to
 * BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.QuestionAnswerPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWantAnswerActivityMembersInjector implements MembersInjector<MyWantAnswerActivity> {
  private final Provider<QuestionAnswerPresenter2> presenterProvider;

  public MyWantAnswerActivityMembersInjector(
      Provider<QuestionAnswerPresenter2> presenterProvider) {
    // This is enforced only with assertions enabled; otherwise a null provider passes through to
    // injectPresenter.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyWantAnswerActivity> create(
      Provider<QuestionAnswerPresenter2> presenterProvider) {
    return new MyWantAnswerActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyWantAnswerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injector in these files calls this same helper and differs only in the provider type.
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
