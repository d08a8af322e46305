/*
 * Supplies ExpertSkillFragment with an ExpertSkillPresenter under Dagger's MembersInjector
 * contract. The provider passed to create or the constructor is kept and forwarded unchanged to
 * BaseFragmentInjector on every injectMembers call.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.ExpertSkillPresenter;

import javax.inject.Provider;

/**
 * ExpertSkillFragment's presenter comes from a ExpertSkillPresenter provider, handed to BaseFragmentInjector.injectPresenter.
 */
public final class ExpertSkillFragment_MembersInjector
    implements dagger.MembersInjector<ExpertSkillFragment> {
  /**
   * Final and non-null by contract.
   */
  private final Provider<ExpertSkillPresenter> presenterProvider;

  public ExpertSkillFragment_MembersInjector(
      Provider<ExpertSkillPresenter> presenterProvider) {
    // Runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ExpertSkillFragment> create(
      Provider<ExpertSkillPresenter> presenterProvider) {
    return new ExpertSkillFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExpertSkillFragment instance) {
    // A null fragment stops injection with an exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
