/*
 * Dagger member injector for QAFollowFragment. create and the constructor keep a presenter
 * provider, and each injectMembers call passes that provider and the fragment to the shared helper
 * rather than setting fields here.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.BeConcernedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives QAFollowFragment its BeConcernedPresenter by delegating to BaseFragmentInjector.injectPresenter.
 */
public final class QAFollowFragment_MembersInjector implements MembersInjector<QAFollowFragment> {
  private final Provider<BeConcernedPresenter> presenterProvider;

  public QAFollowFragment_MembersInjector(Provider<BeConcernedPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QAFollowFragment> create(Provider<BeConcernedPresenter> presenterProvider) {
    return new QAFollowFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QAFollowFragment instance) {
    // A null fragment is rejected with this message before the helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
