/*
 * Dagger members injector that sets the presenter on SelectedSchoolActivity instances; one
 * injector, holding one provider, can be reused for every activity it is asked to fill.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.SchoolPresenter;

import javax.inject.Provider;

/**
 * SelectedSchoolActivity's presenter comes from a SchoolPresenter provider, handed to BaseActivityInjector.injectPresenter.
 */
public final class SelectedSchoolActivity_MembersInjector
    implements dagger.MembersInjector<SelectedSchoolActivity> {
  private final Provider<SchoolPresenter> presenterProvider;

  public SelectedSchoolActivity_MembersInjector(
      Provider<SchoolPresenter> presenterProvider) {
    // Asserts run only when assertions are enabled, so otherwise a null provider is stored without
    // complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<SelectedSchoolActivity> create(
      Provider<SchoolPresenter> presenterProvider) {
    return new SelectedSchoolActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectedSchoolActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed on, not a presenter instance, so when get() is called is up to
    // BaseActivityInjector.
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
