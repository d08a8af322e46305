/*
 * Dagger MembersInjector for ReleaseSkillProblemActivity that supplies a
 * HomeInterlocutionPresenter provider through BaseActivityInjector.injectPresenter; the provider
 * is fixed at construction and reused for each injected activity.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.HomeInterlocutionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseSkillProblemActivityMembersInjector implements MembersInjector<ReleaseSkillProblemActivity> {
  private final Provider<HomeInterlocutionPresenter> presenterProvider;

  public ReleaseSkillProblemActivityMembersInjector(
      Provider<HomeInterlocutionPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to calling the constructor, with the result returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<ReleaseSkillProblemActivity> create(
      Provider<HomeInterlocutionPresenter> presenterProvider) {
    return new ReleaseSkillProblemActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReleaseSkillProblemActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed on, not invoked, so presenter creation is left to injectPresenter.
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
