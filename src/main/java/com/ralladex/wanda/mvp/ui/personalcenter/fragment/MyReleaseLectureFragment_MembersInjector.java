/*
 * A Dagger MembersInjector for MyReleaseLectureFragment. It holds a single presenter provider and
 * forwards it, with the fragment, to the shared helper on every injectMembers call.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.LecturePresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives MyReleaseLectureFragment its LecturePresenter2 by delegating to BaseFragmentInjector.injectPresenter.
 */
public final class MyReleaseLectureFragment_MembersInjector implements MembersInjector<MyReleaseLectureFragment> {
  private final Provider<LecturePresenter2> presenterProvider;

  public MyReleaseLectureFragment_MembersInjector(Provider<LecturePresenter2> presenterProvider) {
    // This check is active only with JVM assertions enabled; without them a null provider is kept
    // silently.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor; every call builds a new injector.
   */
  public static MembersInjector<MyReleaseLectureFragment> create(Provider<LecturePresenter2> presenterProvider) {
    return new MyReleaseLectureFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyReleaseLectureFragment instance) {
    // A null target fails fast with a clear message instead of reaching the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, so its scope decides how presenters are shared.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
