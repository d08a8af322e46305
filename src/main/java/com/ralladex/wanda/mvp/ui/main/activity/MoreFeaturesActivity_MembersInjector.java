/*
 * Supplies MoreFeaturesActivity with its FeaturesPresenter under Dagger's MembersInjector
 * contract. injectMembers refuses a null activity, then forwards the provider kept since
 * construction to BaseActivityInjector.
 */
package com.ralladex.wanda.mvp.ui.main.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.FeaturesPresenter;

import javax.inject.Provider;

/**
 * MoreFeaturesActivity's presenter comes from a FeaturesPresenter provider, handed to BaseActivityInjector.injectPresenter.
 */
public final class MoreFeaturesActivity_MembersInjector
    implements dagger.MembersInjector<MoreFeaturesActivity> {
  /**
   * Final, so the provider cannot change after create or the constructor returns.
   */
  private final Provider<FeaturesPresenter> presenterProvider;

  public MoreFeaturesActivity_MembersInjector(
      Provider<FeaturesPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<MoreFeaturesActivity> create(
      Provider<FeaturesPresenter> presenterProvider) {
    return new MoreFeaturesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MoreFeaturesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper, not this class, decides how the provider is used.
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
