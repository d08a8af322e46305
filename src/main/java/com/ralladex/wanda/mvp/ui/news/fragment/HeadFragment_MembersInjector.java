/*
 * Supplies a HeadFragment with an OnlineOrderPresenter. The constructor and create only store the
 * provider, and injectMembers hands it to BaseFragmentInjector.injectPresenter together with the
 * fragment.
 */
package com.ralladex.wanda.mvp.ui.news.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.OnlineOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeadFragment_MembersInjector implements MembersInjector<HeadFragment> {
  private final Provider<OnlineOrderPresenter> presenterProvider;

  public HeadFragment_MembersInjector(Provider<OnlineOrderPresenter> presenterProvider) {
    // Checked only when assertions are enabled; a null provider is otherwise stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HeadFragment> create(
      Provider<OnlineOrderPresenter> presenterProvider) {
    return new HeadFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HeadFragment instance) {
    // A null fragment is rejected here with its own message before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
