/*
 * Dagger members injector for AskQuestionsFragment; it keeps one InterlocutionPresenter provider
 * and applies it to each fragment passed to injectMembers.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.InterlocutionPresenter;

import javax.inject.Provider;

/**
 * AskQuestionsFragment's presenter comes from a InterlocutionPresenter provider, handed to BaseFragmentInjector.injectPresenter.
 */
public final class AskQuestionsFragment_MembersInjector
    implements dagger.MembersInjector<AskQuestionsFragment> {
  private final Provider<InterlocutionPresenter> presenterProvider;

  public AskQuestionsFragment_MembersInjector(
      Provider<InterlocutionPresenter> presenterProvider) {
    // Only checked with assertions enabled; without them a null provider is kept as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<AskQuestionsFragment> create(
      Provider<InterlocutionPresenter> presenterProvider) {
    return new AskQuestionsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AskQuestionsFragment instance) {
    // A null fragment throws here rather than reaching BaseFragmentInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider, not a presenter, leaving the get() call to BaseFragmentInjector.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
