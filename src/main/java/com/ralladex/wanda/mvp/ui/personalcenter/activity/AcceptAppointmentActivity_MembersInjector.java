/*
 * Injects members into an AcceptAppointmentActivity: the static create factory wraps a Provider of
 * UploadPresenter, and injectMembers passes the activity together with that provider to
 * BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.UploadPresenter;

import javax.inject.Provider;

public final class AcceptAppointmentActivity_MembersInjector
    implements dagger.MembersInjector<AcceptAppointmentActivity> {
  private final Provider<UploadPresenter> presenterProvider;

  public AcceptAppointmentActivity_MembersInjector(
      Provider<UploadPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<AcceptAppointmentActivity> create(
      Provider<UploadPresenter> presenterProvider) {
    return new AcceptAppointmentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AcceptAppointmentActivity instance) {
    // A null activity is rejected with a NullPointerException before BaseActivityInjector is
    // reached, so injectPresenter is only ever called with a real instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
