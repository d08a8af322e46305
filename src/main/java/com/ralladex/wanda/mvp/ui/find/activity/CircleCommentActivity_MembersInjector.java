/*
 * Injects CircleCommentActivity for Dagger: it throws a NullPointerException for a null activity,
 * and otherwise passes the activity and the presenter provider to
 * BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.CircleCommentPresenter;

import javax.inject.Provider;

/**
 * CircleCommentActivity's presenter comes from a CircleCommentPresenter provider, handed to BaseActivityInjector.injectPresenter.
 */
public final class CircleCommentActivity_MembersInjector
    implements dagger.MembersInjector<CircleCommentActivity> {
  private final Provider<CircleCommentPresenter> presenterProvider;

  public CircleCommentActivity_MembersInjector(
      Provider<CircleCommentPresenter> presenterProvider) {
    // Runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<CircleCommentActivity> create(
      Provider<CircleCommentPresenter> presenterProvider) {
    return new CircleCommentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CircleCommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider, not a presenter, is passed, so BaseActivityInjector decides when get() is
    // called.
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
