/*
 * Dagger members injector for AskQuestionFragment: injectMembers rejects a null fragment, then
 * hands it, with the stored HomeInterlocutionPresenter2 provider, to
 * BaseFragmentInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.HomeInterlocutionPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskQuestionFragmentMembersInjector
    implements MembersInjector<AskQuestionFragment> {
  private final Provider<HomeInterlocutionPresenter2> provider;

  public AskQuestionFragmentMembersInjector(
      Provider<HomeInterlocutionPresenter2> provider) {
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Static factory typed as MembersInjector, so callers depend only on the interface.
   */
  public static MembersInjector<AskQuestionFragment> create(
      Provider<HomeInterlocutionPresenter2> provider) {
    return new AskQuestionFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(AskQuestionFragment instance) {
    // Failing here with a NullPointerException means the shared helper is never called with a null
    // fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, provider);
  }
}
