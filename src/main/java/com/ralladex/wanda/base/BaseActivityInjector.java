/*
 * Sets a BaseActivity's presenter field from the provider, reaching it through same-package
 * access.
 */
package com.ralladex.wanda.base;

import javax.inject.Provider;

public final class BaseActivityInjector {

    public static <P extends Presenter> void injectPresenter(BaseActivity<P> instance, Provider<P> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
