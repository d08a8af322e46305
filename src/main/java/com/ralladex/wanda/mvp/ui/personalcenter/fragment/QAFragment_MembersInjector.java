/*
 * Dagger member injector for QAFragment. create and the constructor keep a presenter provider, and
 * each injectMembers call passes that provider and the fragment to the shared helper rather than
 * setting fields here.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.ProblemPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives QAFragment its ProblemPresenterImpl by delegating to BaseFragmentInjector.injectPresenter.
 */
public final class QAFragment_MembersInjector implements MembersInjector<QAFragment> {
  private final Provider<ProblemPresenterImpl> presenterProvider;

  public QAFragment_MembersInjector(Provider<ProblemPresenterImpl> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QAFragment> create(Provider<ProblemPresenterImpl> presenterProvider) {
    return new QAFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QAFragment instance) {
    if (instance == null) {
      // A null fragment is rejected with this message before the helper is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
