/*
 * Dagger members injector that applies one CircleDetailsPresenter provider to each
 * CircleDynamicFragment handed to injectMembers.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.CircleDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives CircleDynamicFragment its CircleDetailsPresenter by delegating to BaseFragmentInjector.injectPresenter.
 */
public final class CircleDynamicFragment_MembersInjector implements MembersInjector<CircleDynamicFragment> {
  private final Provider<CircleDetailsPresenter> presenterProvider;

  public CircleDynamicFragment_MembersInjector(Provider<CircleDetailsPresenter> presenterProvider) {
    // Effective only when assertions are enabled; otherwise a null provider is stored unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to calling the constructor with the same provider.
   */
  public static MembersInjector<CircleDynamicFragment> create(Provider<CircleDetailsPresenter> presenterProvider) {
    return new CircleDynamicFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CircleDynamicFragment instance) {
    // A null fragment throws before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed through unresolved, so obtaining the presenter is left to
    // BaseFragmentInjector.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
