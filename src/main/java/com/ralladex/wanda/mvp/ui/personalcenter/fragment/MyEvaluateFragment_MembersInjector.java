/*
 * Dagger members injector keeping one EvaluatePresenter provider for every MyEvaluateFragment
 * passed to injectMembers.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.EvaluatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives MyEvaluateFragment its EvaluatePresenter by delegating to BaseFragmentInjector.injectPresenter.
 */
public final class MyEvaluateFragment_MembersInjector implements MembersInjector<MyEvaluateFragment> {
  private final Provider<EvaluatePresenter> presenterProvider;

  public MyEvaluateFragment_MembersInjector(Provider<EvaluatePresenter> presenterProvider) {
    // This guard is skipped when assertions are disabled, leaving a null provider in the field.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<MyEvaluateFragment> create(Provider<EvaluatePresenter> presenterProvider) {
    return new MyEvaluateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyEvaluateFragment instance) {
    // A null fragment throws here.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider goes through unresolved; BaseFragmentInjector decides when to get a presenter
    // from it.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
