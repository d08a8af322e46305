/*
 * Keeps one presenter provider, set by the constructor or the static create factory, and uses it
 * for every fragment passed to injectMembers. A null fragment is refused with an exception before
 * anything is handed on.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.SkillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives MySkillAuthFragment its SkillPresenter by delegating to BaseFragmentInjector.injectPresenter.
 */
public final class MySkillAuthFragment_MembersInjector implements MembersInjector<MySkillAuthFragment> {
  private final Provider<SkillPresenter> presenterProvider;

  public MySkillAuthFragment_MembersInjector(Provider<SkillPresenter> presenterProvider) {
    // This check runs only when the JVM has assertions enabled. With assertions off, any value is
    // stored unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MySkillAuthFragment> create(Provider<SkillPresenter> presenterProvider) {
    return new MySkillAuthFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MySkillAuthFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
