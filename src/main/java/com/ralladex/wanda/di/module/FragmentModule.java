/*
 * Dagger module that keeps a fragment and supplies its host activity and RxPermissions for that
 * host, both fragment-scoped.
 */
package com.ralladex.wanda.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralladex.wanda.di.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * activity上下文
 */

@Module
public class FragmentModule {

    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 调用下面的provideActivity()方法后返回该activity
     *
     * @return activity
     */
    @FragmentScope
    @Provides
    Activity provideActivity() {
        // Reads the host at call time; a fragment that is not attached gives null, which
        // FragmentProvideFactory turns into an exception.
        return fragment.getActivity();
    }

    @FragmentScope
    @Provides
    RxPermissions provideHelper() {
        return new RxPermissions(fragment.getActivity());
    }
}
