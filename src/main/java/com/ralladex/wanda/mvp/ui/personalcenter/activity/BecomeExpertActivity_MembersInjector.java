/*
 * Injects members into a BecomeExpertActivity: create wraps a Provider of AccountPresenter2, and
 * injectMembers forwards the activity with that provider to BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.AccountPresenter2;

import javax.inject.Provider;

public final class BecomeExpertActivity_MembersInjector
    implements dagger.MembersInjector<BecomeExpertActivity> {
  private final Provider<AccountPresenter2> presenterProvider;

  public BecomeExpertActivity_MembersInjector(Provider<AccountPresenter2> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<BecomeExpertActivity> create(
      Provider<AccountPresenter2> presenterProvider) {
    return new BecomeExpertActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BecomeExpertActivity instance) {
    // The null check comes first, so a missing activity fails with NullPointerException rather
    // than inside the shared injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
