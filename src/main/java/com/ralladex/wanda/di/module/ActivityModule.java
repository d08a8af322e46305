/*
 * Dagger module holding one activity, given at construction, and supplying it and RxPermissions
 * bound to it, both activity-scoped.
 */
package com.ralladex.wanda.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralladex.wanda.di.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * activity上下文
 */

@Module
public class ActivityModule {

    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * 调用下面的provideActivity()方法后返回该activity
     *
     * @return activity
     */
    @ActivityScope
    @Provides
    Activity provideActivity() {
        return activity;
    }

    @ActivityScope
    @Provides
    RxPermissions provideHelper() {
        // Creates a new RxPermissions for the held activity on each call.
        return new RxPermissions(activity);
    }
}
