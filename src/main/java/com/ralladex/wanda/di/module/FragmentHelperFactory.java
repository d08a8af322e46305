/*
 * Dagger factory producing RxPermissions from a FragmentModule: get() and provideHelper() ask the
 * module, which builds a new RxPermissions on the fragment's current activity, and turn a null
 * result into a NullPointerException, while proxyProvideHelper skips that check. The constructor's
 * assert rejects a null module only when assertions are enabled.
 */
package com.ralladex.wanda.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentHelperFactory implements Factory {
    private final FragmentModule module;

    public FragmentHelperFactory(FragmentModule module) {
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

    public static Factory<RxPermissions> create(FragmentModule module) {
        return new FragmentHelperFactory(module);
    }

    /**
     * Proxies {@link FragmentModule#provideHelper()} .
     */
    public static RxPermissions proxyProvideHelper(FragmentModule instance) {
        return instance.provideHelper();
    }
}
