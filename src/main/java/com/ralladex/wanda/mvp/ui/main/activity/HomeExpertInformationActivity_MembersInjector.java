/*
 * Gives HomeExpertInformationActivity its ExpertPresenter under Dagger's MembersInjector contract.
 * create or the constructor keeps one provider. Every injectMembers call hands that provider to
 * BaseActivityInjector once the activity is known to be non-null.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.ExpertPresenter;

import javax.inject.Provider;

/**
 * HomeExpertInformationActivity's presenter comes from a ExpertPresenter provider, handed to BaseActivityInjector.injectPresenter.
 */
public final class HomeExpertInformationActivity_MembersInjector
    implements dagger.MembersInjector<HomeExpertInformationActivity> {
  /**
   * The ExpertPresenter provider shared by all injections this object performs.
   */
  private final Provider<ExpertPresenter> presenterProvider;

  public HomeExpertInformationActivity_MembersInjector(
      Provider<ExpertPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<HomeExpertInformationActivity> create(
      Provider<ExpertPresenter> presenterProvider) {
    return new HomeExpertInformationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeExpertInformationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
