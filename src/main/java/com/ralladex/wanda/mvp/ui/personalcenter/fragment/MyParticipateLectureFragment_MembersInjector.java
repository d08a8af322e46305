/*
 * A Dagger MembersInjector for MyParticipateLectureFragment. It keeps one presenter provider and
 * passes the fragment and that provider to the shared helper each time injectMembers runs.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.LecturePresenter3;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives MyParticipateLectureFragment its LecturePresenter3 by delegating to BaseFragmentInjector.injectPresenter.
 */
public final class MyParticipateLectureFragment_MembersInjector implements MembersInjector<MyParticipateLectureFragment> {
  private final Provider<LecturePresenter3> presenterProvider;

  public MyParticipateLectureFragment_MembersInjector(Provider<LecturePresenter3> presenterProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor; each call returns a new injector.
   */
  public static MembersInjector<MyParticipateLectureFragment> create(Provider<LecturePresenter3> presenterProvider) {
    return new MyParticipateLectureFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyParticipateLectureFragment instance) {
    // A null fragment is rejected here with an explicit message, before the helper sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper receives the provider rather than a presenter, so the provider's scope decides
    // whether each injection gets a fresh presenter.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
