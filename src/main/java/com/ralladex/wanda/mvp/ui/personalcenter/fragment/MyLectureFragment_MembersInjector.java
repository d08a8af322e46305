/*
 * Dagger members injector that keeps one LecturePresenter2 provider and uses it for each
 * MyLectureFragment it is asked to fill.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.LecturePresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives MyLectureFragment its LecturePresenter2 by delegating to BaseFragmentInjector.injectPresenter.
 */
public final class MyLectureFragment_MembersInjector implements MembersInjector<MyLectureFragment> {
  private final Provider<LecturePresenter2> presenterProvider;

  public MyLectureFragment_MembersInjector(Provider<LecturePresenter2> presenterProvider) {
    // Checked only with assertions enabled; otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyLectureFragment> create(Provider<LecturePresenter2> presenterProvider) {
    return new MyLectureFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyLectureFragment instance) {
    // Null targets throw before reaching the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is forwarded unresolved, leaving the get() call to BaseFragmentInjector.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
