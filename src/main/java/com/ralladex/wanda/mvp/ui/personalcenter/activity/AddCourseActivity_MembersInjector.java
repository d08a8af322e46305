/*
 * For each AddCourseActivity it injects, hands the AddCoursePresenter provider to
 * BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.AddCoursePresenter;

import javax.inject.Provider;

/**
 * AddCourseActivity's presenter comes from a AddCoursePresenter provider, handed to BaseActivityInjector.injectPresenter.
 */
public final class AddCourseActivity_MembersInjector
    implements dagger.MembersInjector<AddCourseActivity> {
  private final Provider<AddCoursePresenter> presenterProvider;

  public AddCourseActivity_MembersInjector(
      Provider<AddCoursePresenter> presenterProvider) {
    // Checked only when the runtime enables Java assertions; otherwise a null provider is stored
    // as it is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory that does the same as calling the constructor.
   */
  public static dagger.MembersInjector<AddCourseActivity> create(
      Provider<AddCoursePresenter> presenterProvider) {
    return new AddCourseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddCourseActivity instance) {
    // A null activity is refused with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
