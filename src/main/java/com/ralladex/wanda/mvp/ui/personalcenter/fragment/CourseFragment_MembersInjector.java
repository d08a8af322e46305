/*
 * Dagger members injector for CourseFragment, built once around a provider and reusable for any
 * number of fragments.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.ConcernPresenter;

import javax.inject.Provider;

/**
 * CourseFragment's presenter comes from a ConcernPresenter provider, handed to BaseFragmentInjector.injectPresenter.
 */
public final class CourseFragment_MembersInjector
    implements dagger.MembersInjector<CourseFragment> {
  private final Provider<ConcernPresenter> presenterProvider;

  public CourseFragment_MembersInjector(
      Provider<ConcernPresenter> presenterProvider) {
    // Runs only with assertions enabled, so a null provider can otherwise get through.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<CourseFragment> create(
      Provider<ConcernPresenter> presenterProvider) {
    return new CourseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseFragment instance) {
    // A null fragment is refused with NullPointerException before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Forwards the provider unresolved; the base injector decides when to call get().
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
