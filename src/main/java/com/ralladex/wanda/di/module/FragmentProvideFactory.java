/*
 * Dagger factory that yields the fragment's host activity through a FragmentModule: get() and
 * provideActivity() throw a NullPointerException with a message when the fragment has no activity
 * at that moment, while proxyProvideActivity returns the result unchecked. The constructor's
 * assert checks the module only when assertions are enabled.
 */
package com.ralladex.wanda.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentProvideFactory implements Factory {
  private final FragmentModule module;

  public FragmentProvideFactory(FragmentModule module) {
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

  public static Factory<Activity> create(FragmentModule module) {
    return new FragmentProvideFactory(module);
  }

  /** Proxies {@link FragmentModule#provideActivity()} . */
  public static Activity proxyProvideActivity(FragmentModule instance) {
    return instance.provideActivity();
  }
}
