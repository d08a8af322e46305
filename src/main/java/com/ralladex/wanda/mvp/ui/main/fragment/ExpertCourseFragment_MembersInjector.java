/*
 * Injects ExpertCourseFragment under Dagger's MembersInjector contract. One ExpertCoursePresenter
 * provider is stored at construction. Each injectMembers call checks the fragment and forwards
 * that provider to BaseFragmentInjector.
 */
package com.ralladex.wanda.mvp.ui.main.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.ExpertCoursePresenter;

import javax.inject.Provider;

/**
 * ExpertCourseFragment's presenter comes from a ExpertCoursePresenter provider, handed to BaseFragmentInjector.injectPresenter.
 */
public final class ExpertCourseFragment_MembersInjector
    implements dagger.MembersInjector<ExpertCourseFragment> {
  /**
   * Reused across every fragment this injector is asked to fill.
   */
  private final Provider<ExpertCoursePresenter> presenterProvider;

  public ExpertCourseFragment_MembersInjector(
      Provider<ExpertCoursePresenter> presenterProvider) {
    // The non-null rule is enforced only with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ExpertCourseFragment> create(
      Provider<ExpertCoursePresenter> presenterProvider) {
    return new ExpertCourseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExpertCourseFragment instance) {
    // A null fragment is refused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
