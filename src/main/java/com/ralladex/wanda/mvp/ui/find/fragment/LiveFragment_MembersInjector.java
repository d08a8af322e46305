/*
 * Gives a LiveFragment its LivePresenter under Dagger's MembersInjector contract. The provider
 * fixed at construction is forwarded on each injectMembers call to BaseFragmentInjector, which
 * receives the provider rather than a built presenter.
 */
package com.ralladex.wanda.mvp.ui.find.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.LivePresenter;

import javax.inject.Provider;

/**
 * LiveFragment's presenter comes from a LivePresenter provider, handed to BaseFragmentInjector.injectPresenter.
 */
public final class LiveFragment_MembersInjector
    implements dagger.MembersInjector<LiveFragment> {
  /**
   * Final and set once, so one injector always forwards the same provider.
   */
  private final Provider<LivePresenter> presenterProvider;

  public LiveFragment_MembersInjector(
      Provider<LivePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<LiveFragment> create(
      Provider<LivePresenter> presenterProvider) {
    return new LiveFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveFragment instance) {
    // Null targets fail fast.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
