/*
 * A Dagger MembersInjector for OrderFragment. It stores one presenter provider and gives it,
 * together with the fragment, to the shared helper on each injectMembers call.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.OrdersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives OrderFragment its OrdersPresenter by delegating to BaseFragmentInjector.injectPresenter.
 */
public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<OrdersPresenter> presenterProvider;

  public OrderFragment_MembersInjector(Provider<OrdersPresenter> presenterProvider) {
    // This check runs only under JVM assertions; otherwise a null provider is accepted.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor; each call creates a new injector.
   */
  public static MembersInjector<OrderFragment> create(Provider<OrdersPresenter> presenterProvider) {
    return new OrderFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // A null fragment is refused here with a clear message, before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passing the provider leaves the presenter's lifetime to the provider's scope.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
