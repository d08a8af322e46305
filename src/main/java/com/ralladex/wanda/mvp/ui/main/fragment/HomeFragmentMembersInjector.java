/*
 * Dagger members injector wiring a HomePresenter2 into HomeFragment: the provider is stored at
 * construction and passed, along with the fragment, to the shared BaseFragmentInjector helper on
 * each injectMembers call.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.HomePresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector
    implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter2> provider;

  public HomeFragmentMembersInjector(
      Provider<HomePresenter2> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter2> provider) {
    // Each call builds a new injector around the given provider; no instance is cached.
    return new HomeFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, provider);
  }
}
