/*
 * Injects members into an AccountSecurityActivity: the injector keeps a Provider of
 * FeedbackPresenter, and injectMembers passes the activity and that provider on to
 * BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.FeedbackPresenter;

import javax.inject.Provider;

public final class AccountSecurityActivity_MembersInjector
    implements dagger.MembersInjector<AccountSecurityActivity> {
  private final Provider<FeedbackPresenter> presenterProvider;

  public AccountSecurityActivity_MembersInjector(
      Provider<FeedbackPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<AccountSecurityActivity> create(
      Provider<FeedbackPresenter> presenterProvider) {
    // create is a static shortcut to the constructor, so both give the same injector around the
    // given provider.
    return new AccountSecurityActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountSecurityActivity instance) {
    // A null target throws NullPointerException here instead of reaching the shared injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
