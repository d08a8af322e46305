/*
 * Supplies MyAccountActivity with a PropertyPresenter: the stored provider goes, with each
 * activity it receives, to BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.PropertyPresenter;

import javax.inject.Provider;

public final class MyAccountActivityMembersInjector implements dagger.MembersInjector<MyAccountActivity> {
    private final Provider<PropertyPresenter> presenterProvider;

    public MyAccountActivityMembersInjector(Provider<PropertyPresenter> presenterProvider) {
        // The check applies only when assertions are enabled; otherwise a null provider is stored
        // unchecked.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<MyAccountActivity> create(Provider<PropertyPresenter> presenterProvider) {
        return new MyAccountActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyAccountActivity instance) {
        // A null activity ends here with a NullPointerException, so injectPresenter only ever sees
        // a real instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
