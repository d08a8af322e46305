/*
 * Dagger members injector holding one AssetDetailsPresenter provider, reused for every
 * AssetDetailsFragment passed to injectMembers.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.AssetDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives AssetDetailsFragment its AssetDetailsPresenter by delegating to BaseFragmentInjector.injectPresenter.
 */
public final class AssetDetailsFragment_MembersInjector implements MembersInjector<AssetDetailsFragment> {
  private final Provider<AssetDetailsPresenter> presenterProvider;

  public AssetDetailsFragment_MembersInjector(Provider<AssetDetailsPresenter> presenterProvider) {
    // Java asserts are off unless enabled, so this null check may not run and a null provider is
    // then stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static MembersInjector<AssetDetailsFragment> create(Provider<AssetDetailsPresenter> presenterProvider) {
    return new AssetDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssetDetailsFragment instance) {
    // Rejects a null fragment before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider, not a presenter, goes on to the base injector.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
