/*
 * Implements the Dagger MembersInjector contract for PayActivity. It captures a provider of
 * AccountPresenterImpl, through create or the constructor, and each injectMembers call hands the
 * activity and that provider to BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.pay;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.AccountPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
  private final Provider<AccountPresenterImpl> providerAccountPresenterImplProvider;

  public PayActivity_MembersInjector(
      Provider<AccountPresenterImpl> providerAccountPresenterImplProvider) {
    // This null check runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored without complaint.
    assert providerAccountPresenterImplProvider != null;
    this.providerAccountPresenterImplProvider = providerAccountPresenterImplProvider;
  }

  public static MembersInjector<PayActivity> create(
      Provider<AccountPresenterImpl> providerAccountPresenterImplProvider) {
    return new PayActivity_MembersInjector(providerAccountPresenterImplProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, providerAccountPresenterImplProvider);
  }
}
