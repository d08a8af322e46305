/*
 * Supplies OrderDetailsActivity with an OrdersDetailsPresenter: one provider is stored and passed,
 * together with each activity it is given, to BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.OrdersDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsActivityMembersInjector implements MembersInjector<OrderDetailsActivity> {
    private final Provider<OrdersDetailsPresenter> presenterProvider;
    public OrderDetailsActivityMembersInjector(Provider<OrdersDetailsPresenter> presenterProvider) {
        // The assert only runs when assertions are enabled at startup; otherwise a null provider
        // is stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that builds the same injector as the constructor, typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<OrderDetailsActivity> create(Provider<OrdersDetailsPresenter> presenterProvider) {
        return new OrderDetailsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrderDetailsActivity instance) {
        // A null activity is refused with a NullPointerException before injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
