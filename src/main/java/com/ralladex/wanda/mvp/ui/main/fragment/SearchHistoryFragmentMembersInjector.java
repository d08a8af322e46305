/*
 * Dagger members injector that gives SearchHistoryFragment its SearchPresenter by handing the
 * fragment and the stored provider to BaseFragmentInjector.injectPresenter after rejecting a null
 * fragment.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHistoryFragmentMembersInjector
    implements MembersInjector<SearchHistoryFragment> {
  /**
   * Final and assigned once, so the injector always supplies presenters from one provider.
   */
  private final Provider<SearchPresenter> provider;

  public SearchHistoryFragmentMembersInjector(
      Provider<SearchPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SearchHistoryFragment> create(
      Provider<SearchPresenter> provider) {
    return new SearchHistoryFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(SearchHistoryFragment instance) {
    // Rejecting null here keeps the shared helper from receiving a null fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, provider);
  }
}
