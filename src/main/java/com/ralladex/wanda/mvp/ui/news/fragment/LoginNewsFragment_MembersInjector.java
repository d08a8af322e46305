/*
 * Supplies a LoginNewsFragment with an ExpertsPresenter. create and the constructor keep the
 * provider, and injectMembers checks the fragment and then delegates to
 * BaseFragmentInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.news.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.ExpertsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginNewsFragment_MembersInjector implements MembersInjector<LoginNewsFragment> {
  private final Provider<ExpertsPresenter> presenterProvider;

  public LoginNewsFragment_MembersInjector(Provider<ExpertsPresenter> presenterProvider) {
    // Only enforced when assertions are enabled at runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginNewsFragment> create(
      Provider<ExpertsPresenter> presenterProvider) {
    return new LoginNewsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginNewsFragment instance) {
    // A null target is refused here, so the delegate is only called with a real fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
