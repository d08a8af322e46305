/*
 * Dagger member injector for WithdrawalsFragment. create and the constructor keep a presenter
 * provider, and each injectMembers call passes that provider and the fragment to the shared helper
 * rather than setting fields here.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.WithdrawalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives WithdrawalsFragment its WithdrawalPresenter by delegating to BaseFragmentInjector.injectPresenter.
 */
public final class WithdrawalsFragment_MembersInjector implements MembersInjector<WithdrawalsFragment> {
  private final Provider<WithdrawalPresenter> presenterProvider;

  public WithdrawalsFragment_MembersInjector(Provider<WithdrawalPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawalsFragment> create(Provider<WithdrawalPresenter> presenterProvider) {
    return new WithdrawalsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawalsFragment instance) {
    if (instance == null) {
      // A null fragment is rejected with this message before the helper is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
