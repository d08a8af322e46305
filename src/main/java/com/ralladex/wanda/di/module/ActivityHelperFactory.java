package com.ralladex.wanda.di.module;

import com.helper.activity.ActivityHelper;

import dagger.a.e;
import dagger.internal.Preconditions;

public final class ActivityHelperFactory implements e {
    private final ActivityModule module;

    public ActivityHelperFactory(ActivityModule module) {
        // Enforced only when assertions are enabled. Otherwise a null module fails on first use.
        assert module != null;
        this.module = module;
    }

    /**
     * Rejects a null helper with NullPointerException. proxyProvideHelper calls the module
     * directly without this check.
     */
    public ActivityHelper provideHelper() {
        return Preconditions.checkNotNull(
                module.provideHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object b() {
        return provideHelper();
    }

    public static e<ActivityHelper> create(ActivityModule module) {
        return new ActivityHelperFactory(module);
    }

    /**
     * Proxies {@link ActivityModule#provideHelper()} .
     */
    public static ActivityHelper proxyProvideHelper(ActivityModule instance) {
        return instance.provideHelper();
    }
}
