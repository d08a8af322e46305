/*
 * Dagger member injector for ReleaseCourseFragment. create and the constructor keep the provider,
 * and each injectMembers call passes it and the fragment to the shared helper rather than setting
 * fields here.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.CourseListPresenter2;

import javax.inject.Provider;

/**
 * ReleaseCourseFragment's presenter comes from a CourseListPresenter2 provider, handed to BaseFragmentInjector.injectPresenter.
 */
public final class ReleaseCourseFragment_MembersInjector
    implements dagger.MembersInjector<ReleaseCourseFragment> {
  private final Provider<CourseListPresenter2> presenterProvider;

  public ReleaseCourseFragment_MembersInjector(
      Provider<CourseListPresenter2> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ReleaseCourseFragment> create(
      Provider<CourseListPresenter2> presenterProvider) {
    return new ReleaseCourseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReleaseCourseFragment instance) {
    if (instance == null) {
      // A null fragment is rejected with this message before the helper is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
