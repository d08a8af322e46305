/*
 * Dagger MembersInjector for HomeProblemDetailsActivity that keeps one QuestionAnswerPresenter
 * provider and, on each injectMembers call, checks the activity for null and then delegates to
 * BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.QuestionAnswerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeProblemDetailsActivityMembersInjector implements MembersInjector<HomeProblemDetailsActivity> {
  private final Provider<QuestionAnswerPresenter> presenterProvider;

  public HomeProblemDetailsActivityMembersInjector(
      Provider<QuestionAnswerPresenter> presenterProvider) {
    // This guard is skipped when assertions are disabled, which is the JVM default, so callers
    // must not pass null.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeProblemDetailsActivity> create(
      Provider<QuestionAnswerPresenter> presenterProvider) {
    return new HomeProblemDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeProblemDetailsActivity instance) {
    // A null activity is refused here and never reaches the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
