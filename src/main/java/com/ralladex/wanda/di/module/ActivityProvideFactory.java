/*
 * Dagger factory that yields the activity held by an ActivityModule: get() and provideActivity()
 * return it and throw a NullPointerException with a message if the module was built with a null
 * activity, while proxyProvideActivity returns it unchecked. The constructor's assert checks the
 * module only when assertions are enabled.
 */
package com.ralladex.wanda.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvideFactory implements Factory {
  private final ActivityModule module;

  public ActivityProvideFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public Activity provideActivity() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideActivity();
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityProvideFactory(module);
  }

  /** Proxies {@link ActivityModule#provideActivity()} . */
  public static Activity proxyProvideActivity(ActivityModule instance) {
    return instance.provideActivity();
  }
}
