/*
 * Follows Dagger's MembersInjector contract, imported directly here. create wraps one
 * ExpertDetailsPresenter provider in a new injector, and injectMembers forwards that provider
 * after rejecting a null fragment.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.ExpertDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives ExpertDetailsFragment its ExpertDetailsPresenter by delegating to
 * BaseFragmentInjector.injectPresenter.
 */
public final class ExpertDetailsFragment_MembersInjector implements MembersInjector<ExpertDetailsFragment> {
  /**
   * Stored once; the helper gets this provider itself, not a presenter.
   */
  private final Provider<ExpertDetailsPresenter> presenterProvider;

  public ExpertDetailsFragment_MembersInjector(Provider<ExpertDetailsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExpertDetailsFragment> create(
      Provider<ExpertDetailsPresenter> presenterProvider) {
    return new ExpertDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExpertDetailsFragment instance) {
    // Throws with a message before the helper ever sees null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
