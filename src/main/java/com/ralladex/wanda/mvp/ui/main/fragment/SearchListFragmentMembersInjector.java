/*
 * Dagger members injector that supplies SearchListFragment with a CommunityPresenter, passing the
 * fragment and the stored provider to BaseFragmentInjector.injectPresenter once the fragment is
 * checked for null.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.CommunityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchListFragmentMembersInjector
    implements MembersInjector<SearchListFragment> {
  private final Provider<CommunityPresenter> provider;

  public SearchListFragmentMembersInjector(
      Provider<CommunityPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Static factory returning the interface type; each call wraps the provider in a new injector.
   */
  public static MembersInjector<SearchListFragment> create(
      Provider<CommunityPresenter> provider) {
    return new SearchListFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(SearchListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, provider);
  }
}
