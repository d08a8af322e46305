/*
 * Injects members into an AccountBindingActivity through the shared BaseActivityInjector: create
 * builds an injector around a Provider of UploadPresenter2, and injectMembers hands both the
 * activity and that provider to injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.UploadPresenter2;

import javax.inject.Provider;

public final class AccountBindingActivity_MembersInjector
    implements dagger.MembersInjector<AccountBindingActivity> {
  private final Provider<UploadPresenter2> presenterProvider;

  public AccountBindingActivity_MembersInjector(
      Provider<UploadPresenter2> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<AccountBindingActivity> create(
      Provider<UploadPresenter2> presenterProvider) {
    return new AccountBindingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountBindingActivity instance) {
    // The activity must not be null; a null instance stops with NullPointerException before any
    // injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
