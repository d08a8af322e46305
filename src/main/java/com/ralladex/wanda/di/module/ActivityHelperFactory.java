/*
 * Dagger factory producing RxPermissions from an ActivityModule: get() and provideHelper() ask the
 * module, which builds a new RxPermissions each time, and turn a null result into a
 * NullPointerException with a message, while proxyProvideHelper skips that check. The
 * constructor's assert rejects a null module only when assertions are enabled.
 */
package com.ralladex.wanda.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityHelperFactory implements Factory {
    private final ActivityModule module;

    public ActivityHelperFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    public RxPermissions provideHelper() {
        return Preconditions.checkNotNull(
                module.provideHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideHelper();
    }

    public static Factory<RxPermissions> create(ActivityModule module) {
        return new ActivityHelperFactory(module);
    }

    /**
     * Proxies {@link ActivityModule#provideHelper()} .
     */
    public static RxPermissions proxyProvideHelper(ActivityModule instance) {
        return instance.provideHelper();
    }
}
