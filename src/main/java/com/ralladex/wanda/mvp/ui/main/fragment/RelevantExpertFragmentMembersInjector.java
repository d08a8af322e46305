/*
 * Dagger members injector that supplies RelevantExpertFragment with an ExpertPresenter2 through
 * BaseFragmentInjector.injectPresenter, holding the provider from construction until injection.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.ExpertPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelevantExpertFragmentMembersInjector
    implements MembersInjector<RelevantExpertFragment> {
  /**
   * Final and set once in the constructor, so an injector always passes the same provider.
   */
  private final Provider<ExpertPresenter2> provider;

  public RelevantExpertFragmentMembersInjector(
      Provider<ExpertPresenter2> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<RelevantExpertFragment> create(
      Provider<ExpertPresenter2> provider) {
    return new RelevantExpertFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(RelevantExpertFragment instance) {
    // Null fragments fail fast with a NullPointerException before the provider is passed anywhere.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, provider);
  }
}
