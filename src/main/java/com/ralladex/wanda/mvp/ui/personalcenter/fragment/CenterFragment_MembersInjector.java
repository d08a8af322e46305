/*
 * Dagger members injector that keeps one PersonalCenterPresenter provider for filling
 * CenterFragment instances.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.PersonalCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives CenterFragment its PersonalCenterPresenter by delegating to BaseFragmentInjector.injectPresenter.
 */
public final class CenterFragment_MembersInjector implements MembersInjector<CenterFragment> {
  private final Provider<PersonalCenterPresenter> presenterProvider;

  public CenterFragment_MembersInjector(Provider<PersonalCenterPresenter> presenterProvider) {
    // With assertions disabled this line does nothing, so a null provider is accepted.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<CenterFragment> create(Provider<PersonalCenterPresenter> presenterProvider) {
    return new CenterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CenterFragment instance) {
    // Null fragments fail here with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands over the provider itself; when a presenter is obtained from it is decided in
    // BaseFragmentInjector.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
