package com.ralladex.wanda.di.module;

import com.helper.activity.ActivityHelper;

import dagger.a.e;
import dagger.internal.Preconditions;

public final class FragmentHelperFactory implements e {
    private final FragmentModule module;

    public FragmentHelperFactory(FragmentModule module) {
        // Enforced only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    /**
     * The helper itself is never null, but it wraps getActivity(), which is null while the
     * fragment is detached.
     */
    public ActivityHelper provideHelper() {
        return Preconditions.checkNotNull(
                module.provideHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object b() {
        return provideHelper();
    }

    public static e<ActivityHelper> create(FragmentModule module) {
        return new FragmentHelperFactory(module);
    }

    /**
     * Proxies {@link FragmentModule#provideHelper()} .
     */
    public static ActivityHelper proxyProvideHelper(FragmentModule instance) {
        return instance.provideHelper();
    }
}
