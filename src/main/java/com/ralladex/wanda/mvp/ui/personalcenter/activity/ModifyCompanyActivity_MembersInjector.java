/*
 * For each ModifyCompanyActivity it injects, passes the ModifyCompanyPresenter provider to
 * BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.ModifyCompanyPresenter;

import javax.inject.Provider;

/**
 * ModifyCompanyActivity's presenter comes from a ModifyCompanyPresenter provider, handed to BaseActivityInjector.injectPresenter.
 */
public final class ModifyCompanyActivity_MembersInjector
    implements dagger.MembersInjector<ModifyCompanyActivity> {
  private final Provider<ModifyCompanyPresenter> presenterProvider;

  public ModifyCompanyActivity_MembersInjector(
      Provider<ModifyCompanyPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled; without them a null provider is kept
    // unchanged.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory, equivalent to the constructor.
   */
  public static dagger.MembersInjector<ModifyCompanyActivity> create(
      Provider<ModifyCompanyPresenter> presenterProvider) {
    return new ModifyCompanyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyCompanyActivity instance) {
    // Refuses a null activity with NullPointerException before BaseActivityInjector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
