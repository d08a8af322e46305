/*
 * Dagger members injector giving ProblemFragment an InterlocutionListPresenter; after a null check
 * on the fragment it delegates to BaseFragmentInjector.injectPresenter with the stored provider.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.InterlocutionListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProblemFragmentMembersInjector
    implements MembersInjector<ProblemFragment> {
  /**
   * Same presenter type that RelevantProblemFragmentMembersInjector injects, so both fragments
   * receive an InterlocutionListPresenter.
   */
  private final Provider<InterlocutionListPresenter> provider;

  public ProblemFragmentMembersInjector(
      Provider<InterlocutionListPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ProblemFragment> create(
      Provider<InterlocutionListPresenter> provider) {
    return new ProblemFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(ProblemFragment instance) {
    // A null fragment is rejected here rather than inside the shared helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, provider);
  }
}
