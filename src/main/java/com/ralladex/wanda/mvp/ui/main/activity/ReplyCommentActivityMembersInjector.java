/*
 * Dagger MembersInjector for ReplyCommentActivity that keeps a CommentPresenter2 provider and, for
 * each non-null activity given to injectMembers, delegates to
 * BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.CommentPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyCommentActivityMembersInjector implements MembersInjector<ReplyCommentActivity> {
  private final Provider<CommentPresenter2> presenterProvider;

  public ReplyCommentActivityMembersInjector(Provider<CommentPresenter2> presenterProvider) {
    // Null is rejected only when assertions are on; otherwise it is stored and later handed to
    // injectPresenter.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReplyCommentActivity> create(
      Provider<CommentPresenter2> presenterProvider) {
    return new ReplyCommentActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReplyCommentActivity instance) {
    // This guard keeps a null activity from reaching the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
