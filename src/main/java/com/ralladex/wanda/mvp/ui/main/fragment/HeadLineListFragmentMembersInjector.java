/*
 * Dagger members injector that supplies HeadLineListFragment with a PagedPresenter, delegating the
 * injection itself to BaseFragmentInjector.injectPresenter once the fragment is known to be
 * non-null.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.PagedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeadLineListFragmentMembersInjector
    implements MembersInjector<HeadLineListFragment> {
  private final Provider<PagedPresenter> provider;

  public HeadLineListFragmentMembersInjector(
      Provider<PagedPresenter> provider) {
    // An assert statement, so this check runs only when assertions are enabled for the process.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<HeadLineListFragment> create(
      Provider<PagedPresenter> provider) {
    return new HeadLineListFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(HeadLineListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, provider);
  }
}
