/*
 * Dagger members injector that fills an AnswerFragment's presenter with an AnswerPresenter by
 * passing the fragment and a stored provider to the shared BaseFragmentInjector helper.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.AnswerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerFragmentMembersInjector implements MembersInjector<AnswerFragment> {
  /**
   * Kept instead of a presenter, so nothing is requested from it when the injector is built; it is
   * only handed on when injectMembers runs.
   */
  private final Provider<AnswerPresenter> provider;

  public AnswerFragmentMembersInjector(Provider<AnswerPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<AnswerFragment> create(Provider<AnswerPresenter> provider) {
      return new AnswerFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(AnswerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, provider);
  }
}
