/*
 * Injects FindFieldProblemCircleActivity for Dagger: a null activity throws a
 * NullPointerException, and otherwise the activity and the presenter provider go to
 * BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.FieldProblemPresenter;

import javax.inject.Provider;

/**
 * FindFieldProblemCircleActivity's presenter comes from a FieldProblemPresenter provider, handed to BaseActivityInjector.injectPresenter.
 */
public final class FindFieldProblemCircleActivity_MembersInjector
    implements dagger.MembersInjector<FindFieldProblemCircleActivity> {
  private final Provider<FieldProblemPresenter> presenterProvider;

  public FindFieldProblemCircleActivity_MembersInjector(
      Provider<FieldProblemPresenter> presenterProvider) {
    // Active only when assertions are enabled; otherwise a null provider is kept.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<FindFieldProblemCircleActivity> create(
      Provider<FieldProblemPresenter> presenterProvider) {
    return new FindFieldProblemCircleActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindFieldProblemCircleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, so BaseActivityInjector controls when get() is called.
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
