/*
 * Supplies a ShareRecordFragment with a SharePresenter. The provider is kept from construction,
 * and each injectMembers call checks the fragment and passes both to
 * BaseFragmentInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.news.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.SharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareRecordFragment_MembersInjector implements MembersInjector<ShareRecordFragment> {
  private final Provider<SharePresenter> presenterProvider;

  public ShareRecordFragment_MembersInjector(Provider<SharePresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored and passed on.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareRecordFragment> create(
      Provider<SharePresenter> presenterProvider) {
    return new ShareRecordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShareRecordFragment instance) {
    // A null fragment is rejected before delegation, with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
