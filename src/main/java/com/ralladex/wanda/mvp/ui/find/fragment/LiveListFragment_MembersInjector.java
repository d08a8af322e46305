/*
 * Injects LiveListFragment under Dagger's MembersInjector contract. create wraps the
 * LiveListPresenter provider in a new injector. injectMembers checks its target and then forwards
 * that provider to BaseFragmentInjector.
 */
package com.ralladex.wanda.mvp.ui.find.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.LiveListPresenter;

import javax.inject.Provider;

/**
 * LiveListFragment's presenter comes from a LiveListPresenter provider, handed to BaseFragmentInjector.injectPresenter.
 */
public final class LiveListFragment_MembersInjector
    implements dagger.MembersInjector<LiveListFragment> {
  /**
   * Held for the injector's lifetime and shared by every fragment it injects.
   */
  private final Provider<LiveListPresenter> presenterProvider;

  public LiveListFragment_MembersInjector(
      Provider<LiveListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<LiveListFragment> create(
      Provider<LiveListPresenter> presenterProvider) {
    return new LiveListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveListFragment instance) {
    // Throws before any injection work when the fragment is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
