/*
 * Supplies OrderDetailsCancelActivity with an OrdersDetailsPresenter, sharing the
 * OrdersDetailsPresenter type with the order details injector and passing the stored provider and
 * each activity to BaseActivityInjector.injectPresenter.
 */
package com.ralladex.wanda.mvp.ui.personalcenter.activity;

import com.ralladex.wanda.base.BaseActivityInjector;
import com.ralladex.wanda.mvp.presenter.OrdersDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsCancelActivityMembersInjector implements MembersInjector<OrderDetailsCancelActivity> {
    private final Provider<OrdersDetailsPresenter> presenterProvider;

    public OrderDetailsCancelActivityMembersInjector(Provider<OrdersDetailsPresenter> presenterProvider) {
        // Only checked when Java assertions are enabled, so a null provider can otherwise be
        // stored here.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderDetailsCancelActivity> create(Provider<OrdersDetailsPresenter> presenterProvider) {
        return new OrderDetailsCancelActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrderDetailsCancelActivity instance) {
        // Rejects a null activity with a NullPointerException so that injectPresenter always gets
        // a real instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectPresenter(instance, presenterProvider);

    }
}
