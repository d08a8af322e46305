/*
 * Dagger factory for the UserStore from an AppModule: each get() or provideComponentHelper() call
 * asks the module, which creates a new UserStore, and rejects null with a NullPointerException.
 * proxyProvideComponentHelper calls the module without that check, and the constructor's assert
 * runs only with assertions enabled.
 */
package com.ralladex.wanda.di.module;

import com.ralladex.wanda.component.store.UserStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComponentHelperFactory implements Factory {
  private final AppModule module;

  public ComponentHelperFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public UserStore provideComponentHelper() {
    return Preconditions.checkNotNull(
        module.provideComponentHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideComponentHelper();
  }

  public static Factory<UserStore> create(AppModule module) {
    return new ComponentHelperFactory(module);
  }

  /** Proxies {@link AppModule#provideComponentHelper()} . */
  public static UserStore proxyProvideComponentHelper(AppModule instance) {
    return instance.provideComponentHelper();
  }
}
