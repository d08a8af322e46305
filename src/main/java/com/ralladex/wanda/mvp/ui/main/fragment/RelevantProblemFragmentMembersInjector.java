/*
 * Dagger members injector for RelevantProblemFragment, using an InterlocutionListPresenter
 * provider that injectMembers passes with the fragment to BaseFragmentInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.InterlocutionListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelevantProblemFragmentMembersInjector
    implements MembersInjector<RelevantProblemFragment> {
  /**
   * A provider rather than a ready presenter, so each injectMembers call hands the helper a source
   * it can draw from at injection time.
   */
  private final Provider<InterlocutionListPresenter> provider;

  public RelevantProblemFragmentMembersInjector(
      Provider<InterlocutionListPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<RelevantProblemFragment> create(
      Provider<InterlocutionListPresenter> provider) {
    return new RelevantProblemFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(RelevantProblemFragment instance) {
    // Guarding here keeps a null fragment from reaching the shared helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, provider);
  }
}
