/*
 * Dagger members injector that stores one MyAnswerPresenter provider and uses it for each
 * MyAnswerFragment it injects.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.MyAnswerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives MyAnswerFragment its MyAnswerPresenter by delegating to BaseFragmentInjector.injectPresenter.
 */
public final class MyAnswerFragment_MembersInjector implements MembersInjector<MyAnswerFragment> {
  private final Provider<MyAnswerPresenter> presenterProvider;

  public MyAnswerFragment_MembersInjector(Provider<MyAnswerPresenter> presenterProvider) {
    // Not checked unless assertions are enabled; without them a null provider is simply stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory, same as the constructor.
   */
  public static MembersInjector<MyAnswerFragment> create(Provider<MyAnswerPresenter> presenterProvider) {
    return new MyAnswerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyAnswerFragment instance) {
    // Stops a null fragment before the base injector sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider rather than a presenter instance.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
