/*
 * Dagger members injector that holds one ExpertPresenter4 provider and applies it to each
 * MyExpertAuthFragment given to it.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.fragment;

import com.ralladex.wanda.base.BaseFragmentInjector;
import com.ralladex.wanda.mvp.presenter.ExpertPresenter4;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives MyExpertAuthFragment its ExpertPresenter4 by delegating to BaseFragmentInjector.injectPresenter.
 */
public final class MyExpertAuthFragment_MembersInjector implements MembersInjector<MyExpertAuthFragment> {
  private final Provider<ExpertPresenter4> presenterProvider;

  public MyExpertAuthFragment_MembersInjector(Provider<ExpertPresenter4> presenterProvider) {
    // Java assertions are disabled unless turned on, so this may not reject a null provider.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyExpertAuthFragment> create(Provider<ExpertPresenter4> presenterProvider) {
    return new MyExpertAuthFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyExpertAuthFragment instance) {
    // A null fragment ends in NullPointerException before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the provider is forwarded; no presenter is created here.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
