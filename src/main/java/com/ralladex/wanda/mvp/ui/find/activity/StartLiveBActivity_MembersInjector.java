/*
 * Supplies StartLiveBActivity with its StartLivePresenter under Dagger's MembersInjector contract.
 * The provider given to create or the constructor is stored once. Every injectMembers call passes
 * that same provider, not a presenter instance, to BaseActivityInjector.
 */
package com.ralladex.wanda.mvp.ui.find.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.StartLivePresenter;

import javax.inject.Provider;

/**
 * StartLiveBActivity's presenter comes from a StartLivePresenter provider, handed to BaseActivityInjector.injectPresenter.
 */
public final class StartLiveBActivity_MembersInjector
    implements dagger.MembersInjector<StartLiveBActivity> {
  private final Provider<StartLivePresenter> presenterProvider;

  public StartLiveBActivity_MembersInjector(
      Provider<StartLivePresenter> presenterProvider) {
    // The non-null rule is checked only when the runtime has assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<StartLiveBActivity> create(
      Provider<StartLivePresenter> presenterProvider) {
    return new StartLiveBActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StartLiveBActivity instance) {
    // A null target is rejected here, before the helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
