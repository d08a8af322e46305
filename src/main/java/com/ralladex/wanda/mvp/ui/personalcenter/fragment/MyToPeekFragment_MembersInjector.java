/*
 * Holds one ToPeekPresenter provider, fixed by the constructor or the static create factory, and
 * reuses it for every fragment injected. injectMembers rejects a null fragment with an exception
 * before delegating.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.ToPeekPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives MyToPeekFragment its ToPeekPresenter by delegating to BaseFragmentInjector.injectPresenter.
 */
public final class MyToPeekFragment_MembersInjector implements MembersInjector<MyToPeekFragment> {
  private final Provider<ToPeekPresenter> presenterProvider;

  public MyToPeekFragment_MembersInjector(Provider<ToPeekPresenter> presenterProvider) {
    // The assertion is checked only when assertions are enabled at runtime. Otherwise the provider
    // is stored without any check.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyToPeekFragment> create(Provider<ToPeekPresenter> presenterProvider) {
    return new MyToPeekFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyToPeekFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
